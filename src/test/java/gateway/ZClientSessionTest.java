/*
 * Checks sessions connected with the first argument true, in which GWConnection makes a
 * PeerConnection through the factory given to setFactory. The anonymous factory subclass records
 * every PeerConnection it creates in made, so the tests can count them and check the state each
 * one ends in.
 */
package gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;

import rtc.PeerFactory;
import standin.StandInGateway;

public class ZClientSessionTest {
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final RecordingListener listener = new RecordingListener();
    private final BlockingQueue<PeerConnection> made = new LinkedBlockingQueue<>();
    private StandInGateway gateway;
    private GWConnection connection;

    @Before
    public void setUp() throws Exception {
        gateway = new StandInGateway(0);
        connection = new GWConnection(executor);
        connection.setListener(listener);
        connection.setFactory(new PeerFactory(new PeerConnectionFactory() {
            @Override
            public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig, PeerConnection.Observer observer) {
                PeerConnection peerConnection = super.createPeerConnection(rtcConfig, observer);
                made.add(peerConnection);
                return peerConnection;
            }
        }));
    }

    @After
    public void stop() throws Exception {
        gateway.shutdown();
        executor.shutdownNow();
    }

    @Test
    public void connectsAndDisposesTheCheckOnceReady() throws Exception {
        connection.connect(true, List.of(gateway.address()), false);

        assertEquals("connected", listener.next(10));
        PeerConnection peerConnection = made.poll(1, TimeUnit.SECONDS);
        // Once the session is connected, the only PeerConnection made must already be closed, and
        // no second one may have been made.
        assertEquals(PeerConnection.PeerConnectionState.CLOSED, peerConnection.connectionState());
        assertTrue(made.isEmpty());
    }

    @Test
    public void serverThatNeverGetsReadyFailsTheSessionAfterThirtySeconds() throws Exception {
        // The gateway holds back its connection message, so the session never becomes ready.
        gateway.holdConnectionMessage = true;
        long start = System.currentTimeMillis();

        connection.connect(true, List.of(gateway.address()), false);

        PeerConnection peerConnection = made.poll(10, TimeUnit.SECONDS);
        // The PeerConnection exists but is still NEW while the session waits.
        assertEquals(PeerConnection.PeerConnectionState.NEW, peerConnection.connectionState());
        // The session must give up with reason "Server not ready" no sooner than about 29 s after
        // connect, and by then the PeerConnection must be closed.
        assertEquals("disconnected: Server not ready", listener.next(35));
        assertTrue(System.currentTimeMillis() - start >= 29000);
        assertEquals(PeerConnection.PeerConnectionState.CLOSED, peerConnection.connectionState());
    }
}
