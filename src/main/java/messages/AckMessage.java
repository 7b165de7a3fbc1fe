package messages;

/**
 * Sent by each side when a connection opens: the last seq it received from the other.
 */
public class AckMessage extends GatewayMessage {
    public final int lastRx;

    public AckMessage(int lastRx) {
        this.lastRx = lastRx;
    }
}
