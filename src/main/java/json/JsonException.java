package json;

/**
 * Text that is no JSON, or JSON that does not fit the type asked for.
 */
public class JsonException extends Exception {
    public JsonException(String message) {
        super(message);
    }
}
