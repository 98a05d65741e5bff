// Stand-in for gusavila92's java-android-websocket-client (dev.gustavoavila.websocketclient.WebSocketClient),
// not served here, built on the served OkHttp 3.12 WebSocket. The hooks run on OkHttp's reader thread.
// OkHttp answers pings itself and shows no ping or pong frame, so onPingReceived / onPongReceived are not called
// and sendPong has nothing to add.
package dev.gustavoavila.websocketclient;

import java.net.URI;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public abstract class WebSocketClient {

    private static final OkHttpClient BASE_CLIENT = new OkHttpClient();
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "websocket-timer");
        thread.setDaemon(true);
        return thread;
    });
    private static final int NORMAL_CLOSURE = 1000;

    private final URI uri;
    private int connectTimeout;
    private int readTimeout;
    private long reconnectWaitMillis = -1;
    private volatile WebSocket webSocket;
    private volatile boolean closedByUser;

    public WebSocketClient(URI uri) {
        this.uri = uri;
    }

    public abstract void onOpen();

    public abstract void onTextReceived(String message);

    public abstract void onBinaryReceived(byte[] data);

    public abstract void onPingReceived(byte[] data);

    public abstract void onPongReceived(byte[] data);

    public abstract void onException(Exception e);

    public abstract void onCloseReceived(int reason, String description);

    public void setConnectTimeout(int milliseconds) {
        connectTimeout = milliseconds;
    }

    public void setReadTimeout(int milliseconds) {
        readTimeout = milliseconds;
    }

    /** After a failed or broken connection, connects again after this many milliseconds. */
    public void enableAutomaticReconnection(long waitTimeBeforeReconnection) {
        reconnectWaitMillis = waitTimeBeforeReconnection;
    }

    public void connect() {
        closedByUser = false;
        OkHttpClient client = BASE_CLIENT.newBuilder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .build();
        // OkHttp takes http(s) URLs for the handshake; ws and wss are the same requests upgraded.
        String url = uri.toString().replaceFirst("^ws://", "http://").replaceFirst("^wss://", "https://");
        webSocket = client.newWebSocket(new Request.Builder().url(url).build(), new Listener());
    }

    public void send(String message) {
        WebSocket socket = webSocket;
        if (socket == null || !socket.send(message)) {
            onException(new IllegalStateException("websocket is not open"));
        }
    }

    public void sendPong(byte[] data) {
    }

    /**
     * Sends a close frame and stops reconnecting. A code outside 1000-4999 cannot travel in a close frame and
     * goes as 1000 (normal closure). When timeout is above 0, the connection is dropped if the server has not
     * closed it within that many milliseconds.
     */
    public void close(int timeout, int code, String reason) {
        closedByUser = true;
        WebSocket socket = webSocket;
        if (socket == null) {
            return;
        }
        boolean sendable = code >= 1000 && code < 5000 && (code < 1004 || code > 1006) && (code < 1012 || code > 2999);
        socket.close(sendable ? code : NORMAL_CLOSURE, reason);
        if (timeout > 0) {
            TIMER.schedule(socket::cancel, timeout, TimeUnit.MILLISECONDS);
        }
    }

    private void reconnectIfEnabled(WebSocket socket) {
        if (!closedByUser && reconnectWaitMillis >= 0 && socket == webSocket) {
            TIMER.schedule(() -> {
                if (!closedByUser && socket == webSocket) {
                    connect();
                }
            }, reconnectWaitMillis, TimeUnit.MILLISECONDS);
        }
    }

    private final class Listener extends WebSocketListener {

        private boolean closeReported;

        @Override
        public void onOpen(WebSocket socket, Response response) {
            WebSocketClient.this.onOpen();
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            onTextReceived(text);
        }

        @Override
        public void onMessage(WebSocket socket, ByteString bytes) {
            onBinaryReceived(bytes.toByteArray());
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            closeReported = true;
            socket.close(code, reason);
            onCloseReceived(code, reason);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            if (!closeReported) {
                closeReported = true;
                onCloseReceived(code, reason);
            }
            reconnectIfEnabled(socket);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            onException(t instanceof Exception ? (Exception) t : new Exception(t));
            reconnectIfEnabled(socket);
        }
    }
}
