/*
 * Picks one WebSocket to the gateway from a list of servers, trying them in list order with at
 * most two attempts in flight. A fixed-delay task starts an attempt 50 ms after start and every 3
 * s after that; each candidate is abandoned after 6 s, and a candidate that closes before
 * selection starts the next attempt at once. The first candidate to open goes to the
 * ConnectorListener and the rest are closed. When no servers or candidates remain, the listener
 * gets onTransportConnectFail; transport callbacks hop to the executor, where all this state is
 * kept.
 */
package gateway;

import com.voximplant.sdk.Voximplant;

import api.ConnectorListener;

import transport.Transport;
import transport.TransportListener;
import transport.WebSocketTransport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;

import common.Log;

class GWConnector extends ConnectorBase {

    private final ScheduledExecutorService executor;
    private final int initialDelayMs = 50;
    private final int retryIntervalMs = 3000;
    private final int attemptTimeoutMs = 6000;
    /**
     * Servers not yet tried, front first; each is tried at most once per start.
     */
    private final List<String> pendingServers = new ArrayList<>();
    /**
     * Open attempts with their abandon timers, never more than two at a time.
     */
    private final Map<Transport, ScheduledFuture<?>> candidateTransports = new HashMap<>();
    private ScheduledFuture retryTask = null;
    /**
     * The attempt step. It also runs directly when a candidate closes before selection.
     */
    private Runnable connectTask;
    private ConnectorListener listener;
    /**
     * Once true, later opens are ignored; only connect resets it.
     */
    private boolean transportSelected;
    /**
     * Kept, along with features, so connect can restart with the same list.
     */
    private List<String> servers;
    private long features;

    GWConnector(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    private void onTransportClosed(Transport t, String reason) {
        Log.info("GWConnector: onClose: " + Integer.toHexString(t.hashCode()));
        // Before selection a closed candidate frees a slot, so the next server is tried at once
        // rather than at the next retry tick.
        if (!transportSelected) {
            var task = candidateTransports.remove(t);
            if (task != null) {
                task.cancel(true);
            }
            executor.execute(connectTask);
        }
        t.setListener(null);
        // Failure is reported only when nothing is left to try and no attempt is still open.
        if (pendingServers.isEmpty() && candidateTransports.isEmpty()) {
            if (listener != null) {
                listener.onTransportConnectFail(reason);
            }
        }
    }

    private void onTransportOpened(Transport t) {
        Log.info("GWConnector: onOpen: " + Integer.toHexString(t.hashCode()));
        if (transportSelected) {
            Log.info("GWConnector: onOpen: transport is already selected");
            return;
        }
        // The winner leaves the map without being closed, and its ownership passes to the
        // listener.
        transportSelected = true;
        cancelRetry();
        for (var entry : candidateTransports.entrySet()) {
            entry.getValue().cancel(true);
            if (entry.getKey() != t) {
                Log.info("GWConnector: onOpen: closing transport: " + Integer.toHexString(entry.getKey().hashCode()));
                entry.getKey().close(1000);
                entry.getKey().setListener(null);
            }
        }
        candidateTransports.clear();
        if (listener != null) {
            listener.onTransportConnected(t);
        }
    }

    /**
     * Runs 6 s after an attempt started. It does not start a new attempt itself; the periodic task
     * does that.
     */
    private void abandonTransport(Transport t) {
        t.close(1000);
        t.setListener(null);
        candidateTransports.remove(t);
        if (pendingServers.isEmpty() && candidateTransports.isEmpty()) {
            if (listener != null) {
                listener.onTransportConnectFail("Internal error");
            }
        }
    }

    private void startAttempt(String clientType, String platform, String version, long features) {
        // Example: with two candidates still open, a retry tick is skipped until one opens, closes
        // or is abandoned.
        if (pendingServers.isEmpty() || candidateTransports.size() >= 2) {
            Log.warning("GWConnector: start: skip attempt due to pending servers: " + pendingServers.size() + ", transport candidates: " + candidateTransports.size());
            return;
        }
        String server = pendingServers.remove(0);
        Log.info("GWConnector: start: creating transport for: " + server);
        // The query carries clientType, platform, version and features as prepared in start.
        var request = new Request.Builder()
                .url("wss://" + server + "/platform?version=5&referrer=platform&client=" + clientType + "&video=true&client_platform=" + platform + "&im_version=2&client_version=" + version + "&features=" + features)
                .build();
        Transport transport = new WebSocketTransport("gw");
        transport.setListener(this);
        Log.info("GWConnector: start: created transport: " + Integer.toHexString(transport.hashCode()) + ", for: " + server);
        transport.connect(request);
        // The abandon timer is stored with the transport so that open, close and stop can cancel
        // it.
        var task = executor.schedule(() -> abandonTransport(transport), attemptTimeoutMs, TimeUnit.MILLISECONDS);
        candidateTransports.put(transport, task);
    }

    private void cancelRetry() {
        if (retryTask != null) {
            retryTask.cancel(true);
            retryTask = null;
        }
    }

    @Override
    public void onClose(Transport transport, String reason) {
        executor.execute(() -> onTransportClosed(transport, reason));
    }

    @Override
    public void onOpen(Transport transport) {
        executor.execute(() -> onTransportOpened(transport));
    }

    void start(List<String> servers, String clientType, boolean useHuawei, long features, ConnectorListener listener) {
        this.servers = servers;
        this.features = features;
        // Appends to pendingServers, so a restart must clear it first, as connect does.
        pendingServers.addAll(servers);
        this.listener = listener;
        // Example: a subVersion of "rc-1.0.12" yields the version "android-2.37.0_rc-1.0.12",
        // while a null or non-matching subVersion adds nothing.
        var versionSuffix = (Voximplant.subVersion != null && Voximplant.subVersion.matches("^[a-z]+-(\\d{1,3}\\.){2}\\d{1,3}$")) ? "_" + Voximplant.subVersion : "";
        String version = "android-2.37.0" + versionSuffix;
        String platform = useHuawei ? "huawei" : "android";
        Log.info("GWConnector: start: version: " + version);
        connectTask = () -> startAttempt(clientType, platform, version, features);
        try {
            // If the executor refuses the task, the failure is reported straight away.
            retryTask = executor.scheduleWithFixedDelay(connectTask, initialDelayMs, retryIntervalMs, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            Log.error("GWConnector: start: failed to schedule connect operation: " + e.getMessage());
            if (this.listener != null) {
                this.listener.onTransportConnectFail("Internal error");
            }
        }
    }

    /**
     * Starts again over the servers and features of the last start, forgetting its selection.
     */
    @Override
    void connect(boolean useHuawei, String clientType, ConnectorListener listener) {
        // stop also drops the listener, which start sets again. An earlier start is required,
        // since its servers list is reused here.
        stop();
        pendingServers.clear();
        transportSelected = false;
        start(servers, clientType, useHuawei, features, listener);
    }

    @Override
    void disconnect() {
        stop();
    }

    /**
     * Cancels and closes only the candidates still in the map. After selection the chosen
     * transport is no longer there and stays with the listener.
     */
    void stop() {
        Log.info("GWConnector: stop");
        cancelRetry();
        for (var entry : candidateTransports.entrySet()) {
            entry.getValue().cancel(true);
            entry.getKey().close(1000);
            entry.getKey().setListener(null);
        }
        candidateTransports.clear();
        // With the listener nulled, a close already queued on the executor reports no failure.
        this.listener = null;
    }
}
