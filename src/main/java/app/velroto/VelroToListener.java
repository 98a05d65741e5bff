/*
 * Receives VelroToManager's per-robot task changes, queue clears and stop notices.
 */
package app.velroto;

import com.pellero.palmesh.biz.story.download.VelroToTask;

public interface VelroToListener {

    void onTaskChanged(String robotSn, VelroToTask task);

    void onCleared(String robotSn);

    void onStopped(String robotSn);
}
