/*
 * Callbacks for a connection coming up, going down, and each incoming message string.
 */
package app.user;

public interface ConnectionListener {
    // 连接建立
    void onConnected();
    // 连接断开
    void onDisconnected();
    // 接收到消息
    void onMessage(String message);
}
