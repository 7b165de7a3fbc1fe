/*
 * Holds one received video track's frame size and rate, buffering, traffic, losses and codec at a
 * timestamp.
 */
package media;

public class VideoReceiverStats {
    public double timestamp;
    public int frameWidth;
    public int frameHeight;
    public int jitterBufferMs;
    public long bytesReceived;
    public long packetsReceived;
    public long packetsLost;
    public double lossRatio;
    public int framesPerSecond;
    public String codec;
}
