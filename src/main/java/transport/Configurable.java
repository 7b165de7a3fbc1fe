package transport;

/**
 * Marks a session that takes its settings from its caller.
 */
public interface Configurable {
}
