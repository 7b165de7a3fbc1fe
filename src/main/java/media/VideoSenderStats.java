package media;

import java.util.List;

/**
 * A sent video track: its layers summed, its expected bitrate, and its source's size and rate.
 */
public class VideoSenderStats {
    public double timestamp;
    public List<VideoLayerStats> layers;
    public long bytesSent;
    public long packetsSent;
    public String codec;
    public double targetBitrate;
    public int width;
    public int height;
    public int framesPerSecond;
}
