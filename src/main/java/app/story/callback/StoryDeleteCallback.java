/*
 * Receives story-deletion events, each tagged with a token: start, success, failure with a reason,
 * cancellation, and batch results.
 */
package app.story.callback;

import com.pellero.palmesh.biz.story.delete.StoryDeleteBatchData;

public interface StoryDeleteCallback {
    void onDeleteStart(String token);
    void onDeleteSuccess(String token);
    void onDeleteFailed(String token, String reason);
    void onDeleteCancel(String token);
    void onBatchDeleted(String token, StoryDeleteBatchData batch);
}
