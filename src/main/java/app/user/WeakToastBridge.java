/*
 * Adapts WeChat login callbacks to a view held only through a WeakReference. A received code goes
 * to showMessage, and an error becomes a toast on the view's activity. Once the view has been
 * collected, both callbacks are silently dropped.
 */
package app.user;

import android.app.Activity;

import com.pellero.palmesh.utils.ToastUtils;

import app.wxlogin.WxLoginCallback;

import java.lang.ref.WeakReference;

public class WeakToastBridge implements WxLoginCallback {

    public WeakReference<ToastView> viewRef;

    public WeakToastBridge(ToastView view) {
        viewRef = new WeakReference<>(view);
    }


    @Override
    public void onCode(String msg) {
        ToastView view = getView();
        if (view == null) return;
        view.showMessage(msg);
    }

    @Override
    public void onError(String msg) {
        ToastView view = getView();
        if (view == null) return;
        ToastUtils.showToast(view.getActivity(), msg);
    }

    public final ToastView getView() {
        return viewRef.get();
    }

    public interface ToastView {
        Activity getActivity();

        void showMessage(String msg);
    }
}
