/*
 * Base for connectors that receive transport events and report a chosen transport to a listener.
 */
package gateway;

import api.ConnectorListener;

import transport.TransportListener;

abstract class ConnectorBase implements TransportListener {
    abstract void connect(boolean useHuawei, String clientType, ConnectorListener listener);
    abstract void disconnect();
}
