package debug;

import common.Log;

/**
 * Logs the frames sent and received; writes through common.Log.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String message) {
        Log.info(message);
    }
}
