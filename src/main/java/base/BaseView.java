package base;

/**
 * What a presenter asks of its screen. Every call has an empty default, so a screen implements only the
 * ones it shows. hideLoading and dismissLoading hide what showLoading put up: on a BaseActivity that is its
 * status view.
 */
public interface BaseView {

    default void showLoading(String message) {
    }

    default void showLoadingMessage(String message) {
        showLoading(message);
    }

    default void hideLoading() {
        hideStatus();
    }

    default void hideStatus() {
    }

    default void dismissLoading() {
        hideStatus();
        hideLoading();
    }

    default void showProgress(String message) {
    }

    default void showCheckLoading(String message) {
    }

    default void dismissCheckLoading() {
    }

    default void showToast(String message) {
    }

    default void showError(String message) {
    }

    default void onError(String message) {
        showError(message);
    }

    default void showErrorWithRetry(String message, Runnable retry) {
        showError(message);
    }
}
