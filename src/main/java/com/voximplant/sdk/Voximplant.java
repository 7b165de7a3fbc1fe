package com.voximplant.sdk;

/**
 * SDK-wide settings read by the gateway connector.
 */
public final class Voximplant {
    /**
     * A sub-version such as "abc-1.2.3" that is appended to the client version; null by default.
     */
    public static String subVersion;

    private Voximplant() {
    }
}
