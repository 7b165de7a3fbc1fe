package common;

/**
 * When enabled, value is sent to the gateway as the features query parameter.
 */
public final class FeatureFlags {
    public static boolean enabled;
    public static long value;

    private FeatureFlags() {
    }
}
