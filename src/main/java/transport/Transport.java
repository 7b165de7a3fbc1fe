package transport;

import okhttp3.Request;

/**
 * One connection to a gateway server.
 */
public interface Transport {
    void connect(Request request);

    boolean send(String message);

    void close(int code);

    void setListener(TransportListener listener);

    void setMessageListener(TransportListener listener);
}
