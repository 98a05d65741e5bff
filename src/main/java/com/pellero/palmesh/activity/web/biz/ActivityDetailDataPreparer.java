/*
 * Fetches an activity's details from the main API, using the id in a JsActivityPageParam, and
 * reports them to a DataPrepareListener as a DataPrepareResult. prepare disposes of the previous
 * request's container before creating a new one, so only the latest call's subscription is kept.
 * The nested callback then turns the response into either onPrepared or onError.
 */
package com.pellero.palmesh.activity.web.biz;

import com.pellero.palmesh.activity.web.model.JsActivityPageParam;
import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.data.OperateActivity;
import com.pellero.palmesh.biz.http.dto.OperateActivityDetailReq;
import com.pellero.palmesh.biz.http.dto.OperateActivityDetailResp;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;

import dataprep.DataPreparer;
import dataprep.DataPrepareListener;

import io.reactivex.disposables.CompositeDisposable;

public class ActivityDetailDataPreparer implements DataPreparer<JsActivityPageParam> {
    /**
     * Holds the current request's subscription and is replaced on every prepare call.
     */
    public CompositeDisposable disposables;

    @Override
    public void prepare(JsActivityPageParam input, DataPrepareListener listener) {
        // Disposing here drops any earlier request, so its callback no longer reaches the
        // listener.
        if (disposables != null) {
            disposables.dispose();
        }
        disposables = new CompositeDisposable();

        OperateActivityDetailReq detailReq = OperateActivityDetailReq.builder()
                .activityId(input.getId())
                .build();
        ServiceInvoke.create()
                .setObservable(MainApiHolder.getMainApi().getOperateActivityDetail(detailReq))
                .setDisposable(disposables)
                .setCallback(new ActivityDetailCallback(listener))
                .execute();
        // onStart is reported after the request is started, and only when a listener was given.
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void cancel() {
    }

    public class ActivityDetailCallback implements ResultCallback<Resp<OperateActivityDetailResp>> {
        public DataPrepareListener callback;

        public ActivityDetailCallback(DataPrepareListener callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(Resp<OperateActivityDetailResp> response) {
            // A failed flag, missing data or missing activity each count as an error, reported
            // with the server's message. Otherwise the title, content and page URL are copied into
            // the result, where the activity screen prefers the URL over the content.
            if (!response.isSuccess()
                    || response.getData() == null
                    || response.getData().getActivity() == null) {
                callback.onError(response.getMessage());
            } else {
                OperateActivity activity = response.getData().getActivity();
                callback.onPrepared(DataPrepareResult.builder()
                        .pageTitle(activity.getTitle())
                        .content(activity.getContent())
                        .url(activity.getPageUrl())
                        .build());
            }
        }

        /**
         * Transport-level failures pass their error code straight through as the message.
         */
        @Override
        public void onError(String errorCode) {
            if (callback != null) {
                callback.onError(errorCode);
            }
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onComplete() {

        }
    }
}
