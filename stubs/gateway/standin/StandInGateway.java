// Stand-in for the gateway server, which can't be had here: a small TLS WebSocket server on
// localhost (okhttp's mockwebserver does the WebSocket and TLS work) that speaks the gateway's
// frames through the library's own messages and json classes. It keeps one session at a time.
package standin;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONObject;

import json.JsonException;
import json.JsonMapper;
import json.JsonMapperBuilder;
import messages.AckMessage;
import messages.ChatEventRequest;
import messages.CloseMessage;
import messages.ConnectionMessage;
import messages.GatewayMessage;
import messages.GatewayRequest;
import messages.JsonTypes;
import messages.SeqAckMessage;
import messages.SeqMessage;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class StandInGateway {
    /** The self-signed localhost certificate and its key; clients trust it as their trust store. */
    public static final String KEY_STORE = "stubs/gateway/localhost.p12";
    private static final char[] PASSWORD = "changeit".toCharArray();

    /** Every frame the client sent, in order of arrival. */
    public final BlockingQueue<GatewayMessage> received = new LinkedBlockingQueue<>();
    /** A new session gets no ConnectionMessage while this is set. */
    public volatile boolean holdConnectionMessage;
    /** Client requests are recorded but not taken while this is set: no SeqAck, lastRx unchanged. */
    public volatile boolean holdRequests;

    private final MockWebServer server = new MockWebServer();
    private final JsonMapper mapper = new JsonMapperBuilder().withDefaults()
            .register(JsonTypes.MESSAGE_ADAPTER)
            .register(JsonTypes.REQUEST_ADAPTER)
            .register(JsonTypes.PAYLOAD_ADAPTER)
            .register(JsonTypes.PARAMS_ADAPTER)
            .register(JsonTypes.COMMON_ADAPTER)
            .build();
    private WebSocket socket;
    private boolean sessionOpen;
    private boolean newSession;
    private int lastRx;
    private int nextSeq;

    public StandInGateway(int port) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEY_STORE)) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        server.useHttps(tls.getSocketFactory(), false);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().withWebSocketUpgrade(new Connection());
            }
        });
        server.start(port);
    }

    public static void main(String[] args) throws Exception {
        StandInGateway gateway = new StandInGateway(args.length > 0 ? Integer.parseInt(args[0]) : 8443);
        System.out.println("Stand-in gateway listening on " + gateway.address());
        Thread.currentThread().join();
    }

    public String address() {
        return server.getHostName() + ":" + server.getPort();
    }

    /** Sends the request to the client as the payload of the next SeqMessage. */
    public synchronized void push(GatewayRequest request) throws JsonException {
        send(new SeqMessage(nextSeq++, (Map) mapper.fromJson(mapper.toJson(request, GatewayRequest.class), Map.class)));
    }

    /** Ends the session with a CloseMessage. */
    public synchronized void sendClose() throws JsonException {
        sessionOpen = false;
        send(new CloseMessage(nextSeq));
    }

    /** Closes the socket without a CloseMessage, as a server going away does; the session stays. */
    public synchronized void drop() {
        socket.close(1001, "going away");
    }

    public void shutdown() throws Exception {
        server.shutdown();
    }

    /** Waits for the next client frame of the type that passes the test, skipping the others. */
    public <T extends GatewayMessage> T await(Class<T> type, Predicate<T> test, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        for (long left = millis; left > 0; left = end - System.currentTimeMillis()) {
            GatewayMessage message = received.poll(left, TimeUnit.MILLISECONDS);
            if (type.isInstance(message) && test.test(type.cast(message))) {
                return type.cast(message);
            }
        }
        return null;
    }

    private void send(GatewayMessage message) throws JsonException {
        socket.send(mapper.toJson(message, GatewayMessage.class));
    }

    private synchronized void onFrame(WebSocket webSocket, String text) throws JsonException {
        GatewayMessage message = (GatewayMessage) mapper.fromJson(text, GatewayMessage.class);
        received.add(message);
        if (message instanceof AckMessage && newSession && !holdConnectionMessage) {
            newSession = false;
            push(new ConnectionMessage(List.of()));
        } else if (message instanceof SeqMessage && !holdRequests) {
            lastRx = ((SeqMessage) message).seq;
            send(new SeqAckMessage(lastRx));
            String payload = new JSONObject(text).getJSONObject("payload").toString();
            try {
                push((ChatEventRequest) mapper.fromJson(payload, ChatEventRequest.class));
            } catch (JsonException notChat) {
                // only chat requests come back as events
            }
        } else if (message instanceof CloseMessage) {
            sessionOpen = false;
            send(new SeqAckMessage(((CloseMessage) message).seq));
            webSocket.close(1000, "closed by client");
        }
    }

    private class Connection extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (StandInGateway.this) {
                socket = webSocket;
                newSession = !sessionOpen;
                if (newSession) {
                    lastRx = 0;
                    nextSeq = 1;
                }
                sessionOpen = true;
                try {
                    send(new AckMessage(lastRx));
                } catch (JsonException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            try {
                onFrame(webSocket, text);
            } catch (JsonException e) {
                System.err.println("Stand-in gateway: bad frame " + text + ": " + e.getMessage());
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
        }
    }
}
