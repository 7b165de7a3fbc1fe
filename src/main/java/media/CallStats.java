/*
 * Groups sender figures for each local track and receiver figures for each remote participant.
 * Alongside them sit call-wide counters split into audio and video, loss ratios, bitrate,
 * round-trip time, and the network and candidate types.
 */
package media;

import java.util.Map;

import rtc.stats.LocalAudioTrack;
import rtc.stats.LocalVideoTrack;
import rtc.stats.RemoteParticipant;

/**
 * One snapshot of a call's statistics.
 */
public class CallStats {
    public double timestamp;
    /**
     * Keys compare by identity, because LocalAudioTrack defines no equals or hashCode; lookups
     * need the same track object.
     */
    public Map<LocalAudioTrack, AudioSenderStats> audioSenderStats;
    /**
     * Also keyed by identity: neither LocalVideoTrack nor BaseVideoTrack overrides equals or
     * hashCode.
     */
    public Map<LocalVideoTrack, VideoSenderStats> videoSenderStats;
    /**
     * RemoteParticipant defines no equals either, so each participant object is its own key.
     */
    public Map<RemoteParticipant, PeerStats> peerStats;
    public long audioBytesSent;
    public long audioPacketsSent;
    public long videoBytesSent;
    public long videoPacketsSent;
    public long bytesSent;
    public long packetsSent;
    public long audioBytesReceived;
    public long audioPacketsReceived;
    public long videoBytesReceived;
    public long videoPacketsReceived;
    public long bytesReceived;
    public long packetsReceived;
    public long audioPacketsLost;
    public long videoPacketsLost;
    public long packetsLost;
    public double audioLossRatio;
    public double videoLossRatio;
    public double lossRatio;
    public double availableOutgoingBitrate;
    public double roundTripTime;
    public String networkType;
    public String localCandidateType;
    public String remoteCandidateType;
}
