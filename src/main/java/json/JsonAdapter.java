package json;

/**
 * Maps the Java types it handles to and from org.json values; nested values go back through the
 * mapper.
 */
public interface JsonAdapter {
    boolean handles(Class<?> type);

    Object read(Object json, Class<?> type, JsonMapper mapper) throws JsonException;

    Object write(Object value, Class<?> type, JsonMapper mapper) throws JsonException;
}
