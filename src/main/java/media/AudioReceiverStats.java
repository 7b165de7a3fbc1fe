/*
 * Holds one received audio track's buffering, level, traffic, losses and codec at a timestamp.
 */
package media;

public class AudioReceiverStats {
    public double timestamp;
    public int jitterBufferMs;
    public double audioLevel;
    public long bytesReceived;
    public long packetsReceived;
    public long packetsLost;
    public double lossRatio;
    public String codec;
}
