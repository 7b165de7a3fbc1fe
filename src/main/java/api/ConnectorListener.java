package api;

import transport.Transport;

/**
 * Told the outcome of a connector's race over the servers.
 */
public interface ConnectorListener {
    void onTransportConnected(Transport transport);

    void onTransportConnectFail(String reason);
}
