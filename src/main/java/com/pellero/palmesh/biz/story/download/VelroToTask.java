/*
 * Holds one task's identity (ipId, albumId, storyId, album type) plus its status, progress and
 * submission state. A task is built either from a local Story, starting as WAITING and not yet
 * submitted, or from a server status response, taken as already submitted with the status and
 * progress it reports. Identity for equals, hashCode and uniqueId comes only from albumId and
 * storyId, so two tasks for the same story compare equal whatever their status or progress.
 */
package com.pellero.palmesh.biz.story.download;

import androidx.annotation.Keep;

import com.pellero.palmesh.biz.http.constants.VelroToStatus;
import com.pellero.palmesh.biz.http.dto.VelroToStatusResp;
import com.pellero.palmesh.biz.model.Story;
import com.pellero.palmesh.biz.model.StoryAlbumType;

/**
 * 标识一个下载任务
 */
@Keep
public class VelroToTask {

    private String          ipId;
    private String          albumId;
    private String          storyId;
    private StoryAlbumType  albumType;
    private VelroToStatus status;
    /**
     * Progress value as reported; left at 0 when built from a Story, since create(Story) never
     * sets it.
     */
    private int             progress;
    private VelroToTaskSumbitStatus sumbitStatus;   // 表名任务是否已经被提交给了远端

    /**
     * Stores every argument as given without checks; null ids are accepted here, but equalToStory
     * then throws NullPointerException.
     */
    public VelroToTask(String ipId, String albumId, String storyId, StoryAlbumType albumType, VelroToStatus status, int progress, VelroToTaskSumbitStatus sumbitStatus) {
        this.ipId = ipId;
        this.albumId = albumId;
        this.storyId = storyId;
        this.albumType = albumType;
        this.status = status;
        this.progress = progress;
        this.sumbitStatus = sumbitStatus;
    }

    public static VelroToTaskBuilder builder() {
        return new VelroToTaskBuilder();
    }

    /**
     * Fluent builder: each method stores one field and returns the same builder, so calls chain in
     * any order; fields never set stay null, or 0 for progress, when build() runs.
     */
    public static class VelroToTaskBuilder {
        public String          ipId;
        public String          albumId;
        public String          storyId;
        public StoryAlbumType  albumType;
        public VelroToStatus status;
        public int             progress;
        public VelroToTaskSumbitStatus sumbitStatus;


        public VelroToTaskBuilder ipId(String ipId) {
            this.ipId = ipId;
            return this;
        }

        public VelroToTaskBuilder albumId(String albumId) {
            this.albumId = albumId;
            return this;
        }

        public VelroToTaskBuilder storyId(String storyId) {
            this.storyId = storyId;
            return this;
        }

        public VelroToTaskBuilder albumType(StoryAlbumType albumType) {
            this.albumType = albumType;
            return this;
        }

        public VelroToTaskBuilder status(VelroToStatus status) {
            this.status = status;
            return this;
        }

        public VelroToTaskBuilder progress(int progress) {
            this.progress = progress;
            return this;
        }

        public VelroToTaskBuilder sumbitStatus(VelroToTaskSumbitStatus sumbitStatus) {
            this.sumbitStatus = sumbitStatus;
            return this;
        }

        /**
         * Each call creates a new task from the builder's current fields, so one builder can
         * produce several tasks.
         */
        public VelroToTask build() {
            return new VelroToTask(ipId, albumId, storyId, albumType, status, progress, sumbitStatus);
        }

        @Override
        public String toString() {
            return "VelroToTask.VelroToTaskBuilder(ipId=" + this.ipId + ", albumId=" + this.albumId + ", storyId=" + this.storyId + ", albumType=" + this.albumType + ", status=" + this.status + ", progress=" + this.progress + ", sumbitStatus=" + this.sumbitStatus + ")";
        }
    }

    /**
     * Starting state for a story queued locally: status WAITING and submit state WAIT, with
     * progress left at 0.
     */
    public static VelroToTask create(Story story) {
        return VelroToTask.builder()
                .ipId(story.getIpId())
                .albumId(story.getAlbumId())
                .storyId(story.getId())
                .albumType(story.getAlbumType())
                .status(VelroToStatus.WAITING)
                .sumbitStatus(VelroToTaskSumbitStatus.WAIT)
                .build();
    }

    /**
     * A task reported by the server is taken as already submitted, so SUBMITED is set while status
     * and progress are copied from the response.
     */
    public static VelroToTask create(VelroToStatusResp store) {
        return builder()
                .ipId(store.getIpId())
                .albumId(store.getAlbumId())
                .albumType(store.getAlbumType())
                .storyId(store.getStoryId())
                .sumbitStatus(VelroToTaskSumbitStatus.SUBMITED)
                .status(store.getStatus())
                .progress(store.getProgress())
                .build();
    }

    /**
     * Key built from the story's albumId and id, the same pair that getUniqueId and equals use.
     */
    public static String uniqueId(Story story) {
        return uniqueId(story.getAlbumId(), story.getId());
    }

    /**
     * Joins the two ids with no separator, so albumId "a1" and storyId "s2" give "a1s2"; a null id
     * becomes the text "null".
     */
    private static String uniqueId(String albumId, String storyId) {
        return String.format("%s%s", albumId, storyId);
    }

    @SuppressWarnings("unused")
    public String getUniqueId() {
        return uniqueId(albumId, storyId);
    }

    /**
     * Matches on albumId and story id only, ignoring status and progress; it calls equals on this
     * task's own fields, so they must be non-null.
     */
    public boolean equalToStory(Story story) {
        return this.albumId.equals(story.getAlbumId()) && this.storyId.equals(story.getId());
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof VelroToTask)) return false;
        final VelroToTask other = (VelroToTask) o;
        // Asking the other object's canEqual lets a subclass refuse equality, so that a.equals(b)
        // and b.equals(a) agree.
        if (!other.canEqual((Object) this)) return false;
        // Only albumId and storyId are compared, each null-safe, so two null ids count as equal.
        final Object this$albumId = this.getAlbumId();
        final Object other$albumId = other.getAlbumId();
        if (this$albumId == null ? other$albumId != null : !this$albumId.equals(other$albumId)) return false;
        final Object this$storyId = this.getStoryId();
        final Object other$storyId = other.getStoryId();
        if (this$storyId == null ? other$storyId != null : !this$storyId.equals(other$storyId)) return false;
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof VelroToTask;
    }

    @Override
    public int hashCode() {
        // Mixes the same two fields equals uses, so equal tasks hash alike; a null field
        // contributes 43, so a task with both ids null hashes to (1*59+43)*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $albumId = this.getAlbumId();
        result = result * PRIME + ($albumId == null ? 43 : $albumId.hashCode());
        final Object $storyId = this.getStoryId();
        result = result * PRIME + ($storyId == null ? 43 : $storyId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "VelroToTask(ipId=" + this.getIpId() + ", albumId=" + this.getAlbumId() + ", storyId=" + this.getStoryId() + ", albumType=" + this.getAlbumType() + ", status=" + this.getStatus() + ", progress=" + this.getProgress() + ", sumbitStatus=" + this.getSumbitStatus() + ")";
    }

    public String getIpId() {
        return this.ipId;
    }

    public String getAlbumId() {
        return this.albumId;
    }

    public String getStoryId() {
        return this.storyId;
    }

    public StoryAlbumType getAlbumType() {
        return this.albumType;
    }

    public VelroToStatus getStatus() {
        return this.status;
    }

    public int getProgress() {
        return this.progress;
    }

    public VelroToTaskSumbitStatus getSumbitStatus() {
        return this.sumbitStatus;
    }

    public void setIpId(String ipId) {
        this.ipId = ipId;
    }

    /**
     * albumId and storyId feed equals and hashCode, so changing them while the task sits in a
     * hash-based collection leaves it stored under its old hash.
     */
    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public void setAlbumType(StoryAlbumType albumType) {
        this.albumType = albumType;
    }

    public void setStatus(VelroToStatus status) {
        this.status = status;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSumbitStatus(VelroToTaskSumbitStatus sumbitStatus) {
        this.sumbitStatus = sumbitStatus;
    }
}
