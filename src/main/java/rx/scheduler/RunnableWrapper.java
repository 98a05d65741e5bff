package rx.scheduler;

import app.rx.e_2;

/**
 * Implemented by tasks that wrap another Runnable and expose the inner one.
 */
public interface RunnableWrapper {

    /**
     * @return the wrapped Runnable
     */
    @e_2
    Runnable getWrappedRunnable();

}
