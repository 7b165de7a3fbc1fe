package messages;

import java.util.List;

/**
 * The server's word that the session is ready.
 */
public class ConnectionMessage extends GatewayRequest {
    public static final String NAME = "connection";

    public ConnectionMessage(List params) {
        super(NAME, params);
    }
}
