/*
 * A BasePresenter whose release() does nothing, for places that require one.
 */
package app.ui.callback;

import base.BasePresenter;

public class NoOpCallback implements BasePresenter {
    @Override
    public void release() {

    }
}
