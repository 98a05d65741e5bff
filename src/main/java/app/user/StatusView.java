/*
 * View-side status hooks for a task's start, its error message, and its finish.
 */
package app.user;

public interface StatusView {
    void onStart();

    void onError(String msg);

    void onFinish();
}
