package app.story.download;

import com.pellero.palmesh.biz.story.download.VelroToTask;

import java.util.List;

/**
 * 故事下载监听器
 */
public interface VelroToListener {

    /**
     * 获得消息
     * @param robotSn 机器人序列号
     * @param message 消息
     */
    void onMessage(String robotSn, String message);

    /**
     * 任务已添加
     * @param robotSn 机器人序列号
     * @param task 下载任务
     */
    void onTaskAdded(String robotSn, VelroToTask task);

    /**
     * task的更新
     * @param robotSn 机器人序列号
     * @param task 下载任务列表
     */
    void onTasksUpdated(String robotSn, List<VelroToTask> task);

    /**
     * 任务已移除
     * @param robotSn 机器人序列号
     * @param tasks 被移除任务的故事 ID 列表
     */
    void onTasksRemoved(String robotSn, List<String> tasks);

    /**
     * 任务队列为空
     * @param robotSn 机器人序列号
     */
    void onQueueEmptied(String robotSn);
}
