/*
 * Maps a DataPrepareType to a new preparer. ACTIVITY gets an ActivityDetailDataPreparer; any other
 * type, including null, gets null.
 */
package dataprep;

import com.pellero.palmesh.activity.web.biz.ActivityDetailDataPreparer;
import com.pellero.palmesh.activity.web.biz.DataPrepareType;

public class DataPrepareFactory {
    public static DataPreparer<?> create(DataPrepareType type) {
        if (type == DataPrepareType.ACTIVITY) {
            return new ActivityDetailDataPreparer();
        }
        return null;
    }
}
