package permission.callback;

import c.n0_2;

import java.util.List;

public interface ResultCallback {

    /**
     * Reports the outcome as separate granted and denied permission lists.
     */
    void onResult(boolean allGranted, @n0_2 List<String> grantedList, @n0_2 List<String> deniedList);
}
