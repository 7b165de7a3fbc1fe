package rtc.stats;

import java.util.UUID;

import org.webrtc.EglBase;

/**
 * A video track with its own id, rendered in the given EGL context.
 */
public abstract class BaseVideoTrack {
    private final String trackId = UUID.randomUUID().toString();
    private final EglBase eglContext;

    BaseVideoTrack(EglBase eglContext) {
        this.eglContext = eglContext;
    }

    public String getTrackId() {
        return trackId;
    }

    String logPrefix() {
        return getClass().getSimpleName() + "[" + trackId + "]: ";
    }
}
