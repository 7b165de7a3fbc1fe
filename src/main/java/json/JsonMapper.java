/*
 * Turns JSON text into Java objects and back. fromJson tokenizes the text into org.json values,
 * and read hands each value to an adapter by the requested type. Adapters call read or write again
 * for nested values. toJson runs the same dispatch in reverse and then renders the result.
 */
package json;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Reads and writes JSON text through the adapters it was built with; the first adapter that
 * handles a type maps it.
 */
public class JsonMapper {
    private final List<JsonAdapter> adapters;

    JsonMapper(List<JsonAdapter> adapters) {
        // Copied, so adapters registered on the builder afterwards do not change this mapper.
        this.adapters = List.copyOf(adapters);
    }

    public Object fromJson(String text, Class<?> type) throws JsonException {
        Object json;
        try {
            // Errors from parsing are rethrown as the checked JsonException.
            json = new JSONTokener(text).nextValue();
        } catch (JSONException e) {
            throw new JsonException(e.getMessage());
        }
        return read(json, type);
    }

    public String toJson(Object value, Class<?> type) throws JsonException {
        return JSONObject.valueToString(write(value, type));
    }

    public Object read(Object json, Class<?> type) throws JsonException {
        // A missing value and JSON null both read as null before any adapter is chosen, so
        // adapters never receive either.
        return json == null || json == JSONObject.NULL ? null : adapterFor(type).read(json, type, this);
    }

    public Object write(Object value, Class<?> type) throws JsonException {
        // A Java null is written as JSON null without an adapter, so adapters never receive null.
        return value == null ? JSONObject.NULL : adapterFor(type).write(value, type, this);
    }

    private JsonAdapter adapterFor(Class<?> type) throws JsonException {
        for (JsonAdapter adapter : adapters) {
            if (adapter.handles(type)) {
                return adapter;
            }
        }
        // For example, Integer.class fails here when no adapter for plain values was registered.
        throw new JsonException("no adapter for " + type.getName());
    }
}
