/*
 * Runs one gateway session on the injected executor: openConnection asks a GWConnector to pick a
 * transport. Once that transport is handed over through onTransportConnected, its message and
 * close callbacks hop to the executor, and handleRawMessage dispatches each decoded message by
 * type. Outgoing requests get increasing seq numbers and wait in a seq-ordered queue until the
 * server's SeqAckMessage confirms them, while incoming seqs are acknowledged by a periodic task. A
 * server AckMessage marks the link ready and, after a reconnect, triggers resending what is
 * unconfirmed; a ConnectionMessage while CONNECTING ends the connect phase. On an unexpected close
 * the ReconnectPolicy may restart the same connector; otherwise cleanup runs and the listener
 * hears of the disconnect.
 */
package gateway;

import rtc.PeerConnectionClient;
import rtc.PeerFactory;
import rtc.PeerObserver;

import messages.AckMessage;
import messages.ChatEventRequest;
import messages.ChatRequest;
import messages.CloseMessage;
import messages.ConnectionMessage;
import messages.GatewayMessage;
import messages.GatewayRequest;
import messages.JsonTypes;
import messages.LoginRequest;
import messages.OAuthRefreshRequest;
import messages.PingRequest;
import messages.SeqAckMessage;
import messages.SeqMessage;
import messages.SilentRequest;
import messages.StatusRequest;
import messages.TokenRequest;

import api.ConnectionState;
import api.ConnectorListener;
import api.GWApi;
import api.GWListener;
import api.ReconnectPolicy;

import transport.Configurable;
import transport.Transport;
import transport.TransportListener;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.PeerConnection;

import json.JsonException;
import json.JsonMapper;
import json.JsonMapperBuilder;

import common.FeatureFlags;
import common.Log;

import debug.DebugLog;

/**
 * Serves as the ConnectorListener of its own GWConnector and as the TransportListener of the
 * transport that connector selects.
 */
public class GWConnection implements GWApi,
        ConnectorListener,
        TransportListener,
        Configurable {

    /**
     * Started from handleAck on a fresh zclient session, where the server reports lastRx 0. It
     * builds a local peer connection and gives the server 30 s to send the ConnectionMessage; if
     * none arrives, the whole connection fails with "Server not ready".
     */
    private class ConnectivityCheck {

        private PeerConnectionClient peerConnection;
        private ScheduledFuture timeoutTask;

        ConnectivityCheck() {
            peerConnection = null;
            timeoutTask = null;
        }

        /**
         * The server is ready, so the check is over.
         */
        void onConnectionMessage(ConnectionMessage message) {
            stop();
        }

        void start() {
            // Waits 30 000 ms on the shared executor, so onTimeout runs there like every other
            // handler.
            timeoutTask = executor.schedule(this::onTimeout, 30000, TimeUnit.MILLISECONDS);
            // Built with an empty ICE server list, so no STUN or TURN servers are configured for
            // the check.
            PeerConnection.RTCConfiguration configuration =
                    new PeerConnection.RTCConfiguration(new ArrayList<>());
            configuration.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
            configuration.bundlePolicy = PeerConnection.BundlePolicy.BALANCED;
            configuration.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.NEGOTIATE;
            configuration.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
            configuration.keyType = PeerConnection.KeyType.ECDSA;

            // Uses the factory last given to setFactory.
            peerConnection = new PeerConnectionClient(factory, configuration, null, "__default");
            peerConnection.setObserver(new PeerObserver(), null);
            peerConnection.start();
        }

        /**
         * Each part is released once and then nulled. A second call, such as cleanup's call after
         * onConnectionMessage has already stopped the check, only logs.
         */
        void stop() {
            Log.info(getLogPrefix() + "Connectivity check stop");
            if (timeoutTask != null) {
                timeoutTask.cancel(true);
                timeoutTask = null;
            }
            if (peerConnection != null) {
                peerConnection.close();
                peerConnection = null;
            }
        }

        /**
         * Goes through connectionFailed, whose cleanup in turn calls stop on this check and drops
         * it.
         */
        private void onTimeout() {
            connectionFailed("Server not ready");
        }
    }

    /**
     * Latest seq received from the server. It is reported in AckMessage replies and in periodic
     * SeqAckMessages.
     */
    private int lastRxSeq = 0;
    /**
     * Last seq confirmed to the server by sendAck. sendAck only sends when lastRxSeq has moved
     * past it.
     */
    private int lastAckSent = 0;
    /**
     * Highest of our seqs the server has confirmed; queued messages at or below it are dropped.
     */
    private int remoteLastRx = 0;
    /**
     * Seq for the next outgoing request. It starts at 1 and is used up even when the request is
     * not sent.
     */
    private int nextSeq = 1;
    /**
     * Debug record of ack times, keyed "o:<seq>" for sent and "i:<seq>" for received
     * SeqAckMessages. It is only logged and cleared in cleanup.
     */
    private final Map<String, Long> pendingAcks = new LinkedHashMap<>();
    private final Comparator<SeqMessage> messageComparator = GWConnection::compareBySeq;
    /**
     * Requests in seq order, so peek and poll yield the oldest. An entry leaves only once a
     * confirmation covers its seq, so an unconfirmed request outlives a transport.
     */
    private final Queue<SeqMessage> messageQueue = new PriorityQueue<>(messageComparator);

    /**
     * Selects the client type sent to the gateway and enables the connectivity check.
     */
    private boolean useZClient;
    private boolean useHuawei;

    private ConnectionState state = ConnectionState.DISCONNECTED;
    private final ScheduledExecutorService executor;

    private GWConnector gwConnector;
    private ConnectorBase connector;
    private Transport transport;
    private GWListener listener;

    private final JsonMapper jsonMapper;
    private ScheduledFuture pingTask;
    private ScheduledFuture closeTimeout;
    private ScheduledFuture retryTask;
    private ScheduledFuture reconnectTask;
    private ScheduledFuture delayedTask;
    private ScheduledFuture connectTimeout;
    private ConnectivityCheck connectivityCheck;

    /**
     * Set by the server's AckMessage and cleared on close; sendRequest only transmits while it is
     * true.
     */
    private boolean ready;
    private PeerFactory factory;
    private ReconnectPolicy reconnectPolicy;

    /**
     * All handlers below run on this executor. gwConnector, also handed on as connector, is created
     * by each openConnection and nulled by cleanup.
     */
    public GWConnection(final ScheduledExecutorService executor) {
        this.executor = executor;
        // fromJson and toJson below rely on these adapters for messages, requests, payloads and
        // params.
        jsonMapper = new JsonMapperBuilder().withDefaults()
                .register(JsonTypes.MESSAGE_ADAPTER)
                .register(JsonTypes.REQUEST_ADAPTER)
                .register(JsonTypes.PAYLOAD_ADAPTER)
                .register(JsonTypes.PARAMS_ADAPTER)
                .register(JsonTypes.COMMON_ADAPTER)
                .build();
    }

    /**
     * The server is ready: the session becomes CONNECTED.
     */
    private void handleConnectionMessage(ConnectionMessage message) {
        // Only a zclient connect has a check to end. It is stopped here but kept until cleanup.
        if (state == ConnectionState.CONNECTING && useZClient && connectivityCheck != null) {
            connectivityCheck.onConnectionMessage(message);
        }
        // Cancels the 40 s open timeout armed in openConnection.
        if (connectTimeout != null) {
            connectTimeout.cancel(true);
            connectTimeout = null;
        }
        state = ConnectionState.CONNECTED;
        if (listener != null) {
            listener.onConnected(this);
        }
    }

    private void handleAck(AckMessage message) {
        // Replies with our lastRxSeq, the counterpart of the lastRx the server reports about our
        // messages.
        encodeAndSendMessage(new AckMessage(lastRxSeq), true);
        remoteLastRx = message.lastRx;
        // remoteLastRx 0 while connecting marks a fresh session, the only case that starts a
        // connectivity check.
        if (state == ConnectionState.CONNECTING && remoteLastRx == 0 && useZClient) {
            this.connectivityCheck = new ConnectivityCheck();
            connectivityCheck.start();
        }
        // After a reconnect the queue still holds everything unconfirmed from the old transport.
        if (state == ConnectionState.RECONNECTING) {
            state = ConnectionState.CONNECTED;
            // drop the messages the server has already confirmed
            boolean removing = true;
            // Example: queue 3,4,5,6 with remoteLastRx 4 removes 3, then removes 4 and stops on
            // equality. With 5 at the head it stops at once, and an emptied queue ends through the
            // null check.
            do {
                SeqMessage seqMessage = messageQueue.peek();
                if (seqMessage == null) {
                    break;
                }
                if (seqMessage.seq > remoteLastRx) {
                    Log.info(this.getLogPrefix() + "handleLastRxMessage: all messages are unconfirmed, resend them");
                    removing = false;
                }
                if (seqMessage.seq <= remoteLastRx) {
                    messageQueue.remove(seqMessage);
                    Log.info(this.getLogPrefix() + "handleLastRxMessage: removed message with seq " + seqMessage.seq + " from messageQueue, mRemoteLastRx: " + remoteLastRx);
                }
                if (seqMessage.seq == remoteLastRx) {
                    Log.info(this.getLogPrefix() + "handleLastRxMessage: removed all confirmed messages from queue");
                    removing = false;
                }
            } while (removing);
            // resend the unconfirmed ones and keep them queued until they are acknowledged
            List<SeqMessage> messages = new ArrayList<>();
            boolean resending;
            // After the first loop every remaining seq exceeds remoteLastRx. This loop therefore
            // polls and resends all of them in order (5, then 6 in the example above) and re-adds
            // them once the queue runs dry, keeping them until a SeqAck confirms them.
            do {
                SeqMessage seqMessage = messageQueue.poll();
                if (seqMessage == null) {
                    if (!messages.isEmpty()) {
                        messageQueue.addAll(messages);
                    }
                    break;
                }
                if (seqMessage.seq > remoteLastRx) {
                    this.encodeAndSendMessage(seqMessage, false);
                    messages.add(seqMessage);
                    Log.info(this.getLogPrefix() + "handleLastRxMessage: resending message with seq " + seqMessage.seq + ", mRemoteLastRx: " + remoteLastRx);
                    resending = true;
                } else {
                    if (!messages.isEmpty()) {
                        messageQueue.addAll(messages);
                    }
                    resending = false;
                }
            } while (resending);
            messages.clear();
            if (this.listener != null) {
                this.listener.onReconnected(this);
            }
        }
        // Every path through handleAck ends here and opens sendRequest for transmission.
        ready = true;
    }

    private void handleMessage(SeqMessage message, String raw) {
        int seq = message.seq;
        // lastRxSeq takes each arriving seq as given. Acks cover it even if the payload below
        // fails to parse.
        lastRxSeq = seq;
        // acknowledgements are sent periodically, restarted right away after 50 unacknowledged messages
        if (seq == 1 || seq - lastAckSent == 50) {
            if (pingTask != null) {
                pingTask.cancel(false);
                pingTask = null;
            }
            // lastRxSeq equals seq here, so delay 0 is chosen exactly in the case of being 50
            // behind.
            int initialDelay = lastRxSeq - lastAckSent != 50 ? 5000 : 0;
            pingTask = executor.scheduleAtFixedRate(this::sendAck, initialDelay, 5000L, TimeUnit.MILLISECONDS);
        }
        String payload;
        try {
            // Re-reads the raw text so the payload can be passed on as its own JSON string. A
            // missing or non-object payload drops the message.
            payload = new JSONObject(raw).getJSONObject("payload").toString();
        } catch (JSONException e) {
            Log.error(getLogPrefix() + "onMessage: failed to parse message payload " + e.getMessage());
            return;
        }
        // While connecting, the payload is read as the ConnectionMessage that ends connecting; none
        // reaches onMessageReceived.
        if (state == ConnectionState.CONNECTING) {
            ConnectionMessage connectionMessage;
            try {
                connectionMessage = (ConnectionMessage) jsonMapper.fromJson(payload, ConnectionMessage.class);
            } catch (JsonException e) {
                Log.error(getLogPrefix() + "onMessage: failed to parse connection message");
                return;
            }
            DebugLog.log(getLogPrefix() + "onMessage: " + raw);
            handleConnectionMessage(connectionMessage);
        } else if (message.payload != null && listener != null) {
            GatewayRequest request = parseServerMessage(payload);
            if (request != null) {
                DebugLog.log(getLogPrefix() + "onMessage: " + raw);
                listener.onMessageReceived(this, request);
            }
        } else {
            Log.error(getLogPrefix() + "onMessage: invalid message payload");
        }
    }

    /**
     * Runs from pingTask, and does nothing when no new seq has arrived since the last ack.
     */
    private void sendAck() {
        if (lastRxSeq > lastAckSent) {
            lastAckSent = lastRxSeq;
            encodeAndSendMessage(new SeqAckMessage(lastRxSeq), true);
        }
    }

    /**
     * Ascending seq, so the queue head is always the oldest message.
     */
    private static int compareBySeq(SeqMessage a, SeqMessage b) {
        return a.seq - b.seq;
    }

    /**
     * Close callbacks from any transport other than the one currently held, such as one already
     * replaced, are ignored.
     */
    private void handleClose(Transport t, String reason) {
        if (transport != t) {
            return;
        }
        Log.warning(getLogPrefix() + "onClose: " + t);
        if (retryTask != null) {
            retryTask.cancel(true);
            retryTask = null;
        }
        if (reconnectTask != null) {
            this.reconnectTask.cancel(true);
            this.reconnectTask = null;
        }
        // The old transport is dropped before any reconnect, so onTransportConnected accepts the
        // new one.
        this.transport = null;
        this.ready = false;

        if (reconnectPolicy != null && connector != null) {
            // A close while DISCONNECTING is expected. A close while RECONNECTING means the new
            // transport closed before the server's ack. Neither case retries.
            if (this.state != ConnectionState.DISCONNECTING && this.state != ConnectionState.RECONNECTING) {
                if (reconnectPolicy.shouldReconnect()) {
                    this.state = ConnectionState.RECONNECTING;
                    Log.info(this.getLogPrefix() + "onClose: start reconnecting");
                    if (this.listener != null) {
                        this.listener.onReconnecting(this);
                    }
                    // Restarts the same connector with its stored servers; queued messages stay
                    // and are resent from handleAck.
                    connector.connect(this.useHuawei, this.getClientType(), this);
                    return;
                }
            }
        }
        // Reached with no policy or connector, when a retry is refused, or when closing during
        // DISCONNECTING or RECONNECTING.
        if (this.listener != null) {
            this.cleanup(true);
            this.listener.onDisconnected(this, reason);
        }
    }

    private void handleRawMessage(String obj) {
        GatewayMessage msg;
        try {
            // fromJson yields the concrete subtype that the instanceof checks below dispatch on.
            msg = (GatewayMessage) jsonMapper.fromJson(obj, GatewayMessage.class);
        } catch (JsonException e) {
            Log.error(getLogPrefix() + "onMessage: failed to parse message: " + e.getMessage());
            return;
        }

        if (msg instanceof SeqMessage) {
            handleMessage((SeqMessage) msg, obj);
        } else {
            // SeqAcks are left out of the info log; every other control message is logged.
            if (!(msg instanceof SeqAckMessage)) {
                Log.info(getLogPrefix() + "onMessage: " + obj);
            }

            if (msg instanceof AckMessage) {
                handleAck((AckMessage) msg);
            } else if (msg instanceof SeqAckMessage) {
                handleAckReceived((SeqAckMessage) msg);
            } else if (msg instanceof CloseMessage) {
                handleRemoteClose((CloseMessage) msg);
            }
        }
    }

    /**
     * Fires 40 s after openConnection unless a ConnectionMessage or a failure cancelled it first.
     */
    private void handleOpenTimeout() {
        Log.error("GWConnection: open connection timeout");
        cleanup(true);
        if (listener != null) {
            listener.onDisconnected(this, "timeout");
        }
    }

    private void openConnection(boolean useZClient, boolean useHuawei, List servers) {
        Log.info(getLogPrefix() + "openConnection");
        // Only a DISCONNECTED connection may open. The timeout is armed before the connector
        // starts, so it also covers server selection.
        if (state != ConnectionState.DISCONNECTED) {
            Log.error(getLogPrefix() + "connection is already opened.");
            return;
        }
        connectTimeout = executor.schedule(() -> {
            handleOpenTimeout();
        }, 40000L, TimeUnit.MILLISECONDS);
        this.state = ConnectionState.CONNECTING;
        this.useZClient = useZClient;
        this.useHuawei = useHuawei;
        long features = this.getFeatures();
        // A new GWConnector is made for each open, and connector points at the same object for
        // reconnects and cleanup.
        gwConnector = new GWConnector(executor);
        connector = gwConnector;
        gwConnector.start(servers, getClientType(), useHuawei, features, this);
    }

    /**
     * Runs when the 5 s close wait expires. Clearing closeTimeout lets handleAckReceived go back
     * to trimming the queue.
     */
    private void closeTransport() {
        if (transport != null) {
            transport.close(1000);
        }
        this.closeTimeout = null;
    }

    /**
     * Example: with the flags disabled the result is 0, so the gateway URL carries features=0.
     */
    private long getFeatures() {
        long result = 0;
        if (FeatureFlags.enabled) {
            result |= FeatureFlags.value;
        }
        return result;
    }

    /**
     * A 5 s fallback while waiting for the server's SeqAck to our CloseMessage; handleAckReceived
     * closes earlier when that ack arrives.
     */
    private void waitAckThenClose() {
        Log.info(getLogPrefix() + "waitAckForCloseAndCloseTransport");
        if (this.closeTimeout != null) {
            this.closeTimeout.cancel(true);
            this.closeTimeout = null;
        }
        this.closeTimeout = this.executor.schedule(() -> {
            closeTransport();
        }, 5000L, TimeUnit.MILLISECONDS);
    }

    /**
     * now=false keeps the transport attached so closeConnection can still send its CloseMessage.
     * now=true detaches this object's listeners and forgets the transport without closing it. The
     * queue and seq counters are left unchanged.
     */
    private void cleanup(boolean now) {
        if (pingTask != null) {
            pingTask.cancel(true);
            this.pingTask = null;
        }
        if (gwConnector != null) {
            gwConnector.stop();
            gwConnector = null;
        }
        // On this path this is the same object as gwConnector, which is already stopped, so this
        // stop only logs.
        if (connector != null) {
            connector.disconnect();
            connector = null;
        }
        if (connectivityCheck != null) {
            connectivityCheck.stop();
            connectivityCheck = null;
        }
        if (retryTask != null) {
            retryTask.cancel(false);
            retryTask = null;
        }
        if (reconnectTask != null) {
            reconnectTask.cancel(false);
            reconnectTask = null;
        }
        // Nulled here, so a later unexpected close cannot reconnect unless setReconnectPolicy is
        // called again.
        reconnectPolicy = null;
        if (delayedTask != null) {
            delayedTask.cancel(false);
            delayedTask = null;
        }
        if (!pendingAcks.isEmpty()) {
            DebugLog.log(getLogPrefix() + "cleanup: " + pendingAcks);
        }
        pendingAcks.clear();

        if (transport != null && now) {
            transport.setListener(null);
            transport.setMessageListener(null);
            transport = null;
        }
    }

    /**
     * Sent as the client query value in the gateway URL.
     */
    private String getClientType() {
        return useZClient ? "zclient" : "voxmobile";
    }

    /**
     * Used by the connectivity check timeout. It releases everything before reporting the reason
     * to the listener.
     */
    private void connectionFailed(String reason) {
        Log.error(getLogPrefix() + "connectionFailed: " + reason);
        if (connectTimeout != null) {
            connectTimeout.cancel(true);
            this.connectTimeout = null;
        }
        cleanup(true);
        if (listener != null) {
            listener.onDisconnected(this, reason);
        }
    }

    /**
     * Tries each type in turn and keeps the first one the mapper accepts, so the order decides the
     * class of a payload that fits several. Returns null when none fit.
     */
    private GatewayRequest parseServerMessage(String message) {
        GatewayRequest request;
        try {
            request = (GatewayRequest)jsonMapper.fromJson(message, ChatEventRequest.class);
        } catch (JsonException e) {
            try {
                request = (GatewayRequest)jsonMapper.fromJson(message, StatusRequest.class);
            } catch (JsonException e2) {
                try {
                    request = (GatewayRequest)jsonMapper.fromJson(message, TokenRequest.class);
                } catch (JsonException e3) {
                    try {
                        request = (GatewayRequest)jsonMapper.fromJson(message, ConnectionMessage.class);
                    } catch (JsonException e4) {
                        try {
                            request = (GatewayRequest)jsonMapper.fromJson(message, PingRequest.class);
                        } catch (JsonException e5) {
                            Log.error("Signaling: onMessage: failed to parse " + message + e5.getMessage());
                            request = null;
                        }
                    }
                }
            }
        }
        return request;
    }

    /**
     * Returns false when there is no transport or encoding fails, and the transport's send result
     * otherwise. SeqMessages are logged only when asked, SeqAcks are timestamped into pendingAcks
     * even when the send failed, and anything else is always logged.
     */
    private boolean encodeAndSendMessage(GatewayMessage message, boolean logEnabled) {
        if (transport == null) {
            Log.error(getLogPrefix() + "encodeAndSendMessage: message is not sent, transport is not connected");
            return false;
        }
        String messageString;
        try {
            messageString = jsonMapper.toJson(message, GatewayMessage.class);
        } catch (JsonException e) {
            Log.error(getLogPrefix() + "sendMessage: failed to convert to json");
            return false;
        }

        boolean ok = transport.send(messageString);
        if (message instanceof SeqMessage) {
            if (logEnabled) {
                DebugLog.log(getLogPrefix() + "SEND" + (!ok ? "(failed): " : ": ") + messageString);
            }
        } else if (message instanceof SeqAckMessage) {
            pendingAcks.put("o:" + ((SeqAckMessage)message).seq, System.currentTimeMillis());
        } else {
            Log.info(getLogPrefix() + "SEND" + (!ok ? "(failed): " : ": ") + messageString);
        }
        return ok;
    }

    /**
     * Gives short log text for requests that are logged by a summary rather than by their encoded
     * form. Null means they are logged normally.
     */
    private String describeRequest(GatewayRequest request) {
        if (request instanceof LoginRequest) {
            return "login " + ((LoginRequest) request).getUsername();
        }
        if (request instanceof OAuthRefreshRequest) {
            return "refreshOauthToken";
        }
        return null;
    }

    private String getLogPrefix() {
        return "GWConnection[" + state + "]: ";
    }

    private void handleAckReceived(SeqAckMessage message) {
        pendingAcks.put("i:" + message.seq, System.currentTimeMillis());
        // While a close wait is pending on a held transport, any received SeqAck ends the wait and
        // closes at once. Otherwise it confirms the queue up to its seq; for example, queue 5,6,7
        // with seq 6 leaves 7.
        if ((this.closeTimeout == null) || (this.transport == null)) {
            this.remoteLastRx = message.seq;
            do {
                SeqMessage seqMessage = messageQueue.peek();
                if (seqMessage != null && seqMessage.seq <= remoteLastRx) {
                    messageQueue.remove(seqMessage);
                } else {
                    return;
                }
            } while (true);
        }
        closeTimeout.cancel(true);
        this.closeTimeout = null;
        transport.close(1000);
    }

    private void handleRemoteClose(CloseMessage message) {
        // Acknowledges the server's close by its seq, then closes this side at once.
        encodeAndSendMessage(new SeqAckMessage(message.seq), true);
        closeConnection(true);
    }

    public void connect(boolean useZClient, List servers, boolean useHuawei) {
        // Hops to the executor; servers is forwarded unchanged to GWConnector.start.
        executor.execute(() -> openConnection(useZClient, useHuawei, servers));
    }

    public boolean sendRequest(GatewayRequest request) {
        // Builds the wire map: chat requests as event, service, request_uuid and payload; all
        // others as name and params.
        final Map<String, Object> json = new HashMap<>();
        if (request instanceof ChatRequest) {
            json.put("event", request.name);
            var cr = (ChatRequest) request;
            json.put("service", "chat");
            json.put("request_uuid", cr.requestUuid);
            json.put("payload", cr.payload);
        } else {
            json.put("name", request.name);
            json.put("params", request.params);
        }
        final SeqMessage message = new SeqMessage(nextSeq, json);
        // Queued before sending, so the message survives a reconnect. When not ready it is only
        // queued and false is returned.
        messageQueue.add(message);
        boolean success = false;
        final String description = describeRequest(request);
        if (ready) {
            // Described requests are logged by their summary below; SilentRequests are not logged
            // at all.
            success = encodeAndSendMessage(message, description == null && !(request instanceof SilentRequest));
            if (description != null) {
                DebugLog.log(getLogPrefix() + "SEND" +
                        (success ? ": " : "(failed): ") +
                        description +
                        ", seq: " + nextSeq);
            }
        }
        // The seq is used up even when nothing was sent.
        ++nextSeq;
        return success;
    }

    public void setListener(GWListener listener) {
        this.listener = listener;
    }

    public void setReconnectPolicy(ReconnectPolicy policy) {
        this.reconnectPolicy = policy;
    }

    public void setFactory(PeerFactory factory) {
        this.factory = factory;
    }

    @Override
    public void onMessage(Transport t, String message) {
        // Hands the message to the executor, where all parsing and state changes run.
        executor.execute(() -> handleRawMessage(message));
    }

    /**
     * Called by GWConnector from its executor task with the winning transport. A second transport
     * arriving while one is held is ignored.
     */
    @Override
    public void onTransportConnected(Transport transport) {
        Log.info(getLogPrefix() + "onTransportConnected: " + transport);
        if (this.transport != null) {
            Log.error(getLogPrefix() + "onTransportConnected: transport " + this.transport + " is already selected, new transport: " + transport);
            return;
        }
        // Takes over the listener roles from GWConnector, so later closes and messages reach this
        // object.
        this.transport = transport;
        this.transport.setListener(this);
        this.transport.setMessageListener(this);
        if (this.state != ConnectionState.RECONNECTING) {
            this.ready = false;
        }
    }

    @Override
    public void onClose(Transport transport, String reason) {
        executor.execute(() -> handleClose(transport, reason));
    }

    /**
     * Reported by GWConnector when every server and candidate is used up. Resetting to
     * DISCONNECTED lets a later connect pass the check in openConnection.
     */
    @Override
    public void onTransportConnectFail(String reason) {
        Log.info(getLogPrefix() + "onTransportConnectFail: " + reason);
        cleanup(true);
        this.state = ConnectionState.DISCONNECTED;
        if (this.connectTimeout != null) {
            this.connectTimeout.cancel(true);
            this.connectTimeout = null;
        }

        if (this.listener != null) {
            this.listener.onDisconnected(this, reason);
        }
    }

    /**
     * Graceful close: cleanup(false) keeps the transport, and a CloseMessage with nextSeq is sent
     * without being queued. The transport then closes on the server's SeqAck or after 5 s, and
     * now=true also closes it at once. With no transport, the listener is told directly with a
     * null reason.
     */
    public void closeConnection(boolean now) {
        Log.info(getLogPrefix() + "closeConnection");

        cleanup(false);
        if (connectTimeout != null) {
            connectTimeout.cancel(true);
            connectTimeout = null;
        }
        if (transport != null) {
            state = ConnectionState.DISCONNECTING;
            encodeAndSendMessage(new CloseMessage(nextSeq), true);
            waitAckThenClose();
            if (now) {
                transport.close(1000);
            }
        } else if (listener != null) {
            listener.onDisconnected(this, null);
        }
    }
}
