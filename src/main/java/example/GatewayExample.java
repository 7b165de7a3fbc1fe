/*
 * The main thread starts the session and then only waits, while the listener callbacks drive the
 * exchange. A latch shared between main and onDisconnected ties the two together. Login and chat
 * are sent from onConnected, and the close is started from onMessageReceived.
 */
package example;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import api.GWApi;
import api.GWListener;
import gateway.GWConnection;
import messages.ChatEventRequest;
import messages.ChatRequest;
import messages.GatewayRequest;
import messages.LoginRequest;

/**
 * Connects to the gateway given as host:port, logs in, sends a chat message, prints what comes
 * back and closes once the chat event arrives.
 */
public class GatewayExample {
    public static void main(String[] args) throws InterruptedException {
        // One thread serves the connection, so the callbacks below never run at the same time as
        // each other on it.
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        // Counted down only in onDisconnected, so main waits until the session reports it is
        // closed, for whatever reason.
        CountDownLatch disconnected = new CountDownLatch(1);
        GWConnection connection = new GWConnection(executor);
        connection.setListener(new GWListener() {
            @Override
            public void onConnected(GWApi api) {
                System.out.println("onConnected");
                api.sendRequest(new LoginRequest("alice", "secret"));
                api.sendRequest(new ChatRequest("sendMessage", UUID.randomUUID().toString(), Map.of("text", "hello")));
            }

            @Override
            public void onMessageReceived(GWApi api, GatewayRequest request) {
                // A ChatRequest keeps its content in payload and has empty params, so the payload
                // is printed for chat requests, including chat events, and params for the rest.
                Object content = request instanceof ChatRequest ? ((ChatRequest) request).payload : request.params;
                System.out.println("onMessageReceived: " + request.getClass().getSimpleName() + " " + request.name + " " + content);
                if (request instanceof ChatEventRequest) {
                    // The latch is released by onDisconnected, not by this call.
                    api.closeConnection(false);
                }
            }

            @Override
            public void onReconnecting(GWApi api) {
                System.out.println("onReconnecting");
            }

            @Override
            public void onReconnected(GWApi api) {
                System.out.println("onReconnected");
            }

            @Override
            public void onDisconnected(GWApi api, String reason) {
                System.out.println("onDisconnected: " + reason);
                disconnected.countDown();
            }
        });
        // Always answers yes, so every unexpected close is followed by a reconnect attempt.
        connection.setReconnectPolicy(() -> true);
        // With no argument args[0] throws ArrayIndexOutOfBoundsException before anything connects;
        // both false flags leave useZClient and useHuawei off.
        connection.connect(false, List.of(args[0]), false);
        disconnected.await();
        // Needed because the executor's thread is not a daemon and would keep the JVM running.
        System.exit(0);
    }
}
