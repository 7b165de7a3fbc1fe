/*
 * Names the states a gateway connection can be in, including reconnecting.
 */
package api;

public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    RECONNECTING,
    DISCONNECTING
}
