package transport;

/**
 * The listener set with setListener gets onOpen and onClose; the one set with setMessageListener
 * gets onMessage.
 */
public interface TransportListener {
    default void onOpen(Transport transport) {
    }

    void onClose(Transport transport, String reason);

    default void onMessage(Transport transport, String message) {
    }
}
