/*
 * Estimates server time: one request fetches the server's milliseconds, and on success stores them
 * with the boot clock reading at that moment. currentTimeMillis then adds boot-clock time elapsed
 * since the stored reading, and until then falls back to the device clock. The synced flag is true
 * while a request is in flight and blocks overlapping requests. A RequestTimeInvalidEvent,
 * delivered on the main thread, clears the state and fetches again.
 */
package app.servertime;

import android.os.SystemClock;

import com.pellero.palmesh.biz.eventbus.RequestTimeInvalidEvent;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import logging.Logger;

/**
 * <p>用法：
 * instance.syncIfNeeded();
 * final long now = instance.currentTimeMillis();
 */
public class ServerTimeSync {

    /**
     * A reply whose round trip exceeds 5000 ms is discarded.
     */
    public static final long MAX_DELAY_MS = 5000L;

    /**
     * Null means no accepted server time yet, which makes syncIfNeeded request again.
     */
    public Long serverTime;

    public long elapsedBase;

    public long requestStart;

    /**
     * Set before the request and cleared in both onError and onSuccess.
     */
    public boolean synced;

    public io.reactivex.disposables.CompositeDisposable disposable;

    public static volatile ServerTimeSync instance;

    public ServerTimeSync() {
        EventBus.getDefault().register(this);
    }

    public static synchronized ServerTimeSync getInstance() {
        if (instance == null) {
            instance = new ServerTimeSync();
        }
        return instance;
    }

    /**
     * 如果服务器时间已同步，则什么都不做，否则重新同步时间。
     */
    public void syncIfNeeded() {
        if (serverTime != null) {
            return;
        }
        refreshServerTime();
    }

    public long currentTimeMillis() {
        if (serverTime == null) {
            return System.currentTimeMillis();
        } else {
            // Example: serverTime 1,000,000, elapsedBase 500 and elapsedRealtime now 2,500 give
            // 1,002,000. Changing the device clock does not affect this value.
            return serverTime + (SystemClock.elapsedRealtime() - elapsedBase);
        }
    }

    /**
     * 请求服务器时间，成功后记录开机时钟作为基准
     */
    public void refreshServerTime() {
        if (synced) {
            return;
        }
        Logger.log("refreshServerTime");
        synced = true;

        if (disposable != null) {
            // Disposes any earlier request before starting a new one.
            disposable.dispose();
        }
        requestStart = System.currentTimeMillis();
        disposable = new io.reactivex.disposables.CompositeDisposable();

        ServiceInvoke.create()
                .setObservable(MainApiHolder.getMainApi().getSystemTime())
                .setDisposable(disposable)
                .setCallback(new ResultCallback<Long>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(String requestError) {
                        synced = false;
                        Logger.log("server time requestError:%s", requestError);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(Long time) {
                        // Cleared before the checks below, so a null or rejected reply still lets
                        // a later call retry.
                        synced = false;
                        // Example: a request started at 10,000 that returns at 16,000 has cost
                        // 6,000, which exceeds 5,000, so serverTime keeps its previous value.
                        long cost = System.currentTimeMillis() - requestStart;
                        Logger.log("server time:%d cost:%d", time, cost);
                        if (time == null) {
                            return;
                        }
                        if (cost > MAX_DELAY_MS) {
                            //超过最大接受延时
                            return;
                        }
                        serverTime = time;
                        // The base is read when the reply is handled, so serverTime counts as
                        // current at that moment.
                        elapsedBase = SystemClock.elapsedRealtime();
                    }
                })
                .execute();
    }

    public final void reset() {
        serverTime = null;
        elapsedBase = 0;
        requestStart = 0;
        synced = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFindApiTimeInvalid(RequestTimeInvalidEvent event) {
        Logger.log("onFindApiTimeInvalid");
        // reset clears synced, so an in-flight request cannot block this refresh; that request is
        // disposed inside refreshServerTime.
        reset();
        refreshServerTime();
    }
}
