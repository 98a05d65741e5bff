/*
 * Generic single-method callback delivering a List of typed results, with the same shape as
 * ListListener.
 */
package picker.callback;

import java.util.List;

public interface ListResultListener<T> {
    /**
     * Return data
     */
    void onListResult(List<T> fileList);
}
