package messages;

import java.util.List;

/**
 * The server asking whether the client is alive.
 */
public class PingRequest extends GatewayRequest {
    public static final String NAME = "ping";

    public PingRequest(List params) {
        super(NAME, params);
    }
}
