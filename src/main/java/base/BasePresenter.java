package base;

/**
 * A screen's presenter. The screen calls {@link #destroy()} when it goes away; presenters override the
 * teardown hook they use (onDestroy, release, detach, dispose, dealloc or onStop) and destroy() runs each of them.
 */
public interface BasePresenter {

    default void destroy() {
        onDestroy();
        release();
        detach();
        dispose();
        dealloc();
        onStop();
    }

    default void onDestroy() {
    }

    default void release() {
    }

    default void detach() {
    }

    default void dispose() {
    }

    default void dealloc() {
    }

    default void onStart() {
    }

    default void onResume() {
    }

    default void onStop() {
    }
}
