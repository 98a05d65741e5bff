/*
 * Four lifecycle callbacks an implementer receives: start, stop or back, success and failure.
 */
package picker.callback;

public interface ActionListener {

    /**
     * 启动
     */
    void onStart();

    /**
     * 关闭或回退
     */
    void onStop();

    /**
     * 处理成功
     */
    void onSuccess();

    /**
     * 处理失败
     */
    void onError();
}
