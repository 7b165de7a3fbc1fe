// Stand-in for WebRTC's Java API (org.webrtc), which only ships as Android archives over a native
// engine that cannot load on this JVM. Holds only what the library calls, with the real signatures.
package org.webrtc;

import java.util.Map;

/**
 * One entry of a stats report: its type, id and named members.
 */
public class RTCStats {
    private final long timestampUs;
    private final String type;
    private final String id;
    private final Map<String, Object> members;

    public RTCStats(long timestampUs, String type, String id, Map<String, Object> members) {
        this.timestampUs = timestampUs;
        this.type = type;
        this.id = id;
        this.members = members;
    }

    public double getTimestampUs() {
        return timestampUs;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> getMembers() {
        return members;
    }
}
