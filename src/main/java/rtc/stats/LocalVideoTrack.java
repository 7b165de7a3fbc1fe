package rtc.stats;

import org.webrtc.EglBase;

/**
 * A video track sent by this client; a disabled track sends nothing.
 */
public class LocalVideoTrack extends BaseVideoTrack {
    private boolean enabled = true;

    public LocalVideoTrack(EglBase eglContext) {
        super(eglContext);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
