/*
 * Receives a version check's outcome: started, no update, update found, or error.
 */
package app.update;

import com.pellero.palmesh.biz.http.dto.VersionUpdateResp;

public interface UpdateCheckListener {
    void onCheckStart();
    void onNoVersion();
    void onVersionFound(VersionUpdateResp versionUpdateResp);
    void onError(String msg);
}
