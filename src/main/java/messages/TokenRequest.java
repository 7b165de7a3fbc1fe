package messages;

import java.util.List;

/**
 * New tokens from the server.
 */
public class TokenRequest extends GatewayRequest {
    public static final String NAME = "token";

    public TokenRequest(List params) {
        super(NAME, params);
    }
}
