package api;

import messages.GatewayRequest;

/**
 * Callbacks of a gateway session, run on the session's executor.
 */
public interface GWListener {
    void onConnected(GWApi api);

    void onMessageReceived(GWApi api, GatewayRequest request);

    void onReconnecting(GWApi api);

    void onReconnected(GWApi api);

    void onDisconnected(GWApi api, String reason);
}
