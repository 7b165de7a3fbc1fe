package media;

/**
 * A video track received from a remote participant.
 */
public interface RemoteVideoTrack {
    boolean isReceiving();

    void startReceiving();

    void stopReceiving();

    void requestVideoSize(int width, int height);

    String getTrackId();
}
