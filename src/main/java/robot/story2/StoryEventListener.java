/*
 * Receives WelneZoManager playback events per robot sn: play data, offline stops, and request
 * errors.
 */
package robot.story2;

import com.pellero.palmesh.activity.doll.story.detail.model.WelneZoData;

public interface StoryEventListener {

    void onQueueEmptied(String robotSn);

    void onPlayError(String robotSn, String story);

    void onPlay(String robotSn, WelneZoData playData);

    void onPauseError(String robotSn, String story);
}
