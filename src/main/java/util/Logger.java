package util;

import common.Log;

/**
 * Logging for the media classes; writes through common.Log.
 */
public final class Logger {
    private Logger() {
    }

    public static void debug(String message) {
        Log.info(message);
    }

    public static void info(String message) {
        Log.info(message);
    }

    public static void warn(String message) {
        Log.warning(message);
    }
}
