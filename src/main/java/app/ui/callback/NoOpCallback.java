package app.ui.callback;

import app.presenter.BasePresenter;

public class NoOpCallback implements BasePresenter {
    @Override
    public void release() {

    }
}
