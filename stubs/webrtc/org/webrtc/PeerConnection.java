// Stand-in for WebRTC's Java API (org.webrtc), which only ships as Android archives over a native
// engine that cannot load on this JVM. Holds only what the library calls, with the real signatures.
// No media or network engine runs behind it: a peer connection only holds its state.
package org.webrtc;

import java.util.List;

public class PeerConnection {
    public enum TcpCandidatePolicy { DISABLED }

    public enum BundlePolicy { BALANCED }

    public enum RtcpMuxPolicy { NEGOTIATE }

    public enum ContinualGatheringPolicy { GATHER_CONTINUALLY }

    public enum KeyType { ECDSA }

    public enum PeerConnectionState { NEW, CLOSED }

    public interface Observer {
        void onConnectionChange(PeerConnectionState newState);
    }

    public static class RTCConfiguration {
        public List<?> iceServers;
        public TcpCandidatePolicy tcpCandidatePolicy;
        public BundlePolicy bundlePolicy;
        public RtcpMuxPolicy rtcpMuxPolicy;
        public ContinualGatheringPolicy continualGatheringPolicy;
        public KeyType keyType;

        public RTCConfiguration(List<?> iceServers) {
            this.iceServers = iceServers;
        }
    }

    private final Observer observer;
    private PeerConnectionState state = PeerConnectionState.NEW;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    public PeerConnectionState connectionState() {
        return state;
    }

    /**
     * Closes the connection and tells the observer, as the engine does before freeing it.
     */
    public void dispose() {
        state = PeerConnectionState.CLOSED;
        observer.onConnectionChange(state);
    }
}
