package messages;

import java.util.Map;

/**
 * A chat event from the server, in the same shape as a ChatRequest.
 */
public class ChatEventRequest extends ChatRequest {
    public ChatEventRequest(String event, String requestUuid, Map payload) {
        super(event, requestUuid, payload);
    }
}
