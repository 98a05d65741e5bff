/*
 * Callbacks a FunctionSection sends for cell taps and edit-button taps.
 */
package app.function;

import com.pellero.palmesh.biz.function.model.FunctionItem;

public interface FunctionSectionListener {
    void onItemRemove(FunctionItem item);

    void onItemAdd(FunctionSection section, FunctionItem item, int status);

    void onEditClick();
}
