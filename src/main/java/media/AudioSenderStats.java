/*
 * Holds one sent audio track's level, traffic and codec at a timestamp.
 */
package media;

public class AudioSenderStats {
    public double timestamp;
    public double audioLevel;
    public long bytesSent;
    public long packetsSent;
    public String codec;
}
