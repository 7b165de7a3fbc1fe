package rtc;

import org.webrtc.PeerConnection;

import common.Log;

/**
 * Logs the state changes of a peer connection.
 */
public class PeerObserver implements PeerConnection.Observer {
    @Override
    public void onConnectionChange(PeerConnection.PeerConnectionState newState) {
        Log.info("PeerObserver: onConnectionChange: " + newState);
    }
}
