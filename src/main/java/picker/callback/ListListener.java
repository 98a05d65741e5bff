/*
 * Generic callback that receives a list of typed results in one call.
 */
package picker.callback;

import java.util.List;

public interface ListListener<T> {
    void onListResult(List<T> fileList);
}
