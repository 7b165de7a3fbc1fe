/*
 * Checks that VideoReceiver turns its calls into gateway requests sent through a VideoChannel
 * built on a connected GWConnection. Each request is read back at the StandInGateway as a
 * SeqMessage payload. Calls run on the connection's executor through call, as the session's own
 * callbacks do.
 */
package rtc.stats;

import static gateway.RecordingListener.connect;
import static gateway.RecordingListener.onExecutor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import gateway.RecordingListener;
import messages.SeqMessage;
import standin.StandInGateway;

public class VideoReceiverTest {
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private StandInGateway gateway;
    private VideoChannel channel;

    @Before
    public void connectChannel() throws Exception {
        gateway = new StandInGateway(0);
        channel = new VideoChannel(connect(executor, gateway, new RecordingListener()));
    }

    @After
    public void stop() throws Exception {
        gateway.shutdown();
        executor.shutdownNow();
    }

    private VideoReceiver receiver(String streamId) {
        VideoReceiver receiver = new VideoReceiver(null, streamId);
        receiver.setChannel(channel);
        return receiver;
    }

    private void call(Runnable call) throws Exception {
        onExecutor(executor, () -> {
            call.run();
            return null;
        });
    }

    /**
     * Requests are taken in the order the gateway received them, waiting up to 5 s for each.
     */
    private SeqMessage nextRequest() throws InterruptedException {
        return gateway.await(SeqMessage.class, m -> true, 5000);
    }

    @Test
    public void requestsReachTheGatewayAndOnlySetReceivingChangesTheFlag() throws Exception {
        VideoReceiver receiver = receiver("stream-1");

        call(receiver::stopReceiving);
        call(receiver::startReceiving);
        call(() -> receiver.requestVideoSize(640, 360));

        // Requests arrive in call order: setVideoReceiving with false, then with true, then
        // requestVideoSize with the stream id and both sizes.
        SeqMessage stop = nextRequest();
        assertEquals("setVideoReceiving", stop.payload.get("name"));
        assertEquals(List.of("stream-1", false), stop.payload.get("params"));
        assertEquals(List.of("stream-1", true), nextRequest().payload.get("params"));
        SeqMessage size = nextRequest();
        assertEquals("requestVideoSize", size.payload.get("name"));
        assertEquals(List.of("stream-1", 640, 360), size.payload.get("params"));
        // By the test's name, stopReceiving and startReceiving only send requests, and
        // setReceiving is what changes the flag, so a later startReceiving leaves it false.
        assertTrue(receiver.isReceiving());
        receiver.setReceiving(false);
        call(receiver::startReceiving);
        assertFalse(receiver.isReceiving());
    }

    @Test
    public void sizeRequestWithoutStreamIdSendsNothing() throws Exception {
        // A receiver with a null stream id must send nothing, so the first request the gateway
        // sees is the one for stream-2.
        call(() -> receiver(null).requestVideoSize(640, 360));
        call(() -> receiver("stream-2").requestVideoSize(320, 180));

        assertEquals(List.of("stream-2", 320, 180), nextRequest().payload.get("params"));
    }
}
