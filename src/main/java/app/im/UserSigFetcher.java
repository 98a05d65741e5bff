/*
 * Fetches an IM user signature through the main API and reports start, failure and success to a
 * SigCallback. Each report passes the fetcher itself, so the receiver can ignore fetchers it has
 * replaced. fetchUserSig disposes any earlier request before it starts a new one, and dispose
 * cancels the pending request through the CompositeDisposable.
 */
package app.im;

import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.dto.ImUserSigGenReq;
import com.pellero.palmesh.biz.http.dto.ImUserSigGenResp;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;

/**
 * 用户签名获取器
 */
public class UserSigFetcher {

    private String userId;

    private io.reactivex.disposables.CompositeDisposable disposable;

    private SigCallback callback;

    public UserSigFetcher(String userId) {
        this.userId = userId;
    }

    /**
     * 释放
     */
    public void dispose() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * 开始获取
     */
    public void fetchUserSig() {
        // Disposes the previous request's subscriptions before a new container is created for this
        // one.
        dispose();
        disposable = new io.reactivex.disposables.CompositeDisposable();

        // The request is built with no fields set; userId is not put into it and is only handed
        // back through getUserId.
        ImUserSigGenReq request = ImUserSigGenReq.builder().build();
        ServiceInvoke.<Resp<ImUserSigGenResp>>create()
            .setObservable(MainApiHolder.getMainApi().getImUserSig(request))
            .setDisposable(disposable)
            .setCallback(new SigResponseHandler())
            .execute();
    }

    public String getUserId() {
        return userId;
    }

    public void setCallback(SigCallback callback) {
        this.callback = callback;
    }

    private class SigResponseHandler implements ResultCallback<Resp<ImUserSigGenResp>> {

        @Override
        public void onStart() {
            if (callback != null) {
                callback.onStarted(UserSigFetcher.this);
            }
        }

        @Override
        public void onError(String errorMsg) {
            if (callback != null) {
                callback.onFailed(UserSigFetcher.this, errorMsg);
            }
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSuccess(Resp<ImUserSigGenResp> response) {
            // A delivered response can still be a failed Resp; that case is reported as onFailed
            // with the response message.
            if (!response.isSuccess()) {
                if (callback != null) {
                    callback.onFailed(UserSigFetcher.this, response.getMessage());
                }
            } else if (callback != null) {
                callback.onSucceeded(UserSigFetcher.this, response.getData().getUserSig());
            }
        }
    }


    /**
     * Every method receives the fetcher that raised the event, which lets IMManager drop events
     * from a replaced fetcher.
     */
    public interface SigCallback {

        /**
         * 失败
         */
        void onFailed(UserSigFetcher fetcher, String errMsg);


        /**
         * 成功
         * @param fetcher 当前fetcher
         * @param userSig 用户签名
         */
        void onSucceeded(UserSigFetcher fetcher, String userSig);

        /**
         * 开始获取用户签名
         */
        void onStarted(UserSigFetcher fetcher);

    }
}
