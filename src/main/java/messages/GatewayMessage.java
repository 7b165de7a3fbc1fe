package messages;

/**
 * A frame of the gateway protocol: one JSON object whose "type" field names its kind.
 */
public abstract class GatewayMessage {
}
