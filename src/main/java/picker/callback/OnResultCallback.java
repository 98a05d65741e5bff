package picker.callback;

/**
 * Receives the result of an asynchronous request.
 */
public interface OnResultCallback<T> {
    void onResult(T result);
}
