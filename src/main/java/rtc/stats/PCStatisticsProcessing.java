/*
 * Turns WebRTC statistics reports into CallStats snapshots for a StatsListener. process queues
 * each report on a single-thread executor, and processReport hands it to buildCallStats.
 * buildCallStats sorts the report's entries into sender, receiver and media-source lists, then
 * fills per-track sender stats, per-participant receiver stats, call-wide totals, loss ratios and
 * candidate-pair data. Three maps keep per-track and per-participant results across reports, so
 * the totals include tracks seen in earlier reports. close shuts down the executor and sets those
 * maps to null, and buildCallStats checks for that and stops early.
 */
package rtc.stats;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.webrtc.RTCStats;
import org.webrtc.RTCStatsReport;

import media.AudioReceiverStats;
import media.AudioSenderStats;
import media.CallStats;
import media.PeerStats;
import media.RemoteAudioTrack;
import media.RemoteVideoTrack;
import media.VideoLayerStats;
import media.VideoReceiverStats;
import media.VideoSenderStats;
import util.Logger;

class PCStatisticsProcessing {
    /**
     * A single worker thread runs reports one at a time, in the order process submitted them, so
     * each report's totals build on the state the previous report left.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Kept across reports and keyed by local track. An entry is replaced only when its track is
     * enabled in a later report, and entries for tracks that are disabled or gone stay in the map
     * and still count in the sent totals.
     */
    private HashMap<LocalAudioTrack, AudioSenderStats> audioSenderStats = new HashMap<>();

    /**
     * Kept across reports like audioSenderStats. An entry is replaced only when the track is
     * enabled and has a matching "track" entry in the report.
     */
    private HashMap<LocalVideoTrack, VideoSenderStats> videoSenderStats = new HashMap<>();

    /**
     * Per-participant state kept across reports, which holds the latest receiver stats for every
     * track seen so far for that participant. Participants missing from later calls keep their
     * last values and still count in the call totals.
     */
    private HashMap<RemoteParticipant, PeerStats> participantStats = new HashMap<>();

    /**
     * Builds one CallStats from the report and the given tracks and participants, updates the
     * three state maps, and passes the result to listener.onStats. It is synchronized with close,
     * so the maps cannot be cleared while it runs.
     */
    private synchronized void buildCallStats(RTCStatsReport report, List<LocalAudioTrack> localAudioTracks, List<LocalVideoTrack> localVideoTracks, List<RemoteParticipant> participants, StatsListener listener) {
        // The maps are null only after close, so a report queued before close that still reaches
        // this point is dropped with a warning.
        if (this.audioSenderStats == null || this.videoSenderStats == null || this.participantStats == null) {
            Logger.warn("PCStatisticsProcessing: buildCallStats: processing was stopped");
            return;
        }
        CallStats callStats = new CallStats();

        ArrayList<RTCStats> audioSenders = new ArrayList<>();
        ArrayList<RTCStats> videoSenders = new ArrayList<>();
        ArrayList<RTCStats> audioReceiverStats = new ArrayList<>();
        ArrayList<RTCStats> videoReceiverStats = new ArrayList<>();
        ArrayList<RTCStats> mediaSources = new ArrayList<>();

        // Sort the report's entries by media kind and direction
        for (Map.Entry<String, RTCStats> entry : report.getStatsMap().entrySet()) {
            RTCStats statsData = entry.getValue();
            // A "track" entry needs both kind and remoteSource. remoteSource false puts it with
            // the senders and true with the receivers, and an entry without either field is
            // skipped. "track" and rtp entries share the same lists, and later lookups tell them
            // apart by member: "trackIdentifier" finds the track entry, and "trackId" finds the
            // rtp entries that point to that entry's id.
            if (statsData.getType().equals("track")) {
                Map<String, Object> members = statsData.getMembers();
                String kind = (String)members.get("kind");
                Boolean remoteSource = (Boolean)members.get("remoteSource");
                if (kind != null && remoteSource != null) {
                    if (kind.equals("audio") && !remoteSource.booleanValue()) {
                        audioSenders.add(statsData);
                    }
                    if (kind.equals("audio") && remoteSource.booleanValue()) {
                        audioReceiverStats.add(statsData);
                    }
                    if (kind.equals("video") && !remoteSource.booleanValue()) {
                        videoSenders.add(statsData);
                    }
                    if (kind.equals("video") && remoteSource.booleanValue()) {
                        videoReceiverStats.add(statsData);
                    }
                } else {
                    continue;
                }
            }
            // Inbound RTP entries are sorted by mediaType, and an entry without one is skipped.
            if (statsData.getType().equals("inbound-rtp")) {
                String kind;
                if ((kind = (String)statsData.getMembers().get("mediaType")) == null)
                    continue;
                // A kind other than audio or video is not added to any list.
                switch (kind) {
                    case "audio":
                        audioReceiverStats.add(statsData);
                        break;
                    case "video":
                        videoReceiverStats.add(statsData);
                        break;
                }
            }
            if (statsData.getType().equals("outbound-rtp")) {
                String kind;
                if ((kind = (String)statsData.getMembers().get("mediaType")) == null)
                    continue;
                switch (kind) {
                    case "audio":
                        audioSenders.add(statsData);
                        break;
                    case "video":
                        videoSenders.add(statsData);
                        break;
                }
            }
            // Media-source entries carry the capture-side audio level and video size looked up
            // below.
            if (statsData.getType().equals("media-source"))
                mediaSources.add(statsData);
        }
        // The transport of the audio sender; each enabled track with an outbound entry overwrites
        // it, so the last one wins. It stays null when no enabled local audio track has one, and
        // then the network fields at the end are not set.
        RTCStats audioSenderTransport = null;
        callStats.audioSenderStats = new HashMap<>();
        // Only enabled tracks are refreshed. A disabled track keeps its previous entry in
        // this.audioSenderStats.
        for (LocalAudioTrack audioTrack : localAudioTracks) {
            if (audioTrack.isEnabled()) {
                // A track with no matching report entry still gets a stats object with only
                // default values, and that object is stored.
                AudioSenderStats audioStats = new AudioSenderStats();
                // Finds the "track" entry whose trackIdentifier equals the local track's id.
                RTCStats track = findByMember(audioSenders, "trackIdentifier", audioTrack.getTrackId());
                if (track != null) {
                    audioStats.timestamp = track.getTimestampUs();
                    if (track.getMembers().containsKey("mediaSourceId")) {
                        String mediaSourceId = (String)track.getMembers().get("mediaSourceId");
                        if (mediaSourceId != null) {
                            RTCStats source = findById(mediaSources, mediaSourceId);
                            if (source != null) {
                                Double audioLevel = (Double)source.getMembers().get("audioLevel");
                                audioStats.audioLevel = (audioLevel != null) ? audioLevel.doubleValue() : 0.0D;
                            }
                        }
                    }
                    // Finds the first outbound entry whose trackId points to the track entry found
                    // above. If several match, only the first is read.
                    RTCStats trackStats = findByMember(audioSenders, "trackId", track.getId());
                    if (trackStats != null) {
                        String transportId = (String)trackStats.getMembers().get("transportId");
                        audioSenderTransport = report.getStatsMap().get(transportId);
                        if (trackStats.getMembers().containsKey("bytesSent")) {
                            // bytesSent arrives as a BigInteger, and longValue keeps its low 64
                            // bits.
                            BigInteger bytesSentBig = (BigInteger)trackStats.getMembers().get("bytesSent");
                            audioStats.bytesSent = (bytesSentBig != null) ? bytesSentBig.longValue() : 0L;
                        }
                        if (trackStats.getMembers().containsKey("packetsSent")) {
                            Long packetsSentLong = (Long)trackStats.getMembers().get("packetsSent");
                            audioStats.packetsSent = (packetsSentLong != null) ? packetsSentLong.longValue() : 0L;
                        }
                        String codecId = (String)trackStats.getMembers().get("codecId");
                        // extractCodecName returns null when the codec entry is missing.
                        audioStats.codec = extractCodecName(report.getStatsMap().get(codecId));
                    }
                }
                this.audioSenderStats.put(audioTrack, audioStats);
                callStats.audioSenderStats.put(audioTrack, audioStats);
            }
        }
        // Sums over every stored track, not only the ones refreshed now. For example, a track at
        // 1000 bytes now and a disabled track left at 500 give audioBytesSent 1500.
        if (this.audioSenderStats != null)
            for (Map.Entry<LocalAudioTrack, AudioSenderStats> entry : this.audioSenderStats.entrySet()) {
                callStats.audioBytesSent += entry.getValue().bytesSent;
                callStats.audioPacketsSent += entry.getValue().packetsSent;
            }
        callStats.videoSenderStats = new HashMap<>();
        for (LocalVideoTrack videoTrack : localVideoTracks) {
            // Null tracks and disabled tracks are skipped and keep any stored entry.
            if (videoTrack != null) {
                if (!videoTrack.isEnabled())
                    continue;
                RTCStats track = findByMember(videoSenders, "trackIdentifier", videoTrack.getTrackId());
                // Unlike audio, a video track with no "track" entry gets no stats object in this
                // report.
                if (track != null) {
                    VideoSenderStats videoStats = new VideoSenderStats();
                    videoStats.timestamp = track.getTimestampUs();
                    videoStats.layers = new ArrayList<>();
                    // Each outbound entry linked to the track becomes one layer, as with simulcast
                    // streams identified by rid. Bytes and packets are summed over the layers.
                    // Example: layers of 320x180, 640x360 and 1280x720 have areas of 57600, 230400
                    // and 921600 and add 150000 + 500000 + 2100000 = 2750000 to targetBitrate.
                    for (RTCStats trackStats : filterByMember(videoSenders, "trackId", track.getId())) {
                        VideoLayerStats layer = new VideoLayerStats();
                        if (trackStats.getMembers().containsKey("rid"))
                            layer.rid = (String)trackStats.getMembers().get("rid");
                        if (trackStats.getMembers().containsKey("bytesSent")) {
                            BigInteger bytesSentBig = (BigInteger)trackStats.getMembers().get("bytesSent");
                            layer.bytesSent = (bytesSentBig != null) ? bytesSentBig.longValue() : 0L;
                            videoStats.bytesSent += layer.bytesSent;
                        }
                        if (trackStats.getMembers().containsKey("packetsSent")) {
                            Long packetsSentLong = (Long)trackStats.getMembers().get("packetsSent");
                            layer.packetsSent = (packetsSentLong != null) ? packetsSentLong.longValue() : 0L;
                            videoStats.packetsSent += layer.packetsSent;
                        }
                        // Each layer that has a codecId overwrites the codec, so the last such
                        // layer decides it.
                        if (trackStats.getMembers().containsKey("codecId")) {
                            String codecId = (String)trackStats.getMembers().get("codecId");
                            videoStats.codec = extractCodecName(report.getStatsMap().get(codecId));
                        }
                        if (trackStats.getMembers().containsKey("frameWidth")) {
                            Long frameWidth = (Long)trackStats.getMembers().get("frameWidth");
                            layer.frameWidth = (frameWidth != null) ? frameWidth.intValue() : 0;
                        }
                        if (trackStats.getMembers().containsKey("frameHeight")) {
                            Long frameHeight = (Long)trackStats.getMembers().get("frameHeight");
                            layer.frameHeight = (frameHeight != null) ? frameHeight.intValue() : 0;
                        }
                        if (trackStats.getMembers().containsKey("framesPerSecond")) {
                            Double framesPerSecond = (Double)trackStats.getMembers().get("framesPerSecond");
                            // intValue drops the fraction, so 29.97 frames per second becomes 29.
                            layer.framesPerSecond = (framesPerSecond != null) ? framesPerSecond.intValue() : 0;
                        }
                        // Expected bitrate estimated from the layer's resolution
                        if (layer.frameWidth * layer.frameHeight <= 76800)
                            videoStats.targetBitrate += 150000.0D;
                        // 76800 pixels is 320x240 and 307200 is 640x480. A layer without frame
                        // size has an area of 0 and falls in the lowest tier.
                        else if (layer.frameWidth * layer.frameHeight <= 307200) {
                            videoStats.targetBitrate += 500000.0D;
                        } else {
                            videoStats.targetBitrate += 2100000.0D;
                        }
                        videoStats.layers.add(layer);
                    }
                    // The media source gives the captured width, height and frame rate, which are
                    // kept apart from each layer's encoded size.
                    if (track.getMembers().containsKey("mediaSourceId")) {
                        String mediaSourceId = (String)track.getMembers().get("mediaSourceId");
                        // The isEmpty check skips the search when the report has no media-source
                        // entries at all.
                        if (mediaSourceId != null && !mediaSources.isEmpty()) {
                            RTCStats source = findById(mediaSources, mediaSourceId);
                            if (source != null) {
                                if (source.getMembers().containsKey("width")) {
                                    Long width = (Long)source.getMembers().get("width");
                                    videoStats.width = (width != null) ? width.intValue() : 0;
                                }
                                if (source.getMembers().containsKey("height")) {
                                    Long height = (Long)source.getMembers().get("height");
                                    videoStats.height = (height != null) ? height.intValue() : 0;
                                }
                                if (source.getMembers().containsKey("framesPerSecond")) {
                                    Double framesPerSecond = (Double)source.getMembers().get("framesPerSecond");
                                    videoStats.framesPerSecond = (framesPerSecond != null) ? framesPerSecond.intValue() : 0;
                                }
                            }
                        }
                    }
                    this.videoSenderStats.put(videoTrack, videoStats);
                    callStats.videoSenderStats.put(videoTrack, videoStats);
                }
            }
        }
        // As with audio, stored entries from earlier reports are included in the sent totals.
        for (Map.Entry<LocalVideoTrack, VideoSenderStats> entry : this.videoSenderStats.entrySet()) {
            callStats.videoBytesSent += entry.getValue().bytesSent;
            callStats.videoPacketsSent += entry.getValue().packetsSent;
        }
        // The call-wide sent figures are the audio part plus the video part.
        callStats.bytesSent = callStats.audioBytesSent + callStats.videoBytesSent;
        callStats.packetsSent = callStats.audioPacketsSent + callStats.videoPacketsSent;
        callStats.peerStats = new HashMap<>();
        // peer is this report's snapshot, which goes to the listener. peerState persists in
        // participantStats and its totals cover every track ever seen for the participant.
        for (RemoteParticipant participant : participants) {
            PeerStats peer = new PeerStats();
            peer.audioReceiverStats = new HashMap<>();
            peer.videoReceiverStats = new HashMap<>();
            // The first report that includes a participant starts it with empty receiver maps.
            PeerStats peerState = this.participantStats.get(participant);
            if (peerState == null) {
                peerState = new PeerStats();
                peerState.audioReceiverStats = new HashMap<>();
                peerState.videoReceiverStats = new HashMap<>();
            }
            // Every remote audio track listed now gets a stats object, with defaults when the
            // report has no matching entry.
            for (RemoteAudioTrack receiver : participant.getAudioTracks()) {
                AudioReceiverStats audioStats = new AudioReceiverStats();
                RTCStats track = findByMember(audioReceiverStats, "trackIdentifier", receiver.getTrackId());
                if (track != null) {
                    audioStats.timestamp = track.getTimestampUs();
                    if (track.getMembers().containsKey("jitterBufferMs")) {
                        Integer jitterBufferMs = (Integer)track.getMembers().get("jitterBufferMs");
                        audioStats.jitterBufferMs = (jitterBufferMs != null) ? jitterBufferMs.intValue() : 0;
                    }
                    if (track.getMembers().containsKey("audioLevel")) {
                        Double audioLevel = (Double)track.getMembers().get("audioLevel");
                        audioStats.audioLevel = (audioLevel != null) ? audioLevel.doubleValue() : 0.0D;
                    }
                    // The inbound-rtp entry is linked to the track entry through its trackId, the
                    // same way as for senders.
                    RTCStats trackStats = findByMember(audioReceiverStats, "trackId", track.getId());
                    if (trackStats != null) {
                        if (trackStats.getMembers().containsKey("bytesReceived")) {
                            BigInteger bytesReceived = (BigInteger)trackStats.getMembers().get("bytesReceived");
                            audioStats.bytesReceived = (bytesReceived != null) ? bytesReceived.longValue() : 0L;
                        }
                        if (trackStats.getMembers().containsKey("packetsReceived")) {
                            Long packetsReceived = (Long)trackStats.getMembers().get("packetsReceived");
                            audioStats.packetsReceived = (packetsReceived != null) ? packetsReceived.longValue() : 0L;
                        }
                        if (trackStats.getMembers().containsKey("packetsLost")) {
                            Integer packetsLost = (Integer)trackStats.getMembers().get("packetsLost");
                            audioStats.packetsLost = (packetsLost != null) ? packetsLost.intValue() : 0;
                        }
                        // The guard leaves lossRatio unset when nothing was received or lost,
                        // which avoids 0/0. Example: 90 received and 10 lost give 10 / 100 = 0.1.
                        if (audioStats.packetsReceived + audioStats.packetsLost != 0L)
                            audioStats.lossRatio = (double)audioStats.packetsLost / (audioStats.packetsReceived + audioStats.packetsLost);
                        String codecId = (String)trackStats.getMembers().get("codecId");
                        audioStats.codec = extractCodecName(report.getStatsMap().get(codecId));
                    }
                }
                // Any stored entry whose key has the same track id is removed first, so a
                // different track object with that id replaces the old stats instead of being
                // added beside it.
                RemoteAudioTrack found = null;
                for (Map.Entry<RemoteAudioTrack, AudioReceiverStats> entry : peerState.audioReceiverStats.entrySet()) {
                    if (entry.getKey().getTrackId().equals(receiver.getTrackId()))
                        found = entry.getKey();
                }
                if (found != null)
                    peerState.audioReceiverStats.remove(found);
                peerState.audioReceiverStats.put(receiver, audioStats);
                peer.audioReceiverStats.put(receiver, audioStats);
            }
            for (RemoteVideoTrack receiver : participant.getVideoTracks()) {
                VideoReceiverStats videoStats = new VideoReceiverStats();
                RTCStats track = findByMember(videoReceiverStats, "trackIdentifier", receiver.getTrackId());
                if (track != null) {
                    videoStats.timestamp = track.getTimestampUs();
                    if (track.getMembers().containsKey("frameWidth")) {
                        Long frameWidth = (Long)track.getMembers().get("frameWidth");
                        videoStats.frameWidth = (frameWidth != null) ? frameWidth.intValue() : 0;
                    }
                    if (track.getMembers().containsKey("frameHeight")) {
                        Long frameHeight = (Long)track.getMembers().get("frameHeight");
                        videoStats.frameHeight = (frameHeight != null) ? frameHeight.intValue() : 0;
                    }
                    if (track.getMembers().containsKey("jitterBufferMs")) {
                        Integer jitterBufferMs = (Integer)track.getMembers().get("jitterBufferMs");
                        videoStats.jitterBufferMs = (jitterBufferMs != null) ? jitterBufferMs.intValue() : 0;
                    }
                    RTCStats trackStats = findByMember(videoReceiverStats, "trackId", track.getId());
                    if (trackStats != null) {
                        if (trackStats.getMembers().containsKey("bytesReceived")) {
                            BigInteger bytesReceived = (BigInteger)trackStats.getMembers().get("bytesReceived");
                            videoStats.bytesReceived = (bytesReceived != null) ? bytesReceived.longValue() : 0L;
                        }
                        if (trackStats.getMembers().containsKey("packetsReceived")) {
                            Long packetsReceived = (Long)trackStats.getMembers().get("packetsReceived");
                            videoStats.packetsReceived = (packetsReceived != null) ? packetsReceived.longValue() : 0L;
                        }
                        if (trackStats.getMembers().containsKey("packetsLost")) {
                            Integer packetsLost = (Integer)trackStats.getMembers().get("packetsLost");
                            videoStats.packetsLost = (packetsLost != null) ? packetsLost.intValue() : 0;
                        }
                        if (videoStats.packetsReceived + videoStats.packetsLost != 0L)
                            videoStats.lossRatio = (double)videoStats.packetsLost / (videoStats.packetsReceived + videoStats.packetsLost);
                        if (trackStats.getMembers().containsKey("framesPerSecond")) {
                            Double framesPerSecond = (Double)trackStats.getMembers().get("framesPerSecond");
                            videoStats.framesPerSecond = (framesPerSecond != null) ? framesPerSecond.intValue() : 0;
                        }
                        String codecId = (String)trackStats.getMembers().get("codecId");
                        videoStats.codec = extractCodecName(report.getStatsMap().get(codecId));
                    }
                }
                RemoteVideoTrack found = null;
                for (Map.Entry<RemoteVideoTrack, VideoReceiverStats> entry : peerState.videoReceiverStats.entrySet()) {
                    // Stored keys with a null track id are never matched, so they are not replaced
                    // here.
                    if (entry.getKey().getTrackId() != null && entry.getKey().getTrackId().equals(receiver.getTrackId()))
                        found = entry.getKey();
                }
                if (found != null) {
                    peerState.videoReceiverStats.remove(found);
                }
                peerState.videoReceiverStats.put(receiver, videoStats);
                peer.videoReceiverStats.put(receiver, videoStats);
            }
            // The peer totals are summed over peerState, which also holds tracks from earlier
            // reports. Only the per-track maps of peer are limited to the tracks listed now.
            for (Map.Entry<RemoteAudioTrack, AudioReceiverStats> entry : peerState.audioReceiverStats.entrySet()) {
                peer.audioPacketsReceived += entry.getValue().packetsReceived;
                peer.audioBytesReceived += entry.getValue().bytesReceived;
                peer.audioPacketsLost += entry.getValue().packetsLost;
            }
            // The sums are copied into peerState because the call-wide loop below reads
            // participantStats, not the snapshots.
            peerState.audioPacketsReceived = peer.audioPacketsReceived;
            peerState.audioBytesReceived = peer.audioBytesReceived;
            peerState.audioPacketsLost = peer.audioPacketsLost;
            for (Map.Entry<RemoteVideoTrack, VideoReceiverStats> entry : peerState.videoReceiverStats.entrySet()) {
                peer.videoPacketsReceived += entry.getValue().packetsReceived;
                peer.videoBytesReceived += entry.getValue().bytesReceived;
                peer.videoPacketsLost += entry.getValue().packetsLost;
            }
            peerState.videoPacketsReceived = peer.videoPacketsReceived;
            peerState.videoBytesReceived = peer.videoBytesReceived;
            peerState.videoPacketsLost = peer.videoPacketsLost;
            // The peer snapshot takes the report's timestamp, not a per-track one.
            peer.timestamp = report.getTimestampUs();
            peer.packetsReceived = peer.audioPacketsReceived + peer.videoPacketsReceived;
            peer.bytesReceived = peer.audioBytesReceived + peer.videoBytesReceived;
            peerState.packetsReceived = peer.packetsReceived;
            peerState.bytesReceived = peer.bytesReceived;
            // State is stored only after all updates, and it is keyed by participant.
            this.participantStats.put(participant, peerState);
            callStats.peerStats.put(participant, peer);
        }
        callStats.timestamp = report.getTimestampUs();
        // Sums over every participant ever stored, including those not passed in this call.
        for (Map.Entry<RemoteParticipant, PeerStats> entry : this.participantStats.entrySet()) {
            callStats.audioBytesReceived += entry.getValue().audioBytesReceived;
            callStats.audioPacketsReceived += entry.getValue().audioPacketsReceived;
            callStats.videoBytesReceived += entry.getValue().videoBytesReceived;
            callStats.videoPacketsReceived += entry.getValue().videoPacketsReceived;
            callStats.audioPacketsLost += entry.getValue().audioPacketsLost;
            callStats.videoPacketsLost += entry.getValue().videoPacketsLost;
            callStats.packetsLost += entry.getValue().audioPacketsLost + entry.getValue().videoPacketsLost;
        }
        // The received totals are the audio part plus the video part.
        callStats.bytesReceived += callStats.audioBytesReceived + callStats.videoBytesReceived;
        callStats.packetsReceived += callStats.audioPacketsReceived + callStats.videoPacketsReceived;
        // Each ratio is lost / (received + lost), and it is left unset when both are zero.
        // Example: 5 lost and 995 received give 0.005.
        if (callStats.audioPacketsLost + callStats.audioPacketsReceived != 0L)
            callStats.audioLossRatio = (double)callStats.audioPacketsLost / (callStats.audioPacketsReceived + callStats.audioPacketsLost);
        if (callStats.videoPacketsLost + callStats.videoPacketsReceived != 0L)
            callStats.videoLossRatio = (double)callStats.videoPacketsLost / (callStats.videoPacketsReceived + callStats.videoPacketsLost);
        if (callStats.packetsLost + callStats.packetsReceived != 0L)
            callStats.lossRatio = (double)callStats.packetsLost / (callStats.packetsReceived + callStats.packetsLost);
        // The network fields come only from the audio sender's transport. The transport gives the
        // selected candidate pair, and that pair gives the local and remote candidate entries.
        if (audioSenderTransport != null) {
            String pairId = (String)audioSenderTransport.getMembers().get("selectedCandidatePairId");
            RTCStats candidatePair = report.getStatsMap().get(pairId);
            if (candidatePair != null) {
                if (candidatePair.getMembers().containsKey("availableOutgoingBitrate")) {
                    Double bandwidth = (Double)candidatePair.getMembers().get("availableOutgoingBitrate");
                    callStats.availableOutgoingBitrate = (bandwidth != null) ? bandwidth.doubleValue() : 0.0D;
                }
                if (candidatePair.getMembers().containsKey("currentRoundTripTime")) {
                    Double rtt = (Double)candidatePair.getMembers().get("currentRoundTripTime");
                    callStats.roundTripTime = (rtt != null) ? rtt.doubleValue() : 0.0D;
                }
                String localId = (String)candidatePair.getMembers().get("localCandidateId");
                String remoteId = (String)candidatePair.getMembers().get("remoteCandidateId");
                RTCStats localStats = report.getStatsMap().get(localId);
                RTCStats remoteStats = report.getStatsMap().get(remoteId);
                if (localStats != null) {
                    callStats.networkType = (String)localStats.getMembers().get("networkType");
                    callStats.localCandidateType = (String)localStats.getMembers().get("candidateType");
                }
                if (remoteStats != null)
                    callStats.remoteCandidateType = (String)remoteStats.getMembers().get("candidateType");
            }
        }
        // The listener runs on the executor thread while this object's lock is held.
        listener.onStats(callStats);
    }

    /**
     * A linear search that returns the first entry whose id equals the given id, or null.
     */
    private RTCStats findById(List<RTCStats> list, String mediaSourceId) {
        for (RTCStats stats : list) {
            if (stats.getId().equals(mediaSourceId))
                return stats;
        }
        return null;
    }

    /**
     * Returns the first entry whose string member equals memberValue. Entries that lack the member
     * are skipped, and null is returned when none match.
     */
    private RTCStats findByMember(List<RTCStats> list, String memberName, String memberValue) {
        for (RTCStats stats : list) {
            String value = (String)stats.getMembers().get(memberName);
            if (value != null && value.equals(memberValue))
                return stats;
        }
        return null;
    }

    /**
     * Returns every matching entry in list order, or an empty list when none match.
     */
    private List<RTCStats> filterByMember(List<RTCStats> list, String memberName, String memberValue) {
        List<RTCStats> filtered = new ArrayList<>();
        for (RTCStats stats : list) {
            String value = (String)stats.getMembers().get(memberName);
            if (value != null && value.equals(memberValue))
                filtered.add(stats);
        }
        return filtered;
    }

    /**
     * Keeps the part after the first "/", so "video/VP8" gives "VP8". A mimeType without a slash
     * gives indexOf -1, so substring(0) returns the whole string. A missing entry or mimeType
     * gives null.
     */
    private String extractCodecName(RTCStats statsCodec) {
        String codecName = null;
        if (statsCodec != null && statsCodec.getMembers().containsKey("mimeType")) {
            String mimeType = (String)statsCodec.getMembers().get("mimeType");
            if (mimeType != null)
                codecName = mimeType.substring(mimeType.indexOf("/") + 1);
        }
        return codecName;
    }

    /**
     * Runs on the executor thread.
     */
    private void processReport(RTCStatsReport report, List<LocalAudioTrack> localAudioTracks, List<LocalVideoTrack> localVideoTracks, List<RemoteParticipant> participants, StatsListener listener) {
        buildCallStats(report, localAudioTracks, localVideoTracks, participants, listener);
    }

    /**
     * shutdownNow stops new tasks, drops the queued ones and interrupts the running one. Because
     * close is synchronized, it waits for a running buildCallStats to finish first, and then it
     * nulls the maps so later runs exit early.
     */
    synchronized void close() {
        Logger.info("PCStatisticsProcessing: close");
        this.executor.shutdownNow();
        this.audioSenderStats.clear();
        this.audioSenderStats = null;
        this.videoSenderStats.clear();
        this.videoSenderStats = null;
        this.participantStats.clear();
        this.participantStats = null;
    }

    /**
     * Queues the report unless the executor is shut down. The lists are captured as passed, not
     * copied here, and are read later on the executor thread.
     */
    void process(RTCStatsReport report, List<LocalAudioTrack> localAudioTracks, List<LocalVideoTrack> localVideoTracks, List<RemoteParticipant> participants, StatsListener listener) {
        if (!this.executor.isShutdown()) {
            this.executor.execute(() -> processReport(report, localAudioTracks, localVideoTracks, participants, listener));
        } else {
            Logger.warn("PCStatisticsProcessing: already closed");
        }
    }

    /**
     * Receives each CallStats on the executor thread.
     */
    interface StatsListener {
        void onStats(CallStats callStats);
    }
}
