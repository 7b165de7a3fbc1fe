package messages;

import java.util.List;

/**
 * A request carried in a SeqMessage's payload as {"name": name, "params": params}.
 */
public class GatewayRequest {
    public final String name;
    public final List params;

    public GatewayRequest(String name, List params) {
        this.name = name;
        this.params = params;
    }
}
