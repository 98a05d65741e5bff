/*
 * Submission states; VelroToTask.create sets WAIT for local stories and SUBMITED for server
 * responses.
 */
package com.pellero.palmesh.biz.story.download;

/**
 * 任务是否已经被成功提交到了远端
 */
public enum VelroToTaskSumbitStatus {
    WAIT,
    SUBMITING,
    SUBMITED,
    SUBMIT_FAIL,
}
