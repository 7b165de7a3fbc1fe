package api;

/**
 * The caller's answer to whether an unexpected close should be followed by a reconnect.
 */
public interface ReconnectPolicy {
    boolean shouldReconnect();
}
