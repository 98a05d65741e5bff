/*
 * Callback contract for one request: onStart, onSuccess with the typed result, onError with a
 * message string, and onComplete.
 */
package api;

public interface ResultCallback<T> {

    void onStart();

    void onError(String errorMsg);

    void onComplete();

    void onSuccess(T result);
}
