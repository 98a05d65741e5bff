/*
 * Keeps one VelroToQueue per robot serial in a lazily created singleton and forwards each call to
 * that robot's queue. Adding stories, adding listeners, refreshing and restoring create the queue
 * on demand. Removing a listener, cancelling polling and finding a task skip unknown serials
 * without creating a queue.
 */
package app.story.download;

import com.pellero.palmesh.biz.http.constants.VelroToStatus;
import com.pellero.palmesh.biz.model.Story;
import com.pellero.palmesh.biz.story.download.VelroToTask;
import com.pellero.palmesh.biz.story.download.VelroToTaskSumbitStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 故事下载注册器
 */
public class VelroToRegistry {
    // 故事下载注册器实例
    public static volatile VelroToRegistry INSTANCE;
    // 按机器人序列号索引的故事下载队列
    public final Map<String, VelroToQueue> managers =
            new HashMap<>();

    /**
     * 获取<code>VelroToRegistry</code>实例
     */
    public static synchronized VelroToRegistry getInstance() {
        // Creation happens inside a method synchronized on the class, so concurrent first calls
        // get the same instance.
        if (INSTANCE == null) {
            INSTANCE = new VelroToRegistry();
        }
        return INSTANCE;
    }

    public static VelroToTask buildTask(Story story) {
        // Builds a task that is already on the robot, so it is marked SUBMITED and takes its
        // status from the story. It does not copy the ip id.
        return VelroToTask.builder()
                .albumId(story.getAlbumId())
                .storyId(story.getId())
                .albumType(story.getAlbumType())
                .status(story.getDownloadStatus())
                .sumbitStatus(VelroToTaskSumbitStatus.SUBMITED)
                .build();
    }

    /**
     * 获取或创建一个故事下载队列
     * @param robotSn 机器人序列号
     * @return <code>VelroToQueue</code>
     */
    public final synchronized VelroToQueue getOrCreateQueue(String robotSn) {
        // This is synchronized on the registry, so two callers with a new serial get the same
        // queue.
        VelroToQueue queue = managers.get(robotSn);
        if (queue == null) {
            queue = new VelroToQueue(robotSn);
            managers.put(robotSn, queue);
        }
        return queue;
    }

    /**
     * 刷新下载任务
     */
    public void refreshDownloads(String robotSn) {
        getOrCreateQueue(robotSn).refreshDownloads();
    }

    /**
     * 添加下载监听
     */
    public void addListener(String robotSn, VelroToListener listener) {
        getOrCreateQueue(robotSn).addListener(listener);
    }

    /**
     * 移除下载监听
     */
    public void removeListener(String robotSn, VelroToListener listener) {
        VelroToQueue queue = managers.get(robotSn);
        if (queue == null) {
            return;
        }
        queue.removeListener(listener);
    }

    /**
     * 取消故事下载状态轮询器的轮询
     */
    public void cancelFetch(String robotSn) {
        VelroToQueue queue = managers.get(robotSn);
        if (queue == null) {
            return;
        }
        queue.cancelFetch();
    }

    /**
     * 添加多个 Story下载队列
     */
    public void addStories(String robotSn, List<Story> stories) {
        // Returning early on an empty list avoids creating a queue for nothing.
        if (CollectionUtils.isEmpty(stories)) {
            return;
        }
        getOrCreateQueue(robotSn).addStories(stories);
    }

    /**
     * 添加单个Story下载队列
     * @param story 故事
     */
    public void addStory(String robotSn, Story story) {
        getOrCreateQueue(robotSn).addStory(story);
    }

    /**
     * 查找故事下载任务
     * @param story 故事
     * @return <code>VelroToTask</code>
     */
    public VelroToTask findTask(String robotSn, Story story) {
        VelroToQueue queue = managers.get(robotSn);
        if (queue == null) {
            // Returns null when the robot has no queue, the same as when the story is unknown.
            return null;
        }
        return queue.findTask(story);
    }

    /**
     * 恢复未完成的任务
     * @param story 故事
     */
    public void restoreDownloadingTask(String robotSn, Story story) {
        // 故事的状态不为空的情况、故事的状态为下载中
        if (story.getDownloadStatus() != null
                && story.getDownloadStatus() == VelroToStatus.DOWNLOADING) {
            VelroToTask task = buildTask(story);
            // This only sets current. The task is not added to tasksByKey, so findTask misses it
            // until the poller reports it.
            getOrCreateQueue(robotSn).setCurrent(task);
        }
    }
}
