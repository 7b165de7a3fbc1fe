package messages;

import java.util.List;

/**
 * A request whose JSON is never logged, for params that must not reach the log.
 */
public class SilentRequest extends GatewayRequest {
    public SilentRequest(String name, List params) {
        super(name, params);
    }
}
