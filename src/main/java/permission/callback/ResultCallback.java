/*
 * Callback reporting whether all were granted, plus the granted and denied lists.
 */
package permission.callback;

import androidx.annotation.NonNull;

import java.util.List;

public interface ResultCallback {

    void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList);
}
