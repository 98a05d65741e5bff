package websocket;

import java.net.URI;

import dev.gustavoavila.websocketclient.WebSocketClient;

/**
 * The app's WebSocket client. Subclasses override either the client's own hooks (onTextReceived,
 * onBinaryReceived, onPingReceived, onPongReceived, onException, onCloseReceived) or the shorter
 * names (onMessage, onBinary, onPing, onPong, onError, onClose), which the own hooks hand on to.
 */
public abstract class SocketClient extends WebSocketClient {

    public SocketClient(URI uri) {
        super(uri);
    }

    @Override
    public void onTextReceived(String message) {
        onMessage(message);
    }

    @Override
    public void onBinaryReceived(byte[] data) {
        onBinary(data);
    }

    @Override
    public void onPingReceived(byte[] data) {
        onPing(data);
    }

    @Override
    public void onPongReceived(byte[] data) {
        onPong(data);
    }

    @Override
    public void onException(Exception e) {
        onError(e);
    }

    @Override
    public void onCloseReceived(int code, String reason) {
        onClose(code, reason);
    }

    public void onMessage(String message) {
    }

    public void onBinary(byte[] data) {
    }

    public void onPing(byte[] data) {
    }

    public void onPong(byte[] data) {
    }

    public void onError(Exception exception) {
    }

    public void onClose(int code, String reason) {
    }
}
