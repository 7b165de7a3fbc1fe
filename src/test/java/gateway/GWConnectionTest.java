/*
 * Drives GWConnection against a StandInGateway and checks connecting, sending, incoming requests,
 * closing, acknowledgements and moving between server addresses. Calls into the connection go
 * through onExecutor, so they run on the same single thread as the connection's own callbacks.
 * Results are read back from RecordingListener in arrival order with a timeout. Private fields are
 * read by reflection to see internal state.
 */
package gateway;

import static gateway.RecordingListener.connect;
import static gateway.RecordingListener.onExecutor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import messages.ChatEventRequest;
import messages.CloseMessage;
import messages.GatewayRequest;
import messages.PingRequest;
import messages.SeqAckMessage;
import messages.SeqMessage;
import messages.StatusRequest;
import messages.TokenRequest;
import standin.StandInGateway;

public class GWConnectionTest {
    /**
     * A single thread, so the connection's scheduled work and the tests' onExecutor calls never
     * run at the same time.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final RecordingListener listener = new RecordingListener();
    private StandInGateway gateway;

    @Before
    public void startGateway() throws Exception {
        gateway = new StandInGateway(0);
    }

    @After
    public void stop() throws Exception {
        gateway.shutdown();
        executor.shutdownNow();
    }

    /**
     * Binds a free port and releases it at once, giving an address where nothing is expected to
     * listen, so connecting there is refused.
     */
    static String deadServer() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return "localhost:" + socket.getLocalPort();
        }
    }

    @Test
    public void connectsSendsAndTheServerAckEmptiesTheQueue() throws Exception {
        GWConnection connection = connect(executor, gateway, listener);
        // Once onConnected has come, connectTimeout must already be null.
        Field openTimeout = GWConnection.class.getDeclaredField("connectTimeout");
        openTimeout.setAccessible(true);
        assertNull(onExecutor(executor, () -> openTimeout.get(connection)));

        assertTrue(onExecutor(executor, () -> connection.sendRequest(new GatewayRequest("hello", List.of(1)))));

        // The request arrives at the gateway wrapped in a SeqMessage whose payload map holds its
        // name.
        SeqMessage sent = gateway.await(SeqMessage.class, m -> true, 5000);
        assertEquals("hello", sent.payload.get("name"));
        Field queue = GWConnection.class.getDeclaredField("messageQueue");
        queue.setAccessible(true);
        Callable<Boolean> queueEmpty = () -> ((Collection) queue.get(connection)).isEmpty();
        // Polls up to 50 times at 100 ms, about 5 s, for the gateway's acknowledgement to empty
        // the queue. Each read runs on the executor so it does not race the connection's own
        // changes to the queue.
        for (int i = 0; i < 50 && !onExecutor(executor, queueEmpty); i++) {
            Thread.sleep(100);
        }
        assertTrue(onExecutor(executor, queueEmpty));
    }

    @Test
    public void serverRequestsReachTheListenerAsTheirOwnTypes() throws Exception {
        connect(executor, gateway, listener);

        gateway.push(new ChatEventRequest("message", "uuid-1", Map.of("text", "hi")));
        gateway.push(new StatusRequest(List.of("online")));
        gateway.push(new TokenRequest(List.of("token")));
        gateway.push(new PingRequest(List.of()));
        // A request with an unknown name must not reach the listener: the event after the
        // PingRequest must be the StatusRequest carrying "last".
        gateway.push(new GatewayRequest("noSuchKind", List.of()));
        gateway.push(new StatusRequest(List.of("last")));

        ChatEventRequest chat = (ChatEventRequest) listener.next(5);
        assertEquals(Map.of("text", "hi"), chat.payload);
        assertEquals("uuid-1", chat.requestUuid);
        assertEquals(List.of("online"), ((StatusRequest) listener.next(5)).params);
        assertTrue(listener.next(5) instanceof TokenRequest);
        assertTrue(listener.next(5) instanceof PingRequest);
        assertEquals(List.of("last"), ((StatusRequest) listener.next(5)).params);
    }

    @Test
    public void closeConnectionSendsCloseAndEndsInDisconnected() throws Exception {
        GWConnection connection = connect(executor, gateway, listener);

        onExecutor(executor, () -> {
            connection.closeConnection(false);
            return null;
        });

        assertNotNull(gateway.await(CloseMessage.class, m -> true, 5000));
        // The reason given to onDisconnected follows the prefix.
        assertTrue(((String) listener.next(5)).startsWith("disconnected: "));
    }

    @Test
    public void serverCloseIsAcknowledgedAndEndsTheSession() throws Exception {
        connect(executor, gateway, listener);

        gateway.sendClose();

        // The connection must acknowledge the server's close frame, expected at sequence number 2.
        assertNotNull(gateway.await(SeqAckMessage.class, m -> m.seq == 2, 5000));
        assertTrue(((String) listener.next(5)).startsWith("disconnected: "));
    }

    @Test
    public void serverMessagesAreAcknowledgedPeriodicallyAndAtOnceAfterFifty() throws Exception {
        connect(executor, gateway, listener);
        long start = System.currentTimeMillis();
        gateway.push(new PingRequest(List.of()));

        // A single pushed message, sequence 2, is acknowledged only later: the ack must come no
        // sooner than 4 s and within 6 s.
        assertNotNull(gateway.await(SeqAckMessage.class, m -> m.seq == 2, 6000));
        assertTrue(System.currentTimeMillis() - start >= 4000);

        long burst = System.currentTimeMillis();
        for (int i = 0; i < 50; i++) {
            gateway.push(new PingRequest(List.of()));
        }
        // Fifty more messages, up to sequence 52, must be acknowledged within 2 s, well before the
        // periodic acknowledgement would be due.
        assertNotNull(gateway.await(SeqAckMessage.class, m -> m.seq == 52, 2000));
        assertTrue(System.currentTimeMillis() - burst < 2000);
    }

    @Test
    public void everyServerRefusingEndsInDisconnectedAndConnectWorksAgain() throws Exception {
        GWConnection connection = new GWConnection(executor);
        connection.setListener(listener);

        connection.connect(false, List.of(deadServer()), false);
        String ended = (String) listener.next(10);
        // The reason must not end in "null", so a real failure text has to reach the listener; the
        // event is used as the assertion message to show what came instead.
        assertTrue(ended, ended.startsWith("disconnected: ") && !ended.endsWith("null"));

        // The same connection object must be able to connect again after ending in disconnected.
        connection.connect(false, List.of(gateway.address()), false);
        assertEquals("connected", listener.next(10));
    }

    @Test
    public void connectsThroughTheSecondServerWhenTheFirstIsDead() throws Exception {
        GWConnection connection = new GWConnection(executor);
        connection.setListener(listener);

        // The dead address comes first, so the connection has to move on to the second to succeed.
        connection.connect(false, List.of(deadServer(), gateway.address()), false);

        assertEquals("connected", listener.next(10));
    }
}
