package app.user;

/**
 * Start, error and finish callbacks for a single operation.
 */
public interface ActionListener {
    // 操作开始
    void onStart();
    // 操作失败
    void onError(String msg);
    // 操作结束
    void onFinish();
}
