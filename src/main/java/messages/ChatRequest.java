package messages;

import java.util.List;
import java.util.Map;

/**
 * A chat service request; name is its event. It travels as
 * {"event": name, "service": "chat", "request_uuid": requestUuid, "payload": payload}.
 */
public class ChatRequest extends GatewayRequest {
    public final String requestUuid;
    public final Map payload;

    public ChatRequest(String event, String requestUuid, Map payload) {
        super(event, List.of());
        this.requestUuid = requestUuid;
        this.payload = payload;
    }
}
