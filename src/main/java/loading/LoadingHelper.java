package loading;

import android.graphics.Rect;
import android.view.View;

/**
 * Shows or hides a page's "no doll connected" panel; a tap on the panel asks the page to open network
 * setup.
 */
public class LoadingHelper implements View.OnClickListener {

    private final View view;

    private Listener listener;

    public LoadingHelper(View view) {
        this.view = view;
        view.setOnClickListener(this);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setCallback(Callback callback) {
        this.listener = callback;
    }

    public void show() {
        view.setVisibility(View.VISIBLE);
    }

    public void hide() {
        view.setVisibility(View.GONE);
    }

    public void dismiss() {
        hide();
    }

    /**
     * Back to the start state: the panel shows.
     */
    public void reset() {
        show();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.openNetConfig();
        }
    }

    public interface Listener {
        void openNetConfig();
    }

    public interface LoadingListener extends Listener {
        void updateTopMargin(Rect insets);
    }

    public interface Callback extends Listener {
        void showStatus(String message);

        void hideStatus();

        void showToast(String message);

        void showTipDialog(String message);

        void dismissDialog();

        void showLoadingWithTask(String message, Runnable task);

        void showRetry();
    }
}
