/*
 * Callbacks from a data preparer: start, the prepared result, or an error message.
 */
package dataprep;

import com.pellero.palmesh.activity.web.biz.DataPrepareResult;

public interface DataPrepareListener {
    void onStart();
    void onPrepared(DataPrepareResult result);
    void onError(String msg);
}
