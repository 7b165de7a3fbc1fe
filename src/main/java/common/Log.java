package common;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The library's one log writer; util.Logger and debug.DebugLog hand on to it.
 */
public final class Log {
    private static final Logger LOGGER = Logger.getLogger("rtc");

    private Log() {
    }

    public static void info(String message) {
        LOGGER.log(Level.INFO, message);
    }

    public static void warning(String message) {
        LOGGER.log(Level.WARNING, message);
    }

    public static void error(String message) {
        LOGGER.log(Level.SEVERE, message);
    }
}
