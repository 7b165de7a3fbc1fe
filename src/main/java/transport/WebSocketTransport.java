/*
 * Carries one gateway connection over an okhttp WebSocket and is itself the okhttp listener, so
 * socket events arrive on this object. connect opens the socket through a shared client, and until
 * then send returns false and close does nothing. Open and close events go to the listener set
 * with setListener, and text frames go to the message listener. Frames that come while no message
 * listener is set are queued and replayed in arrival order once one is set. Close and failure both
 * go through end, which reports only the first of them, and all state is guarded by the object's
 * monitor.
 */
package transport;

import java.util.ArrayList;
import java.util.List;

import common.Log;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * A Transport over okhttp's WebSocket. The end of the socket, closed or failed, is told once.
 * Messages that arrive before a message listener is set are kept and handed to it when it is set.
 */
public class WebSocketTransport extends WebSocketListener implements Transport {
    /**
     * One client for every instance, so all sockets share its dispatcher and connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String tag;
    private final List<String> pendingMessages = new ArrayList<>();
    private WebSocket webSocket;
    private TransportListener listener;
    private TransportListener messageListener;
    private boolean ended;

    public WebSocketTransport(String tag) {
        this.tag = tag;
    }

    @Override
    public synchronized void connect(Request request) {
        Log.info(tag + ": connect: " + request.url());
        webSocket = CLIENT.newWebSocket(request, this);
    }

    @Override
    public synchronized boolean send(String message) {
        // False before connect, and also when okhttp does not enqueue the message, such as once
        // the socket is closing or closed.
        return webSocket != null && webSocket.send(message);
    }

    @Override
    public synchronized void close(int code) {
        if (webSocket != null) {
            webSocket.close(code, null);
        }
    }

    @Override
    public synchronized void setListener(TransportListener listener) {
        this.listener = listener;
    }

    @Override
    public synchronized void setMessageListener(TransportListener listener) {
        messageListener = listener;
        // The replay runs under the monitor, so an onMessage arriving meanwhile waits and cannot
        // overtake the queued frames.
        if (listener != null) {
            for (String message : pendingMessages) {
                listener.onMessage(this, message);
            }
            pendingMessages.clear();
        }
    }

    @Override
    public synchronized void onOpen(WebSocket webSocket, Response response) {
        if (listener != null) {
            listener.onOpen(this);
        }
    }

    @Override
    public synchronized void onMessage(WebSocket webSocket, String text) {
        if (messageListener != null) {
            messageListener.onMessage(this, text);
        } else {
            pendingMessages.add(text);
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        // Answers the peer's close with the same code so the closing handshake completes and
        // okhttp goes on to onClosed.
        webSocket.close(code, null);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        // An empty reason is replaced by the code: code 1000 with no reason gives "closed with
        // code 1000".
        end(reason.isEmpty() ? "closed with code " + code : reason);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        // getMessage may be null, which String.valueOf turns into the text "null".
        end(String.valueOf(t.getMessage()));
    }

    private synchronized void end(String reason) {
        if (ended) {
            return;
        }
        ended = true;
        Log.info(tag + ": closed: " + reason);
        if (listener != null) {
            listener.onClose(this, reason);
        }
    }
}
