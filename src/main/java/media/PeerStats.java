/*
 * Holds receive figures for each of one participant's remote tracks, keyed by track. Next to them
 * are that participant's audio, video and combined byte, packet and loss counters.
 */
package media;

import java.util.Map;

/**
 * What is received from one remote participant.
 */
public class PeerStats {
    public double timestamp;
    public Map<RemoteAudioTrack, AudioReceiverStats> audioReceiverStats;
    public Map<RemoteVideoTrack, VideoReceiverStats> videoReceiverStats;
    public long audioBytesReceived;
    public long audioPacketsReceived;
    public long audioPacketsLost;
    public long videoBytesReceived;
    public long videoPacketsReceived;
    public long videoPacketsLost;
    public long bytesReceived;
    public long packetsReceived;
}
