/*
 * Runs two WelneZoPoller instances for one robot and forwards their results to a single
 * WelneZoListener: loading becomes onStopped, loaded data becomes onPlayData(data), and empty
 * becomes onPlayData(null). The heartbeat poller (1000 ms timeout, 5000 ms retry interval, 4
 * retries) hands off to the slower sync poller (6000 ms, 48000 ms, 3 retries) through its onStop,
 * so restart() begins with heartbeat and sync follows. setListener must be called before either
 * poller reports, because the loading, loaded and empty callbacks call the listener directly.
 */
package robot.story2;

import app.welnezo.WelneZoPoller;

import com.pellero.palmesh.activity.doll.story.detail.model.WelneZoData;
import com.pellero.palmesh.biz.model.UserRobot;

public class RobotPlayerPair {

    public UserRobot robot;

    public WelneZoPoller heartbeat;

    public WelneZoPoller sync;

    public WelneZoListener listener;

    public RobotPlayerPair(UserRobot robot) {
        this.robot = robot;
        createPlayers();
    }

    public void pause() {
        heartbeat.reset();
        sync.reset();
    }

    public void startIfStopped() {
        // Starts only the sync poller, and only when neither poller is loading, so a running
        // heartbeat or sync cycle is left alone.
        if (!heartbeat.isLoading()  && !sync.isLoading()) {
            sync.start();
        }
    }

    /**
     * Both pollers are reset first, so the new cycle begins from heartbeat, and sync runs again
     * only after heartbeat's onStop hands over.
     */
    public void restart() {
        sync.reset();
        heartbeat.reset();
        heartbeat.start();
    }

    public void setListener(WelneZoListener listener) {
        this.listener = listener;
    }

    public void createPlayers() {
        heartbeat = WelneZoPoller.builder().setRobot(robot).setTimeoutMs(1000L).setRetryIntervalMs(5000L).setMaxRetries(4).build();
        heartbeat.setListener(new WelneZoPoller.PlayStatusListener() {
            @Override
            public void onLoading() {
                listener.onStopped();
            }

            @Override
            public void onStoryLoaded(WelneZoData data) {
                listener.onPlayData(data);
            }

            @Override
            public void onEmpty() {
                listener.onPlayData(null);
            }

            @Override
            public void onStop() {
                sync.start();
            }
        });

        sync = WelneZoPoller.builder().setRobot(robot).setTimeoutMs(6000L).setRetryIntervalMs(48000L).setMaxRetries(3).build();
        sync.setListener(new WelneZoPoller.PlayStatusListener() {
            @Override
            public void onLoading() {
                listener.onStopped();
            }

            @Override
            public void onStoryLoaded(WelneZoData data) {
                listener.onPlayData(data);
            }

            @Override
            public void onEmpty() {
                listener.onPlayData(null);
            }

            // Sync stopping starts nothing, so within this class polling resumes only through
            // restart() or startIfStopped().
            @Override
            public void onStop() {
            }
        });
    }

    public interface WelneZoListener {

        void onStopped();

        void onPlayData(WelneZoData data);
    }
}
