package rtc;

import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;

/**
 * The caller's WebRTC factory, handed to the session with GWConnection.setFactory.
 */
public class PeerFactory {
    private final PeerConnectionFactory factory;

    public PeerFactory(PeerConnectionFactory factory) {
        this.factory = factory;
    }

    PeerConnection createPeerConnection(PeerConnection.RTCConfiguration configuration, PeerConnection.Observer observer) {
        return factory.createPeerConnection(configuration, observer);
    }
}
