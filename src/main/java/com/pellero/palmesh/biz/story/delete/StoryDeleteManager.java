/*
 * Process-wide singleton that turns a user's album and story selection into delete batches and
 * runs them one at a time per robot, keyed by robot serial number. startDelete finds or creates
 * the robot's RobotDeleteSession, which builds the batches, stores them as pendingBatches, and
 * runs the head batch through a StoryDeleteBatchTask whose Listener it is. When a batch finishes,
 * the session removes it, notifies the registered StoryDeleteCallback listeners, and runs the next
 * pending batch, or reports once the list is empty. Errors and failures are forwarded with the
 * serial number and leave the queue intact for retry, while robot-offline clears it.
 */
package com.pellero.palmesh.biz.story.delete;

import com.google.common.collect.Lists;
import com.pellero.palmesh.biz.http.data.RobotLocalAlbum;
import com.pellero.palmesh.biz.http.data.RobotLocalStory;
import com.pellero.palmesh.biz.model.UserRobot;

import app.story.callback.StoryDeleteCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 删除素材任务管理
 * 每个Robot一个删除队列
 */
public class StoryDeleteManager {
    public static volatile StoryDeleteManager instance;

    public static synchronized StoryDeleteManager getInstance() {
        if (instance == null) {
            instance = new StoryDeleteManager();
        }
        return instance;
    }

    /**
     * One session per robot sn; sessions are never removed here, so a robot's session and its
     * queue outlive each delete.
     */
    public Map<String, RobotDeleteSession> sessions = new HashMap<>();


    /**
     * addListener skips a listener already present by equals, so each registered listener is told
     * of an event once.
     */
    public final List<StoryDeleteCallback> listeners = new ArrayList<>();

    public void addListener(StoryDeleteCallback listener) {
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    /**
     * Cancels the robot's current batch task and sends the first pending batch again.
     */
    public void retry(UserRobot robot) {
        // Does nothing for a robot that never started a delete, and after robot-offline the queue
        // is empty, so retry then only cancels.
        RobotDeleteSession session = sessions.get(robot.getSn());
        if (session == null) {
            return;
        }
        session.cancelTask();
        // The head is the oldest unfinished batch, because finished batches are removed; it is
        // resent with a fresh transfer id.
        if (!CollectionUtils.isEmpty(session.pendingBatches)) {
            session.runBatch(session.pendingBatches.get(0));
        }
    }

    /**
     * 开始删除
     */
    public void startDelete(UserRobot robot, List<RobotLocalAlbum> albums) {
        // A null or empty selection creates no session and sends nothing.
        if (CollectionUtils.isEmpty(albums)) {
            return;
        }
        RobotDeleteSession session = getOrCreateSession(robot);
        session.start(albums);
    }

    public final RobotDeleteSession getOrCreateSession(UserRobot robot) {
        RobotDeleteSession session = sessions.get(robot.getSn());
        if (session != null) {
            return session;
        }
        session = new RobotDeleteSession(robot);
        this.sessions.put(robot.getSn(), session);
        return session;
    }

    /**
     * 一批删除完成
     */
    public final void dispatchBatchDone(String sn, StoryDeleteBatchData deleteStoryBatchData) {
        for (StoryDeleteCallback listener : this.listeners) {
            listener.onBatchDeleted(sn, deleteStoryBatchData);
        }
    }

    public void dispatchError(String sn, String msg) {
        for (StoryDeleteCallback listener : this.listeners) {
            listener.onDeleteFailed(sn, msg);
        }
    }

    /**
     * 全部都删除完成
     */
    public void dispatchAllDone(String sn) {
        for (StoryDeleteCallback listener : this.listeners) {
            listener.onDeleteCancel(sn);
        }
    }

    /**
     * 开始
     */
    public void dispatchStart(String sn) {
        for (StoryDeleteCallback listener : this.listeners) {
            listener.onDeleteSuccess(sn);
        }
    }

    public void dispatchRobotOffline(String sn) {
        for (StoryDeleteCallback listener : this.listeners) {
            listener.onDeleteStart(sn);
        }
    }

    public void removeListener(StoryDeleteCallback listener) {
        this.listeners.remove(listener);
    }

    /**
     * Inner class so it can reach the manager's dispatch methods; holds at most one running task
     * and the ordered queue of batches still to send.
     */
    public class RobotDeleteSession implements StoryDeleteBatchTask.Listener {
        public UserRobot robot;

        public StoryDeleteBatchTask currentTask;

        public List<StoryDeleteBatchData> pendingBatches;

        public RobotDeleteSession(UserRobot robot) {
            this.robot = robot;
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onError(String msg) {
            dispatchError(robot.getSn(), msg);
        }

        @Override
        public void onRobotOffline() {
            // Dropping all pending batches means later retries find nothing to send until
            // startDelete is called again.
            if (pendingBatches != null) {
                pendingBatches.clear();
            }
            dispatchRobotOffline(robot.getSn());
        }

        @Override
        public void onFailed(String msg) {
            dispatchError(robot.getSn(), msg);
        }

        @Override
        public void onBatchDone(StoryDeleteBatchData deleteStoryBatchData) {
            // The finished batch is the head, the one runBatch was given; removal uses equals of
            // the Lombok @Data class.
            pendingBatches.remove(deleteStoryBatchData);
            dispatchBatchDone(robot.getSn(), deleteStoryBatchData);
            // 执行下一个批次或通知完成
            if (pendingBatches.isEmpty()) {
                dispatchAllDone(this.robot.getSn());
            } else {
                runBatch(pendingBatches.get(0));
            }
        }

        @Override
        public void onSuccess() {

        }


        public void cancelTask() {
            if (currentTask != null) {
                currentTask.cancel();
                currentTask = null;
            }
        }

        /**
         * A selected album is deleted whole and its stories are skipped; otherwise each selected
         * story is stamped with its album's id and type, mutating the caller's objects, so it can
         * be grouped later. Unselected albums must have a non-null story list. Even with nothing
         * selected, one batch with null albums and storyBoxes is returned.
         */
        public final List<StoryDeleteBatchData> buildBatches(List<RobotLocalAlbum> albums) {
            List<DeleteAlbum> deleteAlbums = new ArrayList<>();
            List<RobotLocalStory> deleteStories = new ArrayList<>();
            for (RobotLocalAlbum album : albums) {
                if (album.isSelected()) {
                    deleteAlbums.add(DeleteAlbum
                            .builder()
                            .albumType(album.getType())
                            .albumId(album.getAlbumId())
                            .build());
                    continue;
                }
                for (RobotLocalStory story : album.getStoryList()) {
                    if (story.isSelected()) {
                        story.setAlbumId(album.getAlbumId());
                        story.setAlbumType(album.getType());
                        deleteStories.add(story);
                    }
                }
            }
            List<StoryDeleteBatchData> list = new ArrayList<>();
            StoryDeleteBatchData firstBatchData = new StoryDeleteBatchData();
            list.add(firstBatchData);
            if (!deleteAlbums.isEmpty()) {
                // 删除分集
                firstBatchData.setAlbums(deleteAlbums);
            }
            if (CollectionUtils.isEmpty(deleteStories)) {
                return list;
            }
            // Guava partition cuts consecutive chunks of 20, the last one smaller. Example: 2
            // selected albums and 45 stories give 3 batches: both albums plus stories 1 to 20,
            // then 21 to 40, then 41 to 45.
            List<List<RobotLocalStory>> splitList = Lists.partition(deleteStories, 20);
            for (int i = 0; i < splitList.size(); i++) {
                List<RobotLocalStory> part = splitList.get(i);
                List<DeleteStoryBox> storyBoxes = groupStoriesByAlbum(part);
                StoryDeleteBatchData storyDeleteBatchData;
                if (i == 0) {
                    storyDeleteBatchData = firstBatchData;
                } else {
                    storyDeleteBatchData = new StoryDeleteBatchData();
                    list.add(storyDeleteBatchData);
                }
                storyDeleteBatchData.setStoryBoxes(storyBoxes);
            }
            return list;
        }

        /**
         * Stories with the same album id share one box; HashMap iteration means box order need not
         * follow story order.
         */
        public final List<DeleteStoryBox> groupStoriesByAlbum(List<RobotLocalStory> stories) {
            Map<String, DeleteStoryBox> albumMap = new HashMap<>();

            for (RobotLocalStory story : stories) {
                DeleteStoryBox box = albumMap.get(story.getAlbumId());
                if (box == null) {
                    box = new DeleteStoryBox();
                    box.setAlbumType(story.getAlbumType());
                    box.setAlbumId(story.getAlbumId());
                    box.setStories(new ArrayList<>());
                    albumMap.put(box.getAlbumId(), box);
                }

                box.getStories().add(story);
            }

            List<DeleteStoryBox> deleteStoryBoxes = new ArrayList<>();
            for (Map.Entry<String, DeleteStoryBox> entry : albumMap.entrySet()) {
                deleteStoryBoxes.add(entry.getValue());
            }

            return deleteStoryBoxes;
        }

        public void start(List<RobotLocalAlbum> albums) {
            // Any running task is cancelled before the new selection is built.
            cancelTask();
            List<StoryDeleteBatchData> batchDataList = buildBatches(albums);
            if (CollectionUtils.isEmpty(batchDataList)) {
                return;
            }
            // Replaces any earlier queue, so batches left over from a previous selection on this
            // robot are dropped.
            pendingBatches = batchDataList;
            runBatch(batchDataList.get(0));
            dispatchStart(robot.getSn());
        }

        public final void runBatch(StoryDeleteBatchData data) {
            // Cancelling first keeps a single task per session; the new task reports back to this
            // session.
            cancelTask();
            currentTask = new StoryDeleteBatchTask(robot, data);
            currentTask.setListener(this);
            currentTask.execute();
        }
    }
}
