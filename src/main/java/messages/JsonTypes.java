/*
 * Supplies the adapters a JsonMapper needs for the gateway protocol. A frame is read by its kind,
 * and a seq frame's payload is read as a map. A request is told apart by its service or its name.
 * Maps and lists recurse through the mapper down to strings, booleans and numbers. Values read as
 * Object rely on the builder's withDefaults adapter being registered too. Every read checks both
 * the JSON shape and the requested type, and throws JsonException on a mismatch.
 */
package messages;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import json.JsonAdapter;
import json.JsonException;
import json.JsonMapper;

/**
 * The adapters that map the gateway protocol: frames, requests, payload objects, params lists and
 * plain values.
 */
public final class JsonTypes {

    /**
     * Frames: {"type": "ack", "lastRx": n}, {"type": "seq", "seq": n, "payload": {...}},
     * {"type": "seqAck", "seq": n} and {"type": "close", "seq": n}.
     */
    public static final JsonAdapter MESSAGE_ADAPTER = new JsonAdapter() {
        @Override
        public boolean handles(Class<?> type) {
            // Subclasses land here too, so asking for SeqMessage.class reads any frame kind, and
            // checked then rejects a kind other than the one asked for.
            return GatewayMessage.class.isAssignableFrom(type);
        }

        @Override
        public Object read(Object json, Class<?> type, JsonMapper mapper) throws JsonException {
            JSONObject frame = object(json);
            // A missing type gives an empty kind, which reaches the default branch and throws.
            String kind = frame.optString("type");
            GatewayMessage message;
            switch (kind) {
                case "ack":
                    // The count is read as an Integer through COMMON_ADAPTER, so a decimal such as
                    // 3.7 becomes 3.
                    message = new AckMessage(required(frame, "lastRx", Integer.class, mapper));
                    break;
                case "seq":
                    // payload is not required: a frame without one yields a SeqMessage with a null
                    // payload, and a payload that is not an object throws.
                    message = new SeqMessage(required(frame, "seq", Integer.class, mapper), (Map) mapper.read(frame.opt("payload"), Map.class));
                    break;
                case "seqAck":
                    message = new SeqAckMessage(required(frame, "seq", Integer.class, mapper));
                    break;
                case "close":
                    message = new CloseMessage(required(frame, "seq", Integer.class, mapper));
                    break;
                default:
                    throw new JsonException("unknown frame type: " + kind);
            }
            // For example, asking for AckMessage.class while the frame says "seq" throws here.
            return checked(message, type);
        }

        @Override
        public Object write(Object value, Class<?> type, JsonMapper mapper) throws JsonException {
            JSONObject frame = new JSONObject();
            // None of the four frame classes extends another, so the order of these tests does not
            // change the result.
            if (value instanceof AckMessage) {
                frame.put("type", "ack").put("lastRx", ((AckMessage) value).lastRx);
            } else if (value instanceof SeqMessage) {
                frame.put("type", "seq").put("seq", ((SeqMessage) value).seq)
                        .put("payload", mapper.write(((SeqMessage) value).payload, Map.class));
            } else if (value instanceof SeqAckMessage) {
                frame.put("type", "seqAck").put("seq", ((SeqAckMessage) value).seq);
            } else if (value instanceof CloseMessage) {
                frame.put("type", "close").put("seq", ((CloseMessage) value).seq);
            } else {
                // Reached by any GatewayMessage subclass other than the four frame kinds.
                throw new JsonException("unknown frame: " + value.getClass().getName());
            }
            return frame;
        }
    };

    /**
     * Requests: a chat event by its "service" "chat", any other by its "name". A payload read as a
     * kind it is not throws.
     */
    public static final JsonAdapter REQUEST_ADAPTER = new JsonAdapter() {
        @Override
        public boolean handles(Class<?> type) {
            return GatewayRequest.class.isAssignableFrom(type);
        }

        @Override
        public Object read(Object json, Class<?> type, JsonMapper mapper) throws JsonException {
            JSONObject object = object(json);
            // Only the string "chat" matches; such an object is always read as a ChatEventRequest,
            // which passes checked for ChatRequest.class and GatewayRequest.class.
            if ("chat".equals(object.opt("service"))) {
                return checked(new ChatEventRequest(required(object, "event", String.class, mapper),
                        (String) mapper.read(object.opt("request_uuid"), String.class),
                        (Map) mapper.read(object.opt("payload"), Map.class)), type);
            }
            // A non-chat object without a name throws "missing name".
            String name = required(object, "name", String.class, mapper);
            // params is optional: when absent the request gets null params, and a value that is
            // not an array throws.
            List params = (List) mapper.read(object.opt("params"), List.class);
            // Names without a case become a plain GatewayRequest; for example, a "login" request
            // reads back as GatewayRequest, not as LoginRequest.
            switch (name) {
                case StatusRequest.NAME:
                    return checked(new StatusRequest(params), type);
                case TokenRequest.NAME:
                    return checked(new TokenRequest(params), type);
                case ConnectionMessage.NAME:
                    return checked(new ConnectionMessage(params), type);
                case PingRequest.NAME:
                    return checked(new PingRequest(params), type);
                default:
                    return checked(new GatewayRequest(name, params), type);
            }
        }

        @Override
        public Object write(Object value, Class<?> type, JsonMapper mapper) throws JsonException {
            GatewayRequest request = (GatewayRequest) value;
            JSONObject object = new JSONObject();
            // ChatEventRequest is a ChatRequest, so it is written in the same chat shape, with its
            // name as "event".
            if (request instanceof ChatRequest) {
                ChatRequest chat = (ChatRequest) request;
                return object.put("event", chat.name).put("service", "chat")
                        .put("request_uuid", mapper.write(chat.requestUuid, String.class))
                        .put("payload", mapper.write(chat.payload, Map.class));
            }
            // For example, new LoginRequest("alice", "secret") writes {"name": "login", "params":
            // ["alice", "secret"]}.
            return object.put("name", request.name).put("params", mapper.write(request.params, List.class));
        }
    };

    /**
     * Payload objects, as maps whose values keep their own types.
     */
    public static final JsonAdapter PAYLOAD_ADAPTER = new JsonAdapter() {
        @Override
        public boolean handles(Class<?> type) {
            return Map.class.isAssignableFrom(type);
        }

        @Override
        public Object read(Object json, Class<?> type, JsonMapper mapper) throws JsonException {
            JSONObject object = object(json);
            // Each value is read as Object, so nested objects become maps and arrays become lists
            // through the withDefaults adapter.
            Map<String, Object> map = new LinkedHashMap<>();
            for (String key : object.keySet()) {
                // A JSON null value becomes a null entry under its key.
                map.put(key, mapper.read(object.get(key), Object.class));
            }
            return map;
        }

        @Override
        public Object write(Object value, Class<?> type, JsonMapper mapper) throws JsonException {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys become strings, so the keys 1 and "1" collide, and the later entry
                // overwrites the earlier one.
                object.put(String.valueOf(entry.getKey()), mapper.write(entry.getValue(), Object.class));
            }
            return object;
        }
    };

    /**
     * Params values, as lists.
     */
    public static final JsonAdapter PARAMS_ADAPTER = new JsonAdapter() {
        @Override
        public boolean handles(Class<?> type) {
            return List.class.isAssignableFrom(type);
        }

        @Override
        public Object read(Object json, Class<?> type, JsonMapper mapper) throws JsonException {
            // JSON null never reaches here because the mapper returns null for it first.
            if (!(json instanceof JSONArray)) {
                throw new JsonException("expected an array: " + json);
            }
            List<Object> list = new ArrayList<>();
            for (Object element : (JSONArray) json) {
                // JSON null elements become null list entries.
                list.add(mapper.read(element, Object.class));
            }
            return list;
        }

        @Override
        public Object write(Object value, Class<?> type, JsonMapper mapper) throws JsonException {
            JSONArray array = new JSONArray();
            for (Object element : (List<?>) value) {
                // A null element is written as JSON null.
                array.put(mapper.write(element, Object.class));
            }
            return array;
        }
    };

    /**
     * Plain values: strings, booleans and numbers, read as the number class asked for; decimals
     * read as Double.
     */
    public static final JsonAdapter COMMON_ADAPTER = new JsonAdapter() {
        @Override
        public boolean handles(Class<?> type) {
            return type == String.class || type == Boolean.class || Number.class.isAssignableFrom(type);
        }

        @Override
        public Object read(Object json, Class<?> type, JsonMapper mapper) throws JsonException {
            // No conversion between kinds: asking for Integer with the JSON string "5" throws, as
            // does asking for String with a number.
            if (!(type == String.class ? json instanceof String
                    : type == Boolean.class ? json instanceof Boolean : json instanceof Number)) {
                throw new JsonException("expected " + type.getSimpleName() + ": " + json);
            }
            if (type == Integer.class) {
                // Narrowing keeps only the low 32 bits, so 4294967297 read as Integer gives 1.
                return ((Number) json).intValue();
            }
            if (type == Long.class) {
                return ((Number) json).longValue();
            }
            // A BigDecimal turns into a Double whatever number class was asked for, including
            // Number or a class reached through Object.
            if (type == Double.class || json instanceof BigDecimal) {
                return ((Number) json).doubleValue();
            }
            // Strings, booleans and other numbers are returned as parsed.
            return json;
        }

        @Override
        public Object write(Object value, Class<?> type, JsonMapper mapper) {
            // Values are passed through unchanged for org.json to render.
            return value;
        }
    };

    private JsonTypes() {
    }

    /**
     * Used wherever a JSON object is required, so any other shape fails with the offending value
     * in the message.
     */
    private static JSONObject object(Object json) throws JsonException {
        if (!(json instanceof JSONObject)) {
            throw new JsonException("expected an object: " + json);
        }
        return (JSONObject) json;
    }

    private static <T> T required(JSONObject object, String key, Class<T> type, JsonMapper mapper) throws JsonException {
        // opt gives null for a missing key, and the mapper gives null for JSON null, so both count
        // as missing; for example, {"type": "ack", "lastRx": null} throws "missing lastRx".
        Object value = mapper.read(object.opt(key), type);
        if (value == null) {
            throw new JsonException("missing " + key);
        }
        return type.cast(value);
    }

    private static Object checked(Object value, Class<?> type) throws JsonException {
        // For example, asking for SeqAckMessage.class with a "close" frame throws "CloseMessage is
        // no SeqAckMessage".
        if (!type.isInstance(value)) {
            throw new JsonException(value.getClass().getSimpleName() + " is no " + type.getSimpleName());
        }
        return value;
    }
}
