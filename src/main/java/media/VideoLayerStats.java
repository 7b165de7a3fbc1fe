package media;

/**
 * One encoded layer of a sent video track.
 */
public class VideoLayerStats {
    public String rid;
    public long bytesSent;
    public long packetsSent;
    public int frameWidth;
    public int frameHeight;
    public int framesPerSecond;
}
