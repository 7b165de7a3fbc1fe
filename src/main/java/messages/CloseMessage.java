package messages;

/**
 * Ends the session; the other side confirms it with a SeqAckMessage of the same seq.
 */
public class CloseMessage extends GatewayMessage {
    public final int seq;

    public CloseMessage(int seq) {
        this.seq = seq;
    }
}
