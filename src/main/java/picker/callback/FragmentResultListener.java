/*
 * Receives the originating Fragment with a result mode and a surplusSize integer.
 */
package picker.callback;

import androidx.fragment.app.Fragment;

public interface FragmentResultListener {
    void onRequestResult(Fragment fragment, int resultMode, int surplusSize);
}
