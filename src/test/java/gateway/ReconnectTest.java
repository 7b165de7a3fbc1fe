/*
 * Checks how GWConnection behaves when its socket to a StandInGateway goes away, under the policy
 * given to setReconnectPolicy. Each test starts from a session that connectSession has already
 * connected.
 */
package gateway;

import static gateway.RecordingListener.connect;
import static gateway.RecordingListener.onExecutor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import messages.GatewayRequest;
import messages.SeqMessage;
import messages.StatusRequest;
import standin.StandInGateway;

public class ReconnectTest {
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final RecordingListener listener = new RecordingListener();
    private StandInGateway gateway;
    private GWConnection connection;

    @Before
    public void connectSession() throws Exception {
        gateway = new StandInGateway(0);
        connection = connect(executor, gateway, listener);
    }

    @After
    public void stop() throws Exception {
        gateway.shutdown();
        executor.shutdownNow();
    }

    @Test
    public void reconnectsAndResendsWhatTheServerHasNotConfirmed() throws Exception {
        connection.setReconnectPolicy(() -> true);
        // holdRequests keeps the gateway from confirming, so "first" is still unconfirmed when the
        // socket is dropped.
        gateway.holdRequests = true;
        onExecutor(executor, () -> connection.sendRequest(new GatewayRequest("first", List.of())));
        assertNotNull(gateway.await(SeqMessage.class, m -> "first".equals(m.payload.get("name")), 5000));
        gateway.holdRequests = false;

        gateway.drop();

        assertEquals("reconnecting", listener.next(10));
        assertEquals("reconnected", listener.next(10));
        // After the reconnect, the unconfirmed request must be sent again with its original
        // sequence number 1, and the next new request must continue at 2, so numbering survives
        // the reconnect.
        SeqMessage resent = gateway.await(SeqMessage.class, m -> true, 5000);
        assertEquals("first", resent.payload.get("name"));
        assertEquals(1, resent.seq);
        onExecutor(executor, () -> connection.sendRequest(new GatewayRequest("second", List.of())));
        assertEquals(2, gateway.await(SeqMessage.class, m -> true, 5000).seq);
        // Incoming requests must still reach the listener over the new socket.
        gateway.push(new StatusRequest(List.of("after")));
        assertEquals(List.of("after"), ((StatusRequest) listener.next(5)).params);
    }

    @Test
    public void dropWithoutReconnectEndsTheSession() throws Exception {
        connection.setReconnectPolicy(() -> false);

        gateway.drop();

        assertTrue(((String) listener.next(10)).startsWith("disconnected: "));
    }

    @Test
    public void noServerWhileReconnectingEndsTheSession() throws Exception {
        connection.setReconnectPolicy(() -> true);

        gateway.shutdown();

        assertEquals("reconnecting", listener.next(10));
        // With the gateway shut down, every reconnect attempt fails, and the session must end
        // within 15 s of the reconnecting event.
        assertTrue(((String) listener.next(15)).startsWith("disconnected: "));
    }
}
