package rtc.stats;

import java.util.UUID;

import org.webrtc.EglBase;

/**
 * A video track with its own id. The EGL context is the one its frames would be rendered in; no
 * rendering happens here, so it is not kept.
 */
public abstract class BaseVideoTrack {
    private final String trackId = UUID.randomUUID().toString();
    BaseVideoTrack(EglBase eglContext) {
    }

    public String getTrackId() {
        return trackId;
    }

    String logPrefix() {
        return getClass().getSimpleName() + "[" + trackId + "]: ";
    }
}
