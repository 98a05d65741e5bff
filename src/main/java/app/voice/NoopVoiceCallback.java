/*
 * Presenter whose release does nothing, for callers that need one.
 */
package app.voice;

import base.BasePresenter;

public class NoopVoiceCallback implements BasePresenter {

    @Override
    public void release() {

    }
}
