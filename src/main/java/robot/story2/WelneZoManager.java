/*
 * Keeps one PlaySession at a time, tied to one robot by sn, and fans its playback events out to
 * registered StoryEventListeners. Every public action goes through getSession, which swaps in a
 * fresh session when the robot differs. A session sends play or control (pause, resume, stop)
 * requests through ServiceInvoke and tracks the latest WelneZoData. After a successful response it
 * starts a RobotPlayerPair, whose poll results replace that data and are dispatched as onPlay.
 * Play and control requests cancel each other, so a session has at most one request pending.
 */
package robot.story2;

import com.pellero.palmesh.activity.doll.story.detail.model.WelneZoData;
import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.constants.WelneZoControlType;
import com.pellero.palmesh.biz.http.constants.WelneZoStatus;
import com.pellero.palmesh.biz.http.dto.WelneZoReq;
import com.pellero.palmesh.biz.http.dto.StoryStopReq;
import com.pellero.palmesh.biz.model.Story;
import com.pellero.palmesh.biz.model.UserRobot;

import api.ResultCallback;
import api.MainApiHolder;
import api.ServiceInvoke;

import handler.MainThreadHandler;

import java.util.ArrayList;
import java.util.List;

public class WelneZoManager {

    /**
     * Holds no duplicates, because addListener skips a listener already present; dispatch methods
     * call listeners in registration order.
     */
    public List<StoryEventListener> listeners = new ArrayList<>();

    public PlaySession session;

    public static volatile WelneZoManager instance;

    /**
     * Created lazily on the first call; synchronized so that concurrent first calls share one
     * instance.
     */
    public static synchronized WelneZoManager getInstance() {
        if (instance == null) {
            instance = new WelneZoManager();
        }
        return instance;
    }

    public void addListener(StoryEventListener listener) {
        if( listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    public void releaseSession(UserRobot robot) {
        getSession(robot).releasePair();
    }

    /**
     * Goes through getSession, so asking about a robot other than the current one resets the
     * current session and returns null from the new, empty one.
     */
    public WelneZoData getCurrentData(UserRobot robot) {
        return getSession(robot).getPlayData();
    }

    /**
     * Reuses the session when its robot's sn equals the given robot's; otherwise resets the old
     * one (clearing data, pollers and requests) and replaces it. Example: with a session for sn A,
     * getSession(robot B) resets A's session and returns a new empty one for B.
     */
    public final PlaySession getSession(UserRobot robot) {
        if (session != null) {
            String sn = session.getRobotSn();
            if (sn.equals(robot.getSn())) {
                return session;
            }
            session.reset();
        }
        session = new PlaySession(robot);
        return session;
    }

    public final void dispatchPlayError(String robotSn, String story) {
        for (StoryEventListener listener : listeners) {
            listener.onPlayError(robotSn, story);
        }
    }

    public final void dispatchPauseError(String robotSn, String story) {
        for (StoryEventListener listener : listeners) {
            listener.onPauseError(robotSn, story);
        }
    }

    public final void dispatchPlay(String robotSn, WelneZoData playData) {
        for (StoryEventListener listener : listeners) {
            listener.onPlay(robotSn, playData);
        }
    }

    /**
     * Sent when a response reports the robot offline; listeners see it as onQueueEmptied.
     */
    public final void dispatchStop(String robotSn) {
        for (StoryEventListener listener : listeners) {
            listener.onQueueEmptied(robotSn);
        }
    }

    public void pauseStory(UserRobot robot, Story story) {
        getSession(robot).pause(story);
    }

    public void playStory(UserRobot robot, Story story) {
        getSession(robot).play(story);
    }

    public void setHeartbeatActive(UserRobot robot, boolean active) {
        getSession(robot).setHeartbeatActive(active);
    }

    public void removeListener(StoryEventListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * Drops and resets the session only when it belongs to that robot.
     */
    public void release(UserRobot robot) {

        if (null == session) {
            return;
        }
        String sn = session.getRobotSn();
        if (sn.equals(robot.getSn())) {
            session.reset();
            session = null;
        }
    }

    public void resumeStory(UserRobot robot, Story story) {
        getSession(robot).resume(story);
    }

    public void stopStory(UserRobot robot, Story story) {
        getSession(robot).stop(story);
    }

    public class PlaySession implements RobotPlayerPair.WelneZoListener {

        public UserRobot robot;

        public RobotPlayerPair pair;

        public io.reactivex.disposables.CompositeDisposable playRequest;

        public io.reactivex.disposables.CompositeDisposable stopRequest;

        /**
         * True while a control request is in flight; sendControl drops new calls while it is set,
         * and cancelStopRequest and both StopCallback outcomes clear it.
         */
        public boolean stopping;

        /**
         * Latest known playback data; it becomes null after reset, stop, any play failure, or a
         * loading or empty poll.
         */
        public WelneZoData playData;

        public PlaySession(UserRobot robot) {
            this.robot = robot;
        }

        public WelneZoData getPlayData() {
            return playData;
        }

        public String getRobotSn() {
            return robot.getSn();
        }

        /**
         * True only when the data is for this story and its status is BUFFER or PLAY; with any
         * other status, play() sends a new request for the same story.
         */
        public final boolean isCurrent(Story story) {
            return playData != null && playData.equal(story) && (playData.getStatus() == WelneZoStatus.BUFFER || playData.getStatus() == WelneZoStatus.PLAY);
        }
        /**
         * Acts only on the story held in playData; any other story is ignored and nothing is
         * dispatched.
         */
        public void pause(Story story) {
            if (playData == null || !playData.equal(story)) {
                return;
            }
            sendControl(story, WelneZoControlType.PAUSE);
        }

        public void play(Story story) {
            if (isCurrent(story)) {
                return;
            }
            // playData is set before the request is sent, so the posted dispatch reports the new
            // story at once; on failure PlayCallback sets it back to null.
            playData = WelneZoData.create(story);
            cancelPlayRequest();
            cancelStopRequest();
            playRequest = new io.reactivex.disposables.CompositeDisposable();
            WelneZoReq req = WelneZoReq.builder()
                    .robotSn(robot.getSn())
                    .ipId(robot.getIpId())
                    .albumType(story.getAlbumType())
                    .albumId(story.getAlbumId())
                    .storyId(story.getId())
                    .build();

            ServiceInvoke.create()
                    .setObservable(MainApiHolder.getMainApi().playStory(req))
                    .setDisposable(playRequest)
                    .setCallback(new PlayCallback())
                    .execute();
            // The Runnable reads the playData field when it runs on the main thread, not when it
            // is posted, so listeners see any change made in between.
            MainThreadHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    dispatchPlay(robot.getSn(), playData);
                }
            });
        }

        /**
         * Builds the pair on first use and registers this session as its listener. active=true
         * restarts from the heartbeat poller; false only starts sync when neither poller is
         * loading.
         */
        public void setHeartbeatActive(boolean active) {
            if (pair == null) {
                pair = new RobotPlayerPair(robot);
                pair.setListener(this);
            }
            if (active) {
                pair.restart();
            } else {
                pair.startIfStopped();
            }
        }

        /**
         * Full teardown used when switching robots or releasing: clears data, stops and drops the
         * pair, and cancels both requests, which also clears stopping. Listeners are not notified.
         */
        public void reset() {
            playData = null;
            if (null != pair) {
                pair.pause();
                pair = null;
            }
            cancelPlayRequest();
            cancelStopRequest();
        }

        public void resume(Story story) {
            if (playData == null || !playData.equal(story)) {
                return;
            }
            sendControl(story, WelneZoControlType.PLAY);
        }

        public void stop(Story story) {
            if (playData == null || !playData.equal(story)) {
                return;
            }
            playData = null;
            cancelStopRequest();
            sendControl(story, WelneZoControlType.STOP);
            // Because playData was cleared above, this dispatch reports null unless the field is
            // set again before the posted Runnable runs.
            MainThreadHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    dispatchPlay(robot.getSn(), playData);
                }
            });
        }

        /**
         * Only one control request is in flight at a time. Pause or resume calls made
         * meanwhile are dropped; stop cancels the pending one first. A pending play request is
         * cancelled as well.
         */
        public final void sendControl(Story story, WelneZoControlType type) {
            if (stopping) {
                return;
            }
            cancelPlayRequest();
            cancelStopRequest();
            stopRequest = new io.reactivex.disposables.CompositeDisposable();
            StoryStopReq req = StoryStopReq.builder()
                    .robotSn(robot.getSn())
                    .controlType(type)
                    .build();
            stopping = true;
            ServiceInvoke.create()
                    .setObservable(MainApiHolder.getMainApi().stopStory(req))
                    .setDisposable(stopRequest)
                    .setCallback(new StopCallback())
                    .execute();
        }

        /**
         * Clearing stopping even when no request exists lets the next sendControl proceed.
         */
        public void cancelStopRequest() {
            if (stopRequest != null) {
                stopRequest.dispose();
                stopRequest = null;
            }
            stopping = false;
        }

        public void cancelPlayRequest() {
            if (null != playRequest) {
                playRequest.dispose();
                playRequest = null;
            }
        }

        /**
         * Unlike reset(), keeps playData and any pending request; only the polling pair is stopped
         * and dropped, and the next setHeartbeatActive rebuilds it.
         */
        public void releasePair() {
            if (pair != null) {
                pair.pause();
            }
            pair = null;
        }

        @Override
        public void onStopped() {
            onPlayData(null);
        }

        @Override
        public void onPlayData(WelneZoData data) {
            playData = data;
            dispatchPlay(robot.getSn(), data);
        }

        public class PlayCallback implements ResultCallback<Resp<Object>> {

            @Override
            public void onStart() {
            }

            @Override
            public void onError(String msg) {
                // A failed call notifies listeners twice: first onPlayError with the message, then
                // onPlay with null via onPlayData.
                dispatchPlayError(robot.getSn(), msg);
                onPlayData(null);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(Resp<Object> body) {
                if (!body.isSuccess()) {
                    // When the robot is offline, polling is stopped and listeners get
                    // onQueueEmptied instead of a play error; both branches then clear playData.
                    if (body.isRobotOffline()) {
                        releasePair();
                        dispatchStop(robot.getSn());
                    } else {
                        dispatchPlayError(robot.getSn(), body.getMessage());
                    }
                    onPlayData(null);
                } else {
                    // Success starts heartbeat polling, whose results update playData from then
                    // on.
                    setHeartbeatActive(true);
                }
            }
        }

        public class StopCallback implements ResultCallback<Resp<Object>> {

            @Override
            public void onStart() {
            }

            @Override
            public void onError(String msg) {
                // Control failures of any type (pause, resume or stop) are reported as pause
                // errors, and playData is left unchanged.
                stopping = false;
                dispatchPauseError(robot.getSn(), msg);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(Resp<Object> body) {
                stopping = false;
                if (!body.isSuccess()) {
                    if (body.isRobotOffline()) {
                        dispatchStop(robot.getSn());
                    } else {
                        dispatchPauseError(robot.getSn(), body.getMessage());
                    }
                } else {
                    // After any successful control, heartbeat polling restarts, so the next poll
                    // result replaces playData.
                    setHeartbeatActive(true);
                }
            }
        }
    }
}
