/*
 * Remote video track that forwards receive on/off and size requests to a VideoChannel, addressed
 * by its stream id. The receiving flag changes only through setReceiving. startReceiving and
 * stopReceiving only warn when the flag already matches and still send the request. setChannel
 * must be called before start or stop, since those two use the channel without a null check.
 */
package rtc.stats;

import org.webrtc.EglBase;

import media.RemoteVideoTrack;
import util.Logger;

class VideoReceiver extends BaseVideoTrack implements RemoteVideoTrack {
    /**
     * Starts true, so a stopReceiving before any setReceiving logs no warning.
     */
    private boolean receiving = true;

    private final String streamId;

    private VideoChannel channel;

    private int width;

    private int height;

    void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    VideoReceiver(EglBase eglContext, String streamId) {
        super(eglContext);
        this.streamId = streamId;
    }

    @Override
    public boolean isReceiving() {
        return this.receiving;
    }

    @Override
    public void startReceiving() {
        Logger.debug(logPrefix() + "startReceiving");
        // The warning does not stop the request, which is still sent to the channel.
        if (this.receiving)
            Logger.warn(logPrefix() + "startReceiving: failed due already in this state");
        this.channel.setVideoReceiving(true, this.streamId);
    }

    @Override
    public void requestVideoSize(int width, int height) {
        Logger.debug(logPrefix() + "requestVideoSize: " + width + "x" + height);
        // The request is skipped when there is no channel or the stream id is null or empty.
        if (this.channel != null && this.streamId != null && !this.streamId.isEmpty())
            this.channel.requestVideoSize(width, height, this.streamId);
    }

    @Override
    public void stopReceiving() {
        Logger.debug(logPrefix() + "stopReceiving");
        if (!this.receiving)
            Logger.warn(logPrefix() + "stopReceiving: failed due already in this state");
        this.channel.setVideoReceiving(false, this.streamId);
    }

    String getStreamId() {
        return this.streamId;
    }

    void setChannel(VideoChannel channel) {
        this.channel = channel;
    }

    void setReceiving(boolean receiving) {
        this.receiving = receiving;
    }
}
