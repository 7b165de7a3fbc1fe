package messages;

/**
 * Confirms every SeqMessage up to and including seq.
 */
public class SeqAckMessage extends GatewayMessage {
    public final int seq;

    public SeqAckMessage(int seq) {
        this.seq = seq;
    }
}
