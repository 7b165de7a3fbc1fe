/*
 * Declares what a gateway session offers: connecting over a list of servers, sending requests,
 * closing, and setting the listener, WebRTC factory and reconnect policy.
 */
package api;

import java.util.List;

import messages.GatewayRequest;
import rtc.PeerFactory;

/**
 * What a gateway session offers its callers.
 */
public interface GWApi {
    void connect(boolean useZClient, List servers, boolean useHuawei);

    boolean sendRequest(GatewayRequest request);

    void closeConnection(boolean now);

    void setListener(GWListener listener);

    void setFactory(PeerFactory factory);

    void setReconnectPolicy(ReconnectPolicy policy);
}
