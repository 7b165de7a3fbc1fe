/*
 * Turns each GWListener callback into an entry in one blocking queue, so tests can wait for
 * callbacks that come from other threads and check them in the order they came. The static helpers
 * open a connected session and run calls on a session's executor.
 */
package gateway;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import api.GWApi;
import api.GWListener;
import messages.GatewayRequest;
import standin.StandInGateway;

/**
 * Records a session's callbacks: "connected", "reconnecting", "reconnected", "disconnected: reason"
 * and the requests received.
 */
public class RecordingListener implements GWListener {
    public final BlockingQueue<Object> events = new LinkedBlockingQueue<>();

    /** A plain session connected to the gateway; fails unless onConnected comes. */
    public static GWConnection connect(ScheduledExecutorService executor, StandInGateway gateway, RecordingListener listener) throws InterruptedException {
        GWConnection connection = new GWConnection(executor);
        connection.setListener(listener);
        connection.connect(false, List.of(gateway.address()), false);
        assertEquals("connected", listener.next(10));
        return connection;
    }

    /** Runs the call on the session's executor, as the session's own callbacks do. */
    public static <T> T onExecutor(ScheduledExecutorService executor, Callable<T> call) throws Exception {
        // get blocks until the call has run and rethrows any failure wrapped in an
        // ExecutionException.
        return executor.submit(call).get();
    }

    public Object next(long seconds) throws InterruptedException {
        // Returns null when nothing comes within the time, so a waiting test fails instead of
        // hanging.
        return events.poll(seconds, TimeUnit.SECONDS);
    }

    @Override
    public void onConnected(GWApi api) {
        events.add("connected");
    }

    @Override
    public void onMessageReceived(GWApi api, GatewayRequest request) {
        events.add(request);
    }

    @Override
    public void onReconnecting(GWApi api) {
        events.add("reconnecting");
    }

    @Override
    public void onReconnected(GWApi api) {
        events.add("reconnected");
    }

    @Override
    public void onDisconnected(GWApi api, String reason) {
        // The reason is kept in the string, so tests match these events with startsWith or an
        // exact string.
        events.add("disconnected: " + reason);
    }
}
