package media;

import java.util.UUID;

/**
 * An audio track received from a remote participant.
 */
public class RemoteAudioTrack {
    private final String trackId = UUID.randomUUID().toString();

    public String getTrackId() {
        return trackId;
    }
}
