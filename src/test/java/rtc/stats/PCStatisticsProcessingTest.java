/*
 * Feeds PCStatisticsProcessing hand-built WebRTC stats reports and checks the CallStats snapshot
 * it hands to the callback. The report links its entries by id: track entries name a local or
 * remote track, rtp entries point at their track and codec, and transport TR leads through
 * candidate pair CP to both candidates. Two local audio tracks, one local video track sent as two
 * layers and one participant with one audio and one video track are reported. Snapshots are
 * collected in a queue and awaited with a timeout.
 */
package rtc.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.webrtc.RTCStats;
import org.webrtc.RTCStatsReport;

import media.AudioReceiverStats;
import media.AudioSenderStats;
import media.CallStats;
import media.PeerStats;
import media.RemoteAudioTrack;
import media.VideoReceiverStats;
import media.VideoSenderStats;

public class PCStatisticsProcessingTest {
    private final PCStatisticsProcessing processing = new PCStatisticsProcessing();
    private final BlockingQueue<CallStats> snapshots = new LinkedBlockingQueue<>();
    private final LocalAudioTrack audio1 = new LocalAudioTrack();
    private final LocalAudioTrack audio2 = new LocalAudioTrack();
    private final LocalVideoTrack video = new LocalVideoTrack(null);
    private final RemoteAudioTrack remoteAudio = new RemoteAudioTrack();
    private final VideoReceiver remoteVideo = new VideoReceiver(null, "stream-1");
    private final RemoteParticipant participant = new RemoteParticipant(List.of(remoteAudio), List.of(remoteVideo));

    @After
    public void close() {
        processing.close();
    }

    /**
     * Members come as name, value pairs, and every entry gets timestamp 1000 while the report gets
     * 2000, so the tests can tell which timestamp a snapshot field takes.
     */
    private static RTCStats stats(String type, String id, Object... members) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < members.length; i += 2) {
            map.put((String) members[i], members[i + 1]);
        }
        return new RTCStats(1000, type, id, map);
    }

    /** Every count in the report is multiplied by scale. */
    private RTCStatsReport report(int scale) {
        // Only byte and packet counts scale. Sizes, rates and codecs stay fixed, so a report at
        // scale 2 looks like the same call with its counters doubled. TA2 has no mediaSourceId, so
        // audio2 has no audio level.
        Map<String, RTCStats> entries = new HashMap<>();
        for (RTCStats entry : List.of(
                stats("track", "TA1", "kind", "audio", "remoteSource", false, "trackIdentifier", audio1.getTrackId(), "mediaSourceId", "SA1"),
                stats("media-source", "SA1", "audioLevel", 0.5),
                stats("outbound-rtp", "OA1", "mediaType", "audio", "trackId", "TA1", "transportId", "TR", "codecId", "CO",
                        "bytesSent", BigInteger.valueOf(1000 * scale), "packetsSent", 10L * scale),
                stats("track", "TA2", "kind", "audio", "remoteSource", false, "trackIdentifier", audio2.getTrackId()),
                stats("outbound-rtp", "OA2", "mediaType", "audio", "trackId", "TA2", "transportId", "TR", "codecId", "CO",
                        "bytesSent", BigInteger.valueOf(2000 * scale), "packetsSent", 20L * scale),
                stats("track", "TV", "kind", "video", "remoteSource", false, "trackIdentifier", video.getTrackId(), "mediaSourceId", "SV"),
                stats("media-source", "SV", "width", 1280L, "height", 720L, "framesPerSecond", 30.0),
                stats("outbound-rtp", "OVL", "mediaType", "video", "trackId", "TV", "rid", "l", "codecId", "CV",
                        "bytesSent", BigInteger.valueOf(3000 * scale), "packetsSent", 30L * scale,
                        "frameWidth", 320L, "frameHeight", 240L, "framesPerSecond", 15.0),
                stats("outbound-rtp", "OVH", "mediaType", "video", "trackId", "TV", "rid", "h", "codecId", "CV",
                        "bytesSent", BigInteger.valueOf(9000 * scale), "packetsSent", 90L * scale,
                        "frameWidth", 640L, "frameHeight", 480L, "framesPerSecond", 29.97),
                stats("track", "TRA", "kind", "audio", "remoteSource", true, "trackIdentifier", remoteAudio.getTrackId(),
                        "jitterBufferMs", 40, "audioLevel", 0.25),
                stats("inbound-rtp", "IRA", "mediaType", "audio", "trackId", "TRA", "codecId", "CO",
                        "bytesReceived", BigInteger.valueOf(5000 * scale), "packetsReceived", 95L * scale, "packetsLost", 5 * scale),
                stats("track", "TRV", "kind", "video", "remoteSource", true, "trackIdentifier", remoteVideo.getTrackId(),
                        "frameWidth", 640L, "frameHeight", 360L, "jitterBufferMs", 60),
                stats("inbound-rtp", "IRV", "mediaType", "video", "trackId", "TRV", "codecId", "CV", "framesPerSecond", 24.5,
                        "bytesReceived", BigInteger.valueOf(20000 * scale), "packetsReceived", 180L * scale, "packetsLost", 20 * scale),
                stats("codec", "CO", "mimeType", "audio/opus"),
                stats("codec", "CV", "mimeType", "video/VP8"),
                stats("transport", "TR", "selectedCandidatePairId", "CP"),
                stats("candidate-pair", "CP", "availableOutgoingBitrate", 1000000.0, "currentRoundTripTime", 0.05,
                        "localCandidateId", "LC", "remoteCandidateId", "RC"),
                stats("local-candidate", "LC", "networkType", "wifi", "candidateType", "host"),
                stats("remote-candidate", "RC", "candidateType", "relay"))) {
            entries.put(entry.getId(), entry);
        }
        return new RTCStatsReport(2000, entries);
    }

    /**
     * Reports audio1 and audio2 as local audio, video as local video and participant as the only
     * peer, then waits up to 5 s for the snapshot; the result is null if none came.
     */
    private CallStats process(RTCStatsReport report) throws InterruptedException {
        processing.process(report, List.of(audio1, audio2), List.of(video), List.of(participant), snapshots::add);
        return snapshots.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void reportBecomesOneSnapshot() throws InterruptedException {
        CallStats stats = process(report(1));

        AudioSenderStats sent1 = stats.audioSenderStats.get(audio1);
        assertEquals(1000, sent1.bytesSent);
        assertEquals(10, sent1.packetsSent);
        assertEquals(0.5, sent1.audioLevel, 0);
        assertEquals("opus", sent1.codec);
        assertEquals(1000, sent1.timestamp, 0);
        assertEquals(2000, stats.audioSenderStats.get(audio2).bytesSent);
        // Audio totals add both senders: 1000 + 2000 = 3000 bytes and 10 + 20 = 30 packets.
        assertEquals(3000, stats.audioBytesSent);
        assertEquals(30, stats.audioPacketsSent);

        VideoSenderStats sentVideo = stats.videoSenderStats.get(video);
        assertEquals(2, sentVideo.layers.size());
        // Layers OVL and OVH add up: 3000 + 9000 = 12000 bytes and 30 + 90 = 120 packets.
        assertEquals(12000, sentVideo.bytesSent);
        assertEquals(120, sentVideo.packetsSent);
        assertEquals("VP8", sentVideo.codec);
        // The expected target bitrate is written as 150000 + 500000. Neither figure appears in the
        // report, so both come from the processing.
        assertEquals(150000 + 500000, sentVideo.targetBitrate, 0);
        // Width, height and frame rate come from media-source SV, 1280x720 at 30, not from either
        // layer.
        assertEquals(1280, sentVideo.width);
        assertEquals(720, sentVideo.height);
        assertEquals(30, sentVideo.framesPerSecond);
        // The h layer's 29.97 frames per second is expected as 29, so it is cut off, not rounded.
        assertEquals(29, sentVideo.layers.stream().filter(l -> "h".equals(l.rid)).findFirst().get().framesPerSecond);
        // Totals add audio and video: 3000 + 12000 = 15000 bytes and 30 + 120 = 150 packets.
        assertEquals(15000, stats.bytesSent);
        assertEquals(150, stats.packetsSent);

        PeerStats peer = stats.peerStats.get(participant);
        AudioReceiverStats received = peer.audioReceiverStats.get(remoteAudio);
        assertEquals(40, received.jitterBufferMs);
        assertEquals(0.25, received.audioLevel, 0);
        assertEquals(5000, received.bytesReceived);
        // Loss ratio is lost over lost plus received: 5 / (5 + 95) = 0.05.
        assertEquals(0.05, received.lossRatio, 1e-9);
        assertEquals("opus", received.codec);
        VideoReceiverStats receivedVideo = peer.videoReceiverStats.get(remoteVideo);
        assertEquals(640, receivedVideo.frameWidth);
        assertEquals(360, receivedVideo.frameHeight);
        // 24.5 frames per second from IRV becomes 24; frame size comes from the track entry TRV.
        assertEquals(24, receivedVideo.framesPerSecond);
        // 20 / (20 + 180) = 0.1.
        assertEquals(0.1, receivedVideo.lossRatio, 1e-9);
        assertEquals("VP8", receivedVideo.codec);
        // Peer totals add both inbound entries: 95 + 180 = 275 packets and 5000 + 20000 = 25000
        // bytes. The peer's timestamp is the report's 2000, not the entries' 1000.
        assertEquals(275, peer.packetsReceived);
        assertEquals(25000, peer.bytesReceived);
        assertEquals(2000, peer.timestamp, 0);

        assertEquals(2000, stats.timestamp, 0);
        assertEquals(25000, stats.bytesReceived);
        assertEquals(275, stats.packetsReceived);
        assertEquals(25, stats.packetsLost);
        assertEquals(0.05, stats.audioLossRatio, 1e-9);
        assertEquals(0.1, stats.videoLossRatio, 1e-9);
        // The overall ratio pools both kinds: 25 lost over 25 + 275 = 300 packets, which is not
        // the mean of 0.05 and 0.1.
        assertEquals(25.0 / 300, stats.lossRatio, 1e-9);
        // These come from candidate pair CP, reached through transport TR, and from the two
        // candidates it names.
        assertEquals(1000000.0, stats.availableOutgoingBitrate, 0);
        assertEquals(0.05, stats.roundTripTime, 0);
        assertEquals("wifi", stats.networkType);
        assertEquals("host", stats.localCandidateType);
        assertEquals("relay", stats.remoteCandidateType);
    }

    @Test
    public void disabledTracksKeepTheirEarlierEntriesInTheTotals() throws InterruptedException {
        process(report(1));
        // The scale 2 report counts only the enabled tracks, while disabled ones keep their scale
        // 1 figures.
        audio1.setEnabled(false);
        video.setEnabled(false);

        CallStats stats = process(report(2));

        assertFalse(stats.audioSenderStats.containsKey(audio1));
        // audio1 keeps its earlier 1000 bytes and audio2 adds 2000 × 2 = 4000, so the total is
        // 1000 + 4000. Video stays at its scale 1 figure of 12000, while received bytes double to
        // 50000 because the peer's tracks are unaffected.
        assertEquals(1000 + 4000, stats.audioBytesSent);
        assertEquals(12000, stats.videoBytesSent);
        assertEquals(50000, stats.bytesReceived);
    }

    @Test
    public void entriesWithoutTheirKindAreSkippedAndTheRestCount() throws InterruptedException {
        Map<String, RTCStats> entries = new LinkedHashMap<>();
        // Entries with only a type and an id come first in a LinkedHashMap so they are met before
        // the full ones, and the totals must still match the plain report.
        for (RTCStats entry : List.of(stats("track", "T0"), stats("inbound-rtp", "I0"), stats("outbound-rtp", "O0"))) {
            entries.put(entry.getId(), entry);
        }
        entries.putAll(report(1).getStatsMap());

        CallStats stats = process(new RTCStatsReport(2000, entries));

        assertEquals(15000, stats.bytesSent);
        assertEquals(25000, stats.bytesReceived);
    }

    @Test
    public void closedProcessingReachesTheListenerNoMore() throws InterruptedException {
        PCStatisticsProcessing closed = new PCStatisticsProcessing();
        closed.close();

        // After close, process must not reach the callback; the test waits 500 ms and expects
        // nothing.
        closed.process(report(1), List.of(audio1), List.of(video), List.of(participant), snapshots::add);

        assertNull(snapshots.poll(500, TimeUnit.MILLISECONDS));
    }
}
