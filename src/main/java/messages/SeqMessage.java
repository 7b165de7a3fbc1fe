package messages;

import java.util.Map;

/**
 * A numbered frame carrying one request as its payload.
 */
public class SeqMessage extends GatewayMessage {
    public final int seq;
    public final Map payload;

    public SeqMessage(int seq, Map payload) {
        this.seq = seq;
        this.payload = payload;
    }
}
