package rx.scheduler;

import io.reactivex.annotations.NonNull;

/**
 * Implemented by tasks that wrap another Runnable and expose the inner one.
 */
public interface RunnableWrapper {

    /**
     * @return the wrapped Runnable
     */
    @NonNull
    Runnable getWrappedRunnable();

}
