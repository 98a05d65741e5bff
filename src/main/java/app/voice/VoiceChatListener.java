/*
 * Callback contract a voice chat session uses to reach its host: supplies a Context and receives
 * recording events, recognition results, toasts, logs and latency.
 */
package app.voice;

import android.content.Context;

import com.pellero.palmesh.activity.debug.voice.model.ASRVoiceResp;
import com.pellero.palmesh.activity.debug.voice.model.RealTimeLogItem;

public interface VoiceChatListener {

    Context getContext();
    // 首句语音回复时间
    void onFirstVoiceCost(long firstCost);

    void onRecordStart();

    void onRecordTime(final long time);

    void onAsrResult(ASRVoiceResp asrResp);

    void showToast(String msg);

    void onRealTimeLog(final RealTimeLogItem log);

}
