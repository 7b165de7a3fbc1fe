// Stand-in for WebRTC's Java API (org.webrtc), which only ships as Android archives over a native
// engine that cannot load on this JVM. Holds only what the library calls, with the real signatures.
package org.webrtc;

public class PeerConnectionFactory {
    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig, PeerConnection.Observer observer) {
        return new PeerConnection(observer);
    }
}
