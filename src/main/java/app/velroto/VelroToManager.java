/*
 * Keeps a queue of story download tasks for each robot, keyed by serial number, and reports
 * changes to the registered listeners. Enqueuing a story adds the task, or re-arms it if it
 * failed, as WAITING with submit status WAIT. It then notifies listeners on the main thread and
 * starts that robot's StoryStatusPoller. Each poll result replaces the matching task, and a FINISH
 * or FAILED result or an empty one submits the first task still waiting to be sent. Three or more
 * empty results in a row drop in-flight and failed tasks, and an offline robot clears its queue.
 * Submit status goes WAIT, SUBMITING, then SUBMITED, and returns to WAIT if the call errors or is
 * unsuccessful.
 */
package app.velroto;

import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.constants.VelroToStatus;
import com.pellero.palmesh.biz.http.dto.VelroToReq;
import com.pellero.palmesh.biz.http.dto.VelroToStatusResp;
import com.pellero.palmesh.biz.model.Story;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.biz.story.download.VelroToTask;
import com.pellero.palmesh.biz.story.download.VelroToTaskSumbitStatus;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;

import handler.MainThreadHandler;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

@Deprecated
public class VelroToManager {

    private static volatile VelroToManager sManager;

    /**
     * Keyed by robot.getSn(); getQueue creates entries on demand.
     */
    private Map<String, RobotTaskQueue> mQueues = new HashMap<>();
    private final List<VelroToListener> mListeners = new ArrayList<>();

    public static synchronized VelroToManager getInstance() {
        if (sManager == null) {
            sManager = new VelroToManager();
        }
        return sManager;
    }

    public void addListener(VelroToListener listener) {
        // Duplicates, judged by equals, are ignored, so each listener is called once per dispatch.
        if (mListeners.contains(listener)) {
            return;
        }
        mListeners.add(listener);
    }

    public VelroToTask enqueue(UserRobot robot, Story story) {
        return getQueue(robot).enqueue(story);
    }

    public VelroToTask findTask(UserRobot robot, Story story) {
        return getQueue(robot).find(story);
    }

    public RobotTaskQueue getQueue(UserRobot robot) {
        // An unknown serial gets a new queue stored, so findTask and removeQueue also create one
        // when none exists.
        RobotTaskQueue queue = mQueues.get(robot.getSn());
        if(queue != null) {
            return queue;
        }
        queue = new RobotTaskQueue(robot);
        mQueues.put(robot.getSn(), queue);
        return queue;
    }

    private void dispatchStopped(String robotSn) {
        for (VelroToListener l : mListeners) {
            l.onStopped(robotSn);
        }
    }

    private void dispatchCleared(String robotSn) {
        for (VelroToListener l : mListeners) {
            l.onCleared(robotSn);
        }
    }

    private void dispatchTaskChanged(String robotSn, VelroToTask task) {
        for (VelroToListener l : mListeners) {
            l.onTaskChanged(robotSn, task);
        }
    }

    public void removeListener(VelroToListener listener) {
        mListeners.remove(listener);
    }

    public void removeQueue(UserRobot robot) {
        getQueue(robot).clearTasks();
        this.mQueues.remove(robot.getSn());
    }

    /**
     * Tasks for one robot. Tasks are matched by VelroToTask equality, so lookups build a
     * probe task from the story.
     */
    public class RobotTaskQueue {
        private UserRobot robot;
        private final List<VelroToTask> tasks = new ArrayList<>();
        private StoryStatusPoller poller;

        public RobotTaskQueue(UserRobot robot) {
            this.robot = robot;
        }

        /**
         * If the story is already queued and not FAILED, the stored task is returned unchanged
         * with no dispatch and no polling. A FAILED one is re-armed in place, and a new one is
         * appended.
         */
        public VelroToTask enqueue(Story story) {
            VelroToTask task = VelroToTask.create(story);
            int index = tasks.indexOf(task);
            if (index >= 0) {
                task = tasks.get(index);
                //之前就已经添加过，并且当前状态为失败的时候，再次触发下载。
                if(task.getStatus() != VelroToStatus.FAILED) {
                    return task;
                }
                //失败任务，前面已经添加过，这次重新加入。
            } else {
                tasks.add(task);
            }
            task.setStatus(VelroToStatus.WAITING);
            task.setSumbitStatus(VelroToTaskSumbitStatus.WAIT);
            // A final copy is needed because task is reassigned above and the anonymous Runnable
            // can only capture an effectively final local.
            final VelroToTask queuedTask = task;
            MainThreadHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    dispatchTaskChanged(robot.getSn(), queuedTask);
                }
            });
            // Starts a fetch only if the poller is neither requesting nor waiting on its timer.
            startPolling();
            return task;
        }

        public VelroToTask find(Story story) {
            // A probe task, matched by equals; the stored instance is returned, or null if absent.
            VelroToTask task = VelroToTask.create(story);
            int index = tasks.indexOf(task);
            if (index < 0) {
                return null;
            }
            return tasks.get(index);
        }

        public void stopPoller() {
            if(this.poller != null) {
                // Cancels its request and timer; nulling it makes the next startPolling build a
                // fresh poller with a zero count.
                poller.reset();
                poller = null;
            }
        }

        public void clearTasks() {
            stopPoller();
            tasks.clear();
        }

        public void startPolling() {
            // Only one poller per queue: results go to onPollResult and an offline response goes
            // to resetQueue.
            if(poller == null) {
                poller = new StoryStatusPoller(robot.getSn());
                poller.setListener(new StoryStatusPoller.PollListener() {
                    @Override
                    public void onStatusReceived(VelroToStatusResp data, int consecutiveEmptyCount) {
                        onPollResult(data, consecutiveEmptyCount);
                    }

                    @Override
                    public void onRobotOffline() {
                        resetQueue();
                    }
                });
            }
            poller.pollIfIdle();
        }

        private void onPollResult(VelroToStatusResp resp, int consecutiveEmptyCount) {
            //本地没有任何下载任务时，直接跳过这次轮询。
            if(CollectionUtils.isEmpty(tasks)) {
                return;
            }

            if (resp == null) {
                // For example, the first two empty results only try a submit, and the third also
                // clears.
                if (consecutiveEmptyCount >= 3) {
                    List<VelroToTask> cleared = new ArrayList<>();
                    for (VelroToTask t : tasks) {
                        // Drops DOWNLOADING and FAILED tasks and WAITING tasks already SUBMITED;
                        // WAITING tasks in WAIT or SUBMITING stay.
                        if (t.getStatus() == VelroToStatus.DOWNLOADING
                                || (t.getStatus() == VelroToStatus.WAITING
                                && t.getSumbitStatus() == VelroToTaskSumbitStatus.SUBMITED)
                                || t.getStatus() == VelroToStatus.FAILED) {
                            cleared.add(t);
                        }
                    }
                    tasks.removeAll(cleared);
                    if (!CollectionUtils.isEmpty(cleared)) {
                        dispatchStopped(robot.getSn());
                    }
                    if (CollectionUtils.isEmpty(tasks)) {
                        //关闭当前轮询
                        MainThreadHandler.getHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                stopPoller();
                            }
                        });
                    }
                }
                // Runs for every empty result; submitTask does nothing when no task is pending.
                submitTask(nextPending());
                return;
            }

            VelroToTask task = VelroToTask.create(resp);
            int taskIndex = tasks.indexOf(task);
            if (taskIndex >= 0) {
                // The stored task is replaced by a new object built from the response, which
                // carries its own submit status.
                tasks.set(taskIndex, task);
            }
            // Listeners are notified even when no local task matches.
            dispatchTaskChanged(robot.getSn(), task);

            if (resp.getStatus() == VelroToStatus.FINISH || resp.getStatus() == VelroToStatus.FAILED) {
                submitTask(nextPending());
            }
        }

        private void resetQueue() {
            // Listeners get onCleared first, then onTaskChanged with a null task.
            dispatchCleared(robot.getSn());
            tasks.clear();
            dispatchTaskChanged(robot.getSn(), null);
        }

        private VelroToTask nextPending() {
            if(CollectionUtils.isEmpty(tasks)) {
                return null;
            }
            for (VelroToTask task : tasks) {
                // Returns the first match in insertion order, which is the oldest unsent task.
                if (task.getStatus() == VelroToStatus.WAITING && task.getSumbitStatus() == VelroToTaskSumbitStatus.WAIT) {
                    return task;
                }
            }
            return null;
        }

        private void submitTask(VelroToTask queuedTask) {
            if (queuedTask == null) {
                return;
            }
            if(poller != null) {
                // A new submission restarts the poller's count of empty responses.
                poller.resetRetryCount();
            }
            // SUBMITING makes nextPending skip this task while the request is in flight.
            queuedTask.setSumbitStatus(VelroToTaskSumbitStatus.SUBMITING);
            CompositeDisposable disposable = new CompositeDisposable();
            VelroToReq req = VelroToReq.builder()
                    .robotSn(robot.getSn())
                    .albumId(queuedTask.getAlbumId())
                    .storyId(queuedTask.getStoryId())
                    .albumType(queuedTask.getAlbumType())
                    .ipId(robot.getIpId())
                    .build();
            ServiceInvoke.<Resp<Void>>create()
                    .setObservable(MainApiHolder.getMainApi().downloadStory(req))
                    .setCallback(new SubmitCallback(queuedTask))
                    .setDisposable(disposable)
                    .execute();

        }

        private class SubmitCallback implements ResultCallback<Resp<Void>> {

            private VelroToTask task;

            public SubmitCallback(VelroToTask task) {
                this.task = task;
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onError(String msg) {
                // Back to WAIT so a later poll result can submit it again.
                task.setSumbitStatus(VelroToTaskSumbitStatus.WAIT);
            }

            @Override
            public void onSuccess(Resp<Void> voidResp) {
                if (voidResp.isRobotOffline()) {
                    // The queue is cleared, but the submit status below is still written to this
                    // task object.
                    resetQueue();
                }
                if(voidResp.isSuccess()) {
                    task.setSumbitStatus(VelroToTaskSumbitStatus.SUBMITED);
                } else {
                    task.setSumbitStatus(VelroToTaskSumbitStatus.WAIT);
                }
            }

            @Override
            public void onComplete() {

            }
        }
    }
}
