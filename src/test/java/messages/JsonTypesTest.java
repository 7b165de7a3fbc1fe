/*
 * Checks the JsonMapper built with the JsonTypes adapters. Messages and requests must survive
 * writing and reading back. JSON of the wrong shape or kind must be rejected with JsonException
 * rather than read as some other type.
 */
package messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import json.JsonException;
import json.JsonMapper;
import json.JsonMapperBuilder;

public class JsonTypesTest {
    private final JsonMapper mapper = new JsonMapperBuilder().withDefaults()
            .register(JsonTypes.MESSAGE_ADAPTER)
            .register(JsonTypes.REQUEST_ADAPTER)
            .register(JsonTypes.PAYLOAD_ADAPTER)
            .register(JsonTypes.PARAMS_ADAPTER)
            .register(JsonTypes.COMMON_ADAPTER)
            .build();

    @Test
    public void seqMessageWithRequestPayloadRoundTrips() throws JsonException {
        // The payload mixes a string, an int, a boolean and a nested map holding a double, and it
        // must read back equal to the same Map.of values, so each number must come back as the
        // type it was written as.
        Map<String, Object> payload = Map.of("name", "login", "params", List.of("user", 5, true, Map.of("k", 1.5)));
        String json = mapper.toJson(new SeqMessage(7, payload), GatewayMessage.class);

        SeqMessage read = (SeqMessage) mapper.fromJson(json, GatewayMessage.class);

        assertEquals(7, read.seq);
        assertEquals(payload, read.payload);
        LoginRequest login = new LoginRequest("user", "secret");
        // A LoginRequest written as the general GatewayRequest type reads back with the same name
        // and params.
        GatewayRequest request = (GatewayRequest) mapper.fromJson(mapper.toJson(login, GatewayRequest.class), GatewayRequest.class);
        assertEquals("login", request.name);
        assertEquals(login.params, request.params);
    }

    @Test
    public void payloadOfOneKindReadAsAnotherThrows() throws JsonException {
        String status = "{\"name\":\"status\",\"params\":[1]}";
        assertTrue(mapper.fromJson(status, StatusRequest.class) instanceof StatusRequest);
        // A status request read as ChatEventRequest or PingRequest must fail, as must a chat event
        // read as StatusRequest and params given as an object instead of a list.
        assertThrows(JsonException.class, () -> mapper.fromJson(status, ChatEventRequest.class));
        assertThrows(JsonException.class, () -> mapper.fromJson(status, PingRequest.class));
        String chat = "{\"event\":\"message\",\"service\":\"chat\",\"request_uuid\":\"u\",\"payload\":{}}";
        assertThrows(JsonException.class, () -> mapper.fromJson(chat, StatusRequest.class));
        assertThrows(JsonException.class, () -> mapper.fromJson("{\"name\":\"status\",\"params\":{}}", StatusRequest.class));
    }

    @Test
    public void unknownOrBrokenFrameIsNotTakenForAKnownOne() {
        // An unknown type, a missing type, a seq given as a string, a frame of another type read
        // as SeqMessage, and cut-off JSON must each throw.
        assertThrows(JsonException.class, () -> mapper.fromJson("{\"type\":\"hello\",\"seq\":1}", GatewayMessage.class));
        assertThrows(JsonException.class, () -> mapper.fromJson("{\"seq\":1,\"payload\":{}}", GatewayMessage.class));
        assertThrows(JsonException.class, () -> mapper.fromJson("{\"type\":\"seqAck\",\"seq\":\"1\"}", GatewayMessage.class));
        assertThrows(JsonException.class, () -> mapper.fromJson("{\"type\":\"ack\",\"lastRx\":0}", SeqMessage.class));
        assertThrows(JsonException.class, () -> mapper.fromJson("{\"type\":", GatewayMessage.class));
    }
}
