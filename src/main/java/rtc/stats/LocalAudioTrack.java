package rtc.stats;

import java.util.UUID;

/**
 * An audio track sent by this client; a disabled track sends nothing.
 */
public class LocalAudioTrack {
    private final String trackId = UUID.randomUUID().toString();
    private boolean enabled = true;

    public String getTrackId() {
        return trackId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
