/*
 * Collects adapters in registration order and builds a JsonMapper from them. Where two adapters
 * handle the same type, the one registered earlier wins. withDefaults adds the adapter for values
 * declared only as Object.
 */
package json;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonMapperBuilder {
    private final List<JsonAdapter> adapters = new ArrayList<>();

    /**
     * Maps values declared only as Object by what they hold: JSON objects as Map, arrays as List,
     * anything else as its own class.
     */
    public JsonMapperBuilder withDefaults() {
        return register(new JsonAdapter() {
            @Override
            public boolean handles(Class<?> type) {
                return type == Object.class;
            }

            @Override
            public Object read(Object json, Class<?> type, JsonMapper mapper) throws JsonException {
                // For example, a JSON string picks String.class and a JSON object picks Map.class.
                Class<?> target = json instanceof JSONObject ? Map.class
                        : json instanceof JSONArray ? List.class : json.getClass();
                // Works only if adapters for Map, List and the plain classes are registered as
                // well; otherwise adapterFor throws.
                return mapper.read(json, target);
            }

            @Override
            public Object write(Object value, Class<?> type, JsonMapper mapper) throws JsonException {
                // Dispatches on the runtime class, so a HashMap value goes to whichever adapter
                // handles maps.
                return mapper.write(value, value.getClass());
            }
        });
    }

    public JsonMapperBuilder register(JsonAdapter adapter) {
        adapters.add(adapter);
        return this;
    }

    public JsonMapper build() {
        return new JsonMapper(adapters);
    }
}
