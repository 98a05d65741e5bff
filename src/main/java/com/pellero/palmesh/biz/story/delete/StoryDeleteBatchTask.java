/*
 * Sends one batch's delete request to the main API, then hands that request's transfer id to a
 * StoryDeleteWorker that polls for the outcome, reporting each stage to a single Listener. execute
 * turns each story box into a DeleteStory entry (album id, type, story ids), tags the request with
 * a fresh random UUID transfer id, and issues it through ServiceInvoke under a new
 * CompositeDisposable. A successful response starts the worker; robot-offline and other error
 * responses go only to the listener, and no worker starts. The task is the worker's Callback,
 * turning success into onBatchDone with its own batch object, and timeout or failure into onFailed
 * with a fixed message. execute calls cancel first, so running it again replaces any earlier
 * request and worker.
 */
package com.pellero.palmesh.biz.story.delete;

import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.data.RobotLocalStory;
import com.pellero.palmesh.biz.http.dto.LocalStoryDeleteReq;
import com.pellero.palmesh.biz.model.UserRobot;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.collections4.CollectionUtils;

public class StoryDeleteBatchTask implements StoryDeleteWorker.Callback {
    public UserRobot robot;

    public StoryDeleteBatchData batchData;

    /**
     * Null until a delete request succeeds; replaced by startWorker and nulled by cancelWorker.
     */
    public StoryDeleteWorker worker;

    /**
     * Tracks the delete request subscription; created fresh in each execute and disposed by
     * cancelDisposable.
     */
    public io.reactivex.disposables.CompositeDisposable disposable;

    public Listener listener;

    public StoryDeleteBatchTask(UserRobot robot, StoryDeleteBatchData originBatchData) {
        this.robot = robot;
        this.batchData = originBatchData;
    }

    @Override
    public void onSuccess() {
        // Passes back the same batchData instance the session queued, so the session can find and
        // remove it from its pending list.
        if (listener != null) {
            listener.onBatchDone(this.batchData);
        }
    }

    @Override
    public void onTimeout() {
        if (listener != null) {
            listener.onFailed("删除超时");
        }
    }

    @Override
    public void onFailure() {
        if (listener != null) {
            listener.onFailed("删除发生未知错误");
        }
    }

    public void cancel() {
        cancelDisposable();
        cancelWorker();
    }

    public final void cancelWorker() {
        if (worker != null) {
            worker.cancel();
            worker = null;
        }
    }

    public final void cancelDisposable() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Holds the transfer id of the request it answers, so a successful response starts polling for
     * that same id.
     */
    public class DeleteResponseCallback implements ResultCallback<Resp<Object>> {
        public String transferId;

        public DeleteResponseCallback(String transferId) {
            this.transferId = transferId;
        }

        @Override
        public void onStart() {
            if (listener != null) {
                listener.onStart();
            }
        }

        @Override
        public void onError(String s) {
            if (listener != null) {
                listener.onError(s);
            }
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onSuccess(Resp<Object> resp) {
            // Only a successful response starts the worker; the listener hears onSuccess first,
            // then polling begins.
            if (resp.isSuccess()) {
                if (listener != null) {
                    listener.onSuccess();
                }
                startWorker(this.transferId);
                return;
            }
            // Offline is checked before the generic error branch, so the session can clear its
            // queue instead of only showing a message.
            if (resp.isRobotOffline()) {
                if (listener != null) {
                    listener.onRobotOffline();
                }
                return;
            }
            if (listener != null) {
                listener.onError(resp.getMessage());
            }
        }
    }

    /**
     * Cancels any earlier worker before creating one, so each task has at most one poller; restart
     * sends the first status request at once.
     */
    public final void startWorker(String transferId) {
        cancelWorker();
        worker = new StoryDeleteWorker(robot, transferId);
        worker.setCallback(this);
        worker.restart();
    }

    public void execute() {
        cancel();
        disposable = new io.reactivex.disposables.CompositeDisposable();
        List<LocalStoryDeleteReq.DeleteStory> convertedStories = new ArrayList<>();
        // Batches after the first carry no albums and the first may carry no stories, so either
        // part of the request may be empty or null.
        if (!CollectionUtils.isEmpty(batchData.getStoryBoxes())) {
            for (DeleteStoryBox box : batchData.getStoryBoxes()) {
                LocalStoryDeleteReq.DeleteStory deleteStory = new LocalStoryDeleteReq.DeleteStory();
                deleteStory.setStoryIds(new ArrayList<>());
                deleteStory.setAlbumId(box.getAlbumId());
                deleteStory.setAlbumType(box.getAlbumType());
                // Box stories are never null here because groupStoriesByAlbum always creates each
                // box with an empty list.
                for (RobotLocalStory story : box.getStories()) {
                    deleteStory.getStoryIds().add(story.getStoryId());
                }
                convertedStories.add(deleteStory);
            }
        }
        LocalStoryDeleteReq req = LocalStoryDeleteReq.builder()
                .robotSn(robot.getSn())
                .ipId(robot.getIpId())
                .deleteAlbums(batchData.getAlbums())
                .deleteStories(convertedStories)
                .transferId(UUID.randomUUID().toString())
                .build();
        ServiceInvoke.create()
                .setObservable(MainApiHolder.getMainApi().deleteLocalStory(req))
                .setCallback(new DeleteResponseCallback(req.getTransferId()))
                .setDisposable(disposable)
                .execute();
    }

    /**
     * onStart, onError, onRobotOffline and onSuccess describe the delete request itself; onFailed
     * and onBatchDone describe the status polling that follows a successful request.
     */
    public interface Listener {
        void onStart();

        void onError(String msg);

        void onRobotOffline();

        void onSuccess();

        void onFailed(String msg);

        void onBatchDone(StoryDeleteBatchData task);
    }
}
