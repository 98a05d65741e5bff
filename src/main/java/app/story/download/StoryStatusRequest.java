/*
 * Queries the download status of one story on one robot and reports the result through a
 * StatusListener. The caller must call setListener before fetchStatus, because the listener is
 * used without a null check. fetchStatus builds the request from the robot serial and the story's
 * ip, album and story ids, then sends it. The inner callback turns the Resp into onStatus or
 * onError.
 */
package app.story.download;

import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.dto.VelroToStatusResp;
import com.pellero.palmesh.biz.http.dto.TargetVelroToStatusReq;
import com.pellero.palmesh.biz.model.Story;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;

/**
 * 查询单个故事的下载状态
 */
public class StoryStatusRequest {

    public String robotSn;
    public Story story;
    public StoryStatusRequest.StatusListener listener;
    public io.reactivex.disposables.CompositeDisposable disposable;

    public StoryStatusRequest(String robotSn, Story story) {
        this.robotSn = robotSn;
        this.story = story;
    }
    public interface StatusListener{
        void onStatus(VelroToStatusResp status);
        void onError(String message);
        void onComplete();
    }

    public class StatusResponseCallback implements ResultCallback<Resp<VelroToStatusResp>> {
        public StatusResponseCallback() {
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onError(String message) {
            // Transport errors go straight to the listener, the same as a response that is not
            // successful.
            StoryStatusRequest.this.listener.onError(message);
        }


        @Override
        public void onComplete() {

        }

        @Override
        public void onSuccess(Resp<VelroToStatusResp> response) {

            // A successful response with no data passes null to onStatus, which VelroToQueue
            // treats as a removed task.
            if (response.isSuccess()) {
                StoryStatusRequest.this.listener.onStatus(response.getData());
            } else {
                // When the server answers but reports failure, the listener gets the server's
                // message through the same onError path.
                StoryStatusRequest.this.listener.onError(response.getMessage());
            }
        }
    }

    /**
     * 设置状态监听器
     */
    public void setListener(StatusListener listener) {
        this.listener = listener;
    }

    /**
     * 取消请求
     */
    public void cancelRequest() {
        if (disposable != null) {
            disposable.dispose();
            // Nulling the field makes a second call a no-op and lets fetchStatus start clean.
            disposable = null;
        }
    }

    /**
     * 发送请求
     */
    public void fetchStatus() {
        // Cancelling first means each instance has at most one request in flight. Refetching drops
        // the earlier response instead of delivering two.
        cancelRequest();
        disposable = new io.reactivex.disposables.CompositeDisposable();
        // 故事下载状态请求
        TargetVelroToStatusReq request = TargetVelroToStatusReq.builder()
                .robotSn(robotSn)
                .ipId(story.getIpId())
                .albumId(story.getAlbumId())
                .storyId(story.getId())
                .build();

        ServiceInvoke.create()
                .setObservable(MainApiHolder.getMainApi().getTargetVelroToStatus(request))
                .setCallback(new StoryStatusRequest.StatusResponseCallback())
                .setDisposable(disposable)
                .execute();
        // This is called right after execute returns, not from the callback's onComplete, which is
        // empty.
        listener.onComplete();
    }

}
