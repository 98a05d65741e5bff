/*
 * Callbacks marking a request's start, its error message, and its finish.
 */
package app.user;

public interface RequestListener {
    void onStart();

    void onError(String msg);

    void onFinish();
}
