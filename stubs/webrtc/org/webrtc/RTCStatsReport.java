// Stand-in for WebRTC's Java API (org.webrtc), which only ships as Android archives over a native
// engine that cannot load on this JVM. Holds only what the library calls, with the real signatures.
package org.webrtc;

import java.util.Map;

/**
 * A stats report: its entries by id.
 */
public class RTCStatsReport {
    private final long timestampUs;
    private final Map<String, RTCStats> stats;

    public RTCStatsReport(long timestampUs, Map<String, RTCStats> stats) {
        this.timestampUs = timestampUs;
        this.stats = stats;
    }

    public double getTimestampUs() {
        return timestampUs;
    }

    public Map<String, RTCStats> getStatsMap() {
        return stats;
    }
}
