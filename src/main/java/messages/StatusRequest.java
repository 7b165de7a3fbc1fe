package messages;

import java.util.List;

/**
 * The server's report of a status change.
 */
public class StatusRequest extends GatewayRequest {
    public static final String NAME = "status";

    public StatusRequest(List params) {
        super(NAME, params);
    }
}
