/*
 * A BasePresenter whose destroy() performs no work when called.
 */
package app.noop.second;

import base.BasePresenter;

public class EmptyCallback implements BasePresenter {
    @Override
    public void destroy() {

    }
}
