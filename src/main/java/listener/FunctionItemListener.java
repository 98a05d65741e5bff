package listener;

import com.pellero.palmesh.biz.function.model.FunctionItem;

/**
 * Told when a function icon is tapped.
 */
public interface FunctionItemListener {
    void onItemClick(FunctionItem item);

    default void onFunctionItemClick(FunctionItem item) {
        onItemClick(item);
    }
}
