/*
 * Callbacks for an account flow: start, loading, and an error with message.
 */
package app.user;

public interface AccountListener {
    void onStart();

    void onLoading();

    void onError(String msg);
}
