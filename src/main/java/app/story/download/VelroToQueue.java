/*
 * Runs the download queue for one robot. Each story becomes a VelroToTask, stored in tasksByKey
 * under its unique id and appended to pendingTasks. submitNextBatch sends up to batchSize pending
 * tasks in one request, and the submitting flag keeps a single batch in flight. SubmitCallback
 * marks the batch and then schedules the next batch after a delay. A StoryStatusPoller reports
 * which download the robot is running. When that download changes or stops, the previous task gets
 * a one-off StoryStatusRequest. Every state change is sent to the registered VelroToListeners.
 */
package app.story.download;

import com.google.common.collect.Lists;
import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.constants.VelroToStatus;
import com.pellero.palmesh.biz.http.dto.VelroToStatusResp;
import com.pellero.palmesh.biz.http.dto.SubmitVelroToReq;
import com.pellero.palmesh.biz.model.Story;
import com.pellero.palmesh.biz.story.download.VelroToTask;
import com.pellero.palmesh.biz.story.download.VelroToTaskSumbitStatus;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;

import handler.MainThreadHandler;

import app.velroto.StoryStatusPoller;

import app.timer2.PeriodicTask;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 故事下载队列，负责管理下载任务队列
 */
public class VelroToQueue {

    /**
     * Example: with 45 pending tasks, the batches are 20, 20 and 5, each sent after the previous
     * one's callback and delay.
     */
    public static final int batchSize = 20; // 提交的批量大小
    public PeriodicTask delayedTask; // 延迟提交任务
    public String robotSn; // 机器人序列号
    /**
     * Holds pending, submitted and current tasks in insertion order. A key whose task is not
     * FAILED blocks the story from being queued again.
     */
    public final Map<String, VelroToTask> tasksByKey =
            new LinkedHashMap<>(); // 下载任务map
    /**
     * Holds tasks not yet sent. Removals here match by equals, not by identity.
     */
    public final List<VelroToTask> pendingTasks =
            new ArrayList<>(); // 待提交的任务列表
    /**
     * The download the poller last reported. The registry can also set it when restoring a task.
     */
    public VelroToTask current; // 当前下载任务
    public StoryStatusPoller fetcher; // 状态轮询器

    /**
     * Set by submitBatch and cleared by either SubmitCallback outcome. While true, submitNextBatch
     * does nothing.
     */
    public boolean submitting; // 是否正在提交

    public StoryStatusRequest statusQuery; // 状态请求

    public io.reactivex.disposables.CompositeDisposable submitDisposable; // 提交的 Disposable
    public final List<VelroToListener> listeners = new ArrayList<>(); // 下载监听器列表
    public VelroToQueue(String robotSn) {
        this.robotSn = robotSn;
    }

    /**
     * 刷新下载任务
     */
    public void refreshDownloads() {
        // The poller and its listener are created only once. Later calls just ask the existing
        // poller to poll.
        if (fetcher == null) {
            fetcher = new StoryStatusPoller(robotSn);
            fetcher.setListener(new StoryStatusPoller.PollListener() {
                // 机器人离线
                @Override public void onRobotOffline() {
                    if (current != null) {
                        // 从任务列表中移除当前任务
                        tasksByKey.remove(current.getUniqueId());
                        // 更新当前下载任务
                        setCurrent(null);
                    }
                    // Passing null clears all pending tasks and reports their story ids. Tasks
                    // already submitted stay in the map.
                    removeTasks(null);
                }
                // 收到状态更新
                @Override public void onStatusReceived(VelroToStatusResp status, int room) {
                    // A null status means the robot reports no active download, so the previous
                    // current task leaves the map.
                    if (status == null) {
                        if (current != null) {
                            // 从任务列表中移除当前任务
                            tasksByKey.remove(current.getUniqueId());
                            // 当前任务仍在下载中时，需要查询其状态
                            if (current.getStatus() == VelroToStatus.DOWNLOADING) {
                                // A task that was still DOWNLOADING when it disappeared is queried
                                // once to learn how it ended.
                                queryTaskStatus(current);
                            }
                        }
                        // 更新当前下载任务
                        setCurrent(null);
                    } else {
                        // The reported download becomes the current task and overwrites the map
                        // entry with the same unique id.
                        VelroToTask newCurrent = VelroToTask.create(status);
                        // Relies on VelroToTask.equals to tell whether the reported download
                        // is still the same task.
                        if (current != null && !current.equals(newCurrent)) {
                            // 当前任务仍在下载中时，需要查询其状态
                            if (current.getStatus() == VelroToStatus.DOWNLOADING) {
                                queryTaskStatus(current);
                            }
                        }
                        // 更新当前下载任务
                        setCurrent(newCurrent);
                        // 更新对应的任务
                        tasksByKey.put(current.getUniqueId(), current);
                        // 通知任务添加
                        notifyTaskAdded(current);
                    }
                }
            });
        }
        fetcher.pollIfIdle();
    }

    /**
     * 查询下载任务的状态
     */
    public final void queryTaskStatus(VelroToTask task) {
        // StoryStatusRequest takes a Story, so one is rebuilt from the task's ids.
        Story request = Story.builder()
                .id(task.getStoryId())
                .albumId(task.getAlbumId())
                .albumType(task.getAlbumType())
                .ipId(task.getIpId())
                .build();
        // Only one status query runs at a time. Querying a second task cancels the first task's
        // pending query.
        cancelStatusQuery();
        statusQuery = new StoryStatusRequest(robotSn, request);
        // 设置状态监听器
        statusQuery.setListener(new StoryStatusRequest.StatusListener() {
            @Override
            public void onStatus(VelroToStatusResp status) {
                // A null status means the server no longer knows the task, so it is dropped from
                // both collections and its story id is reported.
                if (status == null) {
                    pendingTasks.remove(task);
                    tasksByKey.remove(task.getUniqueId());
                    notifyTasksRemoved(Lists.newArrayList(task.getStoryId()));
                } else {
                    // The task is rebuilt from the same ids, so its unique id matches the old map
                    // entry and replaces it.
                    VelroToTask updatedTask = VelroToTask.create(request);
                    updatedTask.setStatus(status.getStatus());
                    updatedTask.setProgress(status.getProgress());
                    tasksByKey.put(updatedTask.getUniqueId(), updatedTask);
                    pendingTasks.remove(updatedTask);
                    notifyTasksUpdated(Lists.newArrayList(updatedTask));
                }
            }

            // Failures are ignored, so the task keeps whatever state it had.
            @Override
            public void onError(String message) {

            }

            @Override
            public void onComplete() {

            }
        });
        // 发送故事状态的请求
        statusQuery.fetchStatus();
    }

    /**
     * 添加故事下载状态监听器
     */
    public void addListener(VelroToListener listener) {
        // Null listeners and repeats are ignored, so each listener is called once per event.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 移除故事下载状态监听器
     */
    public void removeListener(VelroToListener listener) {
        listeners.remove(listener);
    }

    /**
     * 添加单个故事，加入下载队列
     */
    public void addStory(Story story) {
        // A false result means the story is already tracked and not FAILED. Nothing is submitted
        // or announced.
        if (!enqueueStory(story)) {
            return;
        }
        submitNextBatch();
        // The update is posted to the main thread. The task is looked up when the runnable runs,
        // not now.
        MainThreadHandler.getHandler().post(new Runnable() {
            @Override
            public void run() {
                notifyTasksUpdated(Lists.newArrayList(
                        tasksByKey.get(
                                VelroToTask.uniqueId(story))));
            }
        });
    }

    /**
     * 添加多个故事，加入下载队列
     */
    public void addStories(List<Story> stories) {
        if (CollectionUtils.isEmpty(stories)) {
            return;
        }
        // enqueued records whether any story was accepted. added keeps only the accepted tasks, in
        // input order.
        boolean enqueued = false;
        final List<VelroToTask> added = new ArrayList<>();
        for (Story story : stories) {
            boolean loaded = enqueueStory(story);
            if (loaded) {
                added.add(tasksByKey.get(VelroToTask.uniqueId(story)));
            }
            enqueued = (enqueued || loaded);
        }
        // One submit attempt and one notification cover the whole list, not one per story.
        if (enqueued) {
            submitNextBatch();
            MainThreadHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    notifyTasksUpdated(added);
                }
            });
        }
    }

    /**
     * 设置正在下载的任务
     */
    public void setCurrent(VelroToTask task) {
        this.current = task;
    }

    /**
     * 查找对应的故事下载任务
     */
    public VelroToTask findTask(Story story) {
        // Returns null for a story that was never queued or has already been removed.
        return tasksByKey.get(VelroToTask.uniqueId(story));
    }

    /**
     * 取消状态轮询器
     */
    public void cancelFetch() {
        if (fetcher != null) {
            // This is a no-op if refreshDownloads never created the poller.
            fetcher.reset();
        }
    }

    /**
     * 提交下一个批次的任务
     */
    public final void submitNextBatch() {
        // An in-flight batch returns here. Its callback schedules the next submit instead.
        if (CollectionUtils.isEmpty(pendingTasks) || submitting) {
            return;
        }
        // Stops any scheduled delayed submit so it cannot fire again on top of this one.
        cancelDelayedSubmit();
        int end;
        // Takes the smaller of batchSize and the pending count. For example, 7 pending gives 7,
        // and 30 gives 20, leaving 10.
        if (batchSize > pendingTasks.size()) {
            end = pendingTasks.size();
        } else {
            end = batchSize;
        }
        // The subList view is copied before removeAll changes pendingTasks, which would invalidate
        // the view.
        List<VelroToTask> batch = new ArrayList<>(pendingTasks.subList(0, end));
        pendingTasks.removeAll(batch);
        submitBatch(batch);
    }

    /**
     * 按批次提交任务
     */
    public void submitBatch(List<VelroToTask> tasks) {
        if (CollectionUtils.isEmpty(tasks)) {
            return;
        }
        // Every task in the batch is marked as submitting before the request goes out.
        for (VelroToTask task : tasks) {
            task.setSumbitStatus(VelroToTaskSumbitStatus.SUBMITING);
        }

        List<SubmitVelroToReq.DownloadStory> storyRequests = new ArrayList<>();
        // 数据转换
        for (VelroToTask task : tasks) {
            SubmitVelroToReq.DownloadStory downloadStory = new SubmitVelroToReq.DownloadStory();
            storyRequests.add(downloadStory);
            downloadStory.setStoryId(task.getStoryId());
            downloadStory.setAlbumId(task.getAlbumId());
            downloadStory.setAlbumType(task.getAlbumType());
            downloadStory.setIpId(task.getIpId());
        }
        // 故事下载请求
        SubmitVelroToReq request = SubmitVelroToReq.builder()
                .robotSn(robotSn)
                .stories(storyRequests)
                .build();
        // 如果有 Disposable，先取消
        if (submitDisposable != null) {
            this.submitDisposable.dispose();
        }
        // The new container is what the next submitBatch disposes, so only the latest submit
        // request is kept alive.
        this.submitDisposable = new io.reactivex.disposables.CompositeDisposable();
        ServiceInvoke.create()
                .setObservable(MainApiHolder.getMainApi().submitVelroTo(request))
                .setCallback(new SubmitCallback(tasks))
                .setDisposable(submitDisposable)
                .execute();
        // Stays true until SubmitCallback clears it, which blocks submitNextBatch meanwhile.
        submitting = true;
    }

    /**
     * 通知所有监听器，任务已添加
     */
    public final void notifyTaskAdded(VelroToTask task) {
        for (VelroToListener l : listeners) {
            l.onTaskAdded(robotSn, task);
        }
    }

    /**
     * 通知所有监听器，队列为空
     */
    public final void notifyQueueEmptied() {
        for (VelroToListener l : listeners) {
            l.onQueueEmptied(robotSn);
        }
    }

    /**
     * 通知所有监听器，有消息
     */
    public final void notifyListenersMessage(String message) {
        for (VelroToListener l : listeners) {
            l.onMessage(robotSn, message);
        }
    }

    /**
     * 通知所有监听器，任务已更新
     */
    public final void notifyTasksUpdated(List<VelroToTask> tasks) {
        for (VelroToListener l : listeners) {
            l.onTasksUpdated(robotSn, tasks);
        }
    }

    /**
     * 通知所有监听器，任务已移除
     */
    public final void notifyTasksRemoved(List<String> storyIds) {
        for (VelroToListener l : listeners) {
            l.onTasksRemoved(robotSn, storyIds);
        }
    }

    /**
     * 移除所有待提交的任务及指定的任务，并通知监听器
     */
    public final void removeTasks(List<VelroToTask> submitting) {
        // Runs if either list has entries. Only story ids from pendingTasks are reported, while
        // the submitting tasks are just dropped from the map. Example: null with 3 pending reports
        // 3 ids.
        if (!CollectionUtils.isEmpty(submitting)
                || !CollectionUtils.isEmpty(pendingTasks)) {
            List<String> storyIds = new ArrayList<>();
            for (VelroToTask task : pendingTasks) {
                tasksByKey.remove(task.getUniqueId());
                storyIds.add(task.getStoryId());
            }
            if (!CollectionUtils.isEmpty(submitting)) {
                for (VelroToTask task : submitting) {
                    tasksByKey.remove(task.getUniqueId());
                }
            }
            pendingTasks.clear();
            notifyTasksRemoved(storyIds);
        }
    }

    /**
     * 取消状态查询
     */
    public final void cancelStatusQuery() {
        if (statusQuery != null) {
            statusQuery.cancelRequest();
            statusQuery = null;
        }
    }

    /**
     * 取消延时任务
     */
    public final void cancelDelayedSubmit() {
        // Nulling the field lets scheduleDelayedSubmit and submitNextBatch call this freely.
        if (delayedTask != null) {
            delayedTask.stop();
            delayedTask = null;
        }
    }

    /**
     * 响应码是否为 8030
     */
    public final boolean isRobotOffline(Resp sr) {
        // Compares the code string with a fixed value. This check is separate from
        // Resp.isRobotOffline, which onSuccess tests first.
        return sr.getCode().equals("8030");
    }

    /**
     * 延迟一秒后提交下一个批次
     */
    public final void scheduleDelayedSubmit() {
        cancelDelayedSubmit();
        // The runnable only calls submitNextBatch, which returns at once when nothing is pending.
        delayedTask = new PeriodicTask(new Runnable() {
            @Override
            public void run() {
                submitNextBatch();
            }
        }, 1000L);
        delayedTask.start();
    }

    /**
     * 加入下载队列
     */
    public final boolean enqueueStory(Story son) {
        // Example: if a story's task is WAITING, the call returns false. If it is FAILED, the old
        // entry is replaced by a fresh task and queued again.
        VelroToTask next = VelroToTask.create(son);
        VelroToTask registeredDownload = tasksByKey.get(next.getUniqueId());
        if (registeredDownload != null) {
            if (registeredDownload.getStatus() != VelroToStatus.FAILED) {
                return false;
            }
            tasksByKey.remove(registeredDownload.getUniqueId());
        }
        tasksByKey.put(next.getUniqueId(), next);
        pendingTasks.add(next);
        return true;
    }

    /**
     * Keeps the exact batch it submitted, so its results apply to those task objects.
     */
    public class SubmitCallback implements ResultCallback<Resp<Object>> {
        public List<VelroToTask> tasks;
        public SubmitCallback(List<VelroToTask> tasks) {
            this.tasks = tasks;
        }
        @Override
        public void onStart() {

        }

        @Override
        public void onError(String message) {
            // The batch is marked FAILED so enqueueStory accepts these stories again, and the next
            // batch goes out after the delay.
            submitting = false;
            for (VelroToTask task : tasks) {
                task.setSumbitStatus(VelroToTaskSumbitStatus.SUBMIT_FAIL);
                task.setStatus(VelroToStatus.FAILED);
            }
            notifyTasksUpdated(tasks);
            scheduleDelayedSubmit();
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSuccess(Resp<Object> response) {
            submitting = false;
            // When the response flags the robot offline, the batch and all pending tasks are
            // dropped and listeners hear the queue is empty.
            if (response.isRobotOffline()) {
                removeTasks(tasks);
                notifyQueueEmptied();
            } else if (!response.isSuccess()) {
                for (VelroToTask task : tasks) {
                    task.setSumbitStatus(VelroToTaskSumbitStatus.SUBMIT_FAIL);
                    task.setStatus(VelroToStatus.FAILED);
                }
                // The code check also drops tasks, then forwards the server message. In this case
                // no retry is scheduled.
                if (isRobotOffline(response)) {
                    removeTasks(tasks);
                    notifyListenersMessage(response.getMessage());
                } else {
                    // Failed tasks are shown as FAILED but are not put back in pendingTasks. They
                    // return only when enqueueStory is called again.
                    notifyTasksUpdated(tasks);
                    scheduleDelayedSubmit();
                }
            } else {
                // On success, the tasks wait for the robot. The poller is refreshed to pick up
                // their progress, and the next batch follows the delay.
                for (VelroToTask task : tasks) {
                    task.setStatus(VelroToStatus.WAITING);
                    task.setSumbitStatus(VelroToTaskSumbitStatus.SUBMITED);
                }
                refreshDownloads();
                scheduleDelayedSubmit();
            }
        }
    }

}
