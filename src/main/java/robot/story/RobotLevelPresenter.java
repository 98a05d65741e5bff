/*
 * Loads and presents the level statistics of the robot currently selected in UserManager, and
 * keeps the view in step with robot selection changes and story deletions. The constructor
 * registers a robot listener with UserManager and subscribes to the EventBus, and onDestroy undoes
 * both, so every instance must be destroyed to stop receiving callbacks. Robot changes from the
 * listener, switch events and syncRobotState all lead into loadLevel, which tracks one request at
 * a time under a fresh CompositeDisposable. LevelCallback stores the response in levelResp and
 * storyCount and renders it, and its silent flag suppresses loading and error UI for background
 * refreshes.
 */
package robot.story;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;
import app.user.RobotListListener;
import app.user.UserManager;
import com.pellero.palmesh.biz.eventbus.AIGCStoryDeleteEvent;
import com.pellero.palmesh.biz.eventbus.RobotSwitchEvent;
import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.data.AIGCLevel;
import com.pellero.palmesh.biz.http.dto.AIGCUserLevelReq;
import com.pellero.palmesh.biz.http.dto.AIGCUserLevelResp;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.utils.ViewUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import logging.Logger;

import base.BasePresenter;
import base.BaseView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 机器人等级 Presenter。
 * 管理：等级数据加载、机器人切换同步、故事数变化通知。
 */
public class RobotLevelPresenter implements BasePresenter {

    /**
     * Besides these methods, the presenter calls showLoadingMessage, hideLoading, showError and
     * showErrorWithRetry on the view, which LevelView inherits rather than declares.
     */
    public interface LevelView extends BaseView {
        void showRobot(UserRobot robot);
        void showRobotNotBound();
        void showRobotError(String msg);
        void showLevelInfo(AIGCLevel level, CharSequence playedInfo, CharSequence partRateInfo, CharSequence answeredInfo);
        void showEmptyStory();
        void notifyStoryCountChanged();
        void showNoRobot();
        void hideContent();
        void showContent();
        void showLoading();
    }

    /**
     * Must be set through setView before any load or callback runs, because every path
     * dereferences it; the robot listener and the EventBus are registered in the constructor,
     * before the view exists.
     */
    public LevelView view;
    /**
     * Holds only the current level request; it is replaced on each loadLevel and becomes null
     * after clearDisposable.
     */
    public CompositeDisposable disposable;
    /**
     * The robot last shown; onRobotsUpdated compares its sn to avoid reloading the same robot, and
     * the listener's onFinish clears it.
     */
    public UserRobot robot;
    /**
     * Copied from the last successful response; it stays 0 until one arrives, so hasNoStories is
     * true before any data.
     */
    public int storyCount;
    /**
     * The last successful response; updateRobot nulls it so that a new robot's first load compares
     * its story count against 0 rather than the previous robot's count.
     */
    public AIGCUserLevelResp levelResp;

    public void setView(LevelView view) {
        this.view = view;
    }

    public RobotLevelPresenter() {
        UserManager.getInstance().addRobotListener(robotListener);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        UserManager.getInstance().removeRobotListener(robotListener);
        EventBus.getDefault().unregister(this);
    }

    public final void clearDisposable() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public AIGCUserLevelResp getLevelData() {
        return levelResp;
    }

    public boolean hasNoStories() {
        return storyCount == 0;
    }

    public UserRobot getCurrentRobot() {
        return UserManager.getInstance().getSelectedRobot();
    }

    /**
     * With no robot selected it picks one of three states: if robots are loaded the user has none
     * bound, if bind info is already loading a waiting state is shown, and otherwise a load is
     * started whose result arrives through robotListener. With a robot, it records the robot and
     * loads visibly.
     */
    public void syncRobotState() {
        view.hideContent();
        UserRobot selectedRobot = getCurrentRobot();
        if (selectedRobot == null) {
            UserManager manager = UserManager.getInstance();
            if (manager.isRobotsLoaded()) {
                view.showRobotNotBound();
            } else if (manager.isRobotBindInfoLoading()) {
                view.showNoRobot();
            } else {
                manager.requestRobotBindInfo();
            }
        } else {
            robot = selectedRobot;
            loadLevel(false);
        }
    }

    public void refreshLevel() {
        loadLevel(true);
    }

    /**
     * The argument only serves as a null guard; the robot that is shown and loaded is read again
     * from UserManager.
     */
    public final void updateRobot(UserRobot robot) {
        if (robot == null) {
            return;
        }
        levelResp = null;
        this.robot = getCurrentRobot();
        view.showRobot(this.robot);
        loadLevel(false);
    }

    /**
     * Always loads for UserManager's current selection, not for the robot field. The previous
     * disposable is disposed before a new one is created, so at most one level request is tracked.
     * The loading UI is shown after execute; silent refreshes leave the current content visible.
     */
    public final void loadLevel(final boolean silent) {
        UserRobot robot = getCurrentRobot();
        clearDisposable();
        disposable = new CompositeDisposable();
        AIGCUserLevelReq request = AIGCUserLevelReq.builder()
                .bindId(robot.getBindId())
                .build();
        ServiceInvoke.create()
                .setObservable(MainApiHolder.getMainApi().getAigcUserLevel(request))
                .setDisposable(disposable)
                .setCallback(new LevelCallback(silent))
                .execute();

        if (!silent) {
            view.hideContent();
            view.showLoading();
            view.showLoadingMessage("正在请求...");
        }
    }

    /**
     * onStart and onError change the view only while no robot is selected; onFinish shows the
     * not-bound state and clears robot, so the next onRobotsUpdated always reloads.
     */
    public RobotListListener robotListener = new RobotListListener() {
        @Override
        public void onStart() {
            if (getCurrentRobot() == null) {
                view.showNoRobot();
            }
        }

        @Override
        public void onFinish() {
            view.hideContent();
            view.showRobotNotBound();
            robot = null;
        }

        @Override
        public void onRobotsUpdated(List<UserRobot> allRobots, UserRobot selectedRobot, boolean hasAdded) {
            // Reloads only when nothing is shown yet or the selected robot's sn differs from the
            // shown one; selectedRobot must be non-null here because its sn is read.
            if (robot == null || !robot.getSn().equals(selectedRobot.getSn())) {
                view.hideLoading();
                updateRobot(selectedRobot);
            }
        }

        @Override
        public void onError(String error) {
            if (getCurrentRobot() == null) {
                view.showRobotError(error);
            }
        }
    };

    /**
     * Carries the silent flag of the load that created it, so the response is handled the same
     * way, and a retry passes the same flag on.
     */
    public class LevelCallback implements ResultCallback<Resp<AIGCUserLevelResp>> {
        public boolean silent;

        public LevelCallback(boolean silent) {
            this.silent = silent;
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onError(String error) {
            // Silent refreshes fail quietly and keep the previous data on screen.
            if (silent) {
                return;
            }
            view.hideLoading();
            view.showErrorWithRetry(error, new Runnable() {
                @Override
                public void run() {
                    loadLevel(silent);
                }
            });
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSuccess(Resp<AIGCUserLevelResp> resp) {
            view.hideLoading();
            // A response with isSuccess false leaves levelResp and storyCount unchanged.
            if (!resp.isSuccess()) {
                if (!silent) {
                    view.showError(resp.getMessage());
                }
                return;
            }

            // The story count before this response, or 0 if there was none. For example, 5 before
            // and 4 after a deletion fires notifyStoryCountChanged on the silent refresh that
            // onStoryDelete starts.
            int lastCount = 0;
            if (levelResp != null) {
                lastCount = levelResp.getStoryCount();
            }

            levelResp = resp.getData();
            storyCount = resp.getData().getStoryCount();
            // An empty story list shows the empty state and skips the count-change notification.
            if (resp.getData().storyEmpty()) {
                view.showEmptyStory();
            } else {
                AIGCUserLevelResp data = resp.getData();
                AIGCLevel level = data.findLevel();
                view.showLevelInfo(level, buildPlayedText(data.getStoryCount()),
                        formatPartRate(data.getPartRate()), buildAnsweredText(data.getAnswerCount()));
                if (silent && lastCount != levelResp.getStoryCount()) {
                    view.notifyStoryCountChanged();
                }
            }
        }
    }

    /**
     * The prefix, the count and the suffix are appended in that order. Both spans start at 3, the
     * length of the three-character prefix, and cover the count plus its unit: for storyCount 12
     * the middle text is "12个" (3 chars), so indices 3 to 6 are bold at 14dp.
     */
    public final Spannable buildPlayedText(final int storyCount) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("已学玩");
        String songCountText = String.format("%d个", storyCount);
        builder.append(songCountText);
        builder.append("故事");
        builder.setSpan(new AbsoluteSizeSpan(ViewUtils.dpToPx(14.0F)), 3, 3 + songCountText.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 3, 3 + songCountText.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Same layout as buildPlayedText; the fixed start of 3 again matches the three-character
     * prefix, so changing either prefix means changing the offset too.
     */
    public final Spannable buildAnsweredText(final int count) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("已回答");
        String text = String.format("%d个", count);
        builder.append(text);
        builder.append("问题");
        builder.setSpan(new AbsoluteSizeSpan(ViewUtils.dpToPx(14.0F)), 3, 3 + text.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 3, 3 + text.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * partRate is a fraction: 0.456 becomes 45.6, %.0f rounds that to 46, and %% writes a literal
     * percent sign.
     */
    public final String formatPartRate(double partRate) {
        return String.format("参与率%.0f%%", 100 * partRate);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStoryDelete(AIGCStoryDeleteEvent event) {
        loadLevel(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRobotSwitchEvent(RobotSwitchEvent event) {
        Logger.log("onRobotSwitchEvent");
        updateRobot(getCurrentRobot());
    }
}
