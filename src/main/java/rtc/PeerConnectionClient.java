package rtc;

import java.util.concurrent.Executor;

import org.webrtc.EglBase;
import org.webrtc.PeerConnection;

import common.Log;

/**
 * One peer connection made through the caller's factory. The observer's events are handed to the
 * given executor, or delivered on the engine's thread when it is null. The EGL context is for
 * rendering video, which no connection made here does, so it is not kept.
 */
public class PeerConnectionClient {
    private final PeerFactory factory;
    private final PeerConnection.RTCConfiguration configuration;
    private final String id;
    private PeerObserver observer;
    private Executor observerExecutor;
    private PeerConnection peerConnection;

    public PeerConnectionClient(PeerFactory factory, PeerConnection.RTCConfiguration configuration, EglBase eglContext, String id) {
        this.factory = factory;
        this.configuration = configuration;
        this.id = id;
    }

    public void setObserver(PeerObserver observer, Executor executor) {
        this.observer = observer;
        this.observerExecutor = executor;
    }

    public void start() {
        Log.info("PeerConnectionClient[" + id + "]: start");
        peerConnection = factory.createPeerConnection(configuration, state -> {
            if (observerExecutor != null) {
                observerExecutor.execute(() -> observer.onConnectionChange(state));
            } else {
                observer.onConnectionChange(state);
            }
        });
    }

    public void close() {
        Log.info("PeerConnectionClient[" + id + "]: close");
        if (peerConnection != null) {
            peerConnection.dispose();
            peerConnection = null;
        }
    }
}
