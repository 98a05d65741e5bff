/*
 * A single no-argument callback fired on a dismiss event.
 */
package picker.callback;

/**
 * 监听关闭事件
 */
public interface DismissListener {
    void onDismiss();
}
