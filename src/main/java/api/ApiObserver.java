/*
 * Adapts an RxJava Observer to a ResultCallback: onSubscribe registers the subscription with the
 * caller's CompositeDisposable and reports onStart, items go to onSuccess, and completion or
 * failure is reported before the subscription is disposed, with failures turned into display text.
 */
package api;

import android.content.Context;

import com.pellero.palmesh.utils.NetworkUtils;

import java.io.IOException;
import java.net.SocketTimeoutException;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import logging.Logger;

public class ApiObserver<T> implements Observer<T> {
    public final Context context;
    public ResultCallback<T> callback;
    public Disposable disposable;
    public CompositeDisposable compositeDisposable;

    /**
     * Holds the application context when one exists, so no shorter-lived context is retained; a
     * null context stays null.
     */
    public ApiObserver(Context context, ResultCallback<T> callback, CompositeDisposable compositeDisposable) {
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }
        } else {
            context = null;
        }
        this.context = context;
        this.callback = callback;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void onComplete() {
        if (callback != null) callback.onComplete();

        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }

    @Override
    public void onError(Throwable e) {
        Logger.debug("onError:%s", e);
        String errorMsg = "";
        // Connectivity is checked first, so while offline every error yields the connection
        // message; online, IO errors become timeout or network text and others use their message,
        // else toString.
        if (!NetworkUtils.isNetworkConnected(context)) {
            errorMsg = "网络连接错误，请检查网络设置后重试";
        } else if (e instanceof IOException) {
            errorMsg = e instanceof SocketTimeoutException ? "连接超时" : "网络出错";
        } else {
            errorMsg = e.getMessage() != null ? e.getMessage() : e.toString();
        }
        if (callback != null) callback.onError(errorMsg);
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }

    @Override
    public void onNext(T t) {
        if (callback != null) callback.onSuccess(t);
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        // If the composite was already disposed, add disposes d at once and onStart is skipped.
        compositeDisposable.add(d);
        if (!compositeDisposable.isDisposed()) {
            if (callback != null) {
                callback.onStart();
            }
        }
    }
}
