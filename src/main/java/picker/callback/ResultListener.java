/*
 * Two-way outcome callback: an ArrayList of results, or a cancel with no data.
 */
package picker.callback;

import java.util.ArrayList;

public interface ResultListener<T> {
    /**
     * Return result
     */
    void onResult(ArrayList<T> result);

    /**
     * Cancel
     */
    void onCancel();
}
