/*
 * Runs a chat screen bound to one robot that is fixed at construction, rather than to the selected
 * robot. It listens to IM login status and EventBus user updates, and after login it publishes a
 * UserMetaContext for the robot's child, its bound users and the current user. It then starts an
 * IMGroupIniter for the robot. Because the robot is given up front, it has no robot-list listener
 * and no path for a missing robot. setView must come before any callback, and onDestroy both
 * unregisters and resets the initer.
 */
package robot.presenter;

import androidx.fragment.app.FragmentActivity;

import base.BasePresenter;
import base.BaseView;

import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.passchat.biz.IMGroupIniter;
import com.pellero.palmesh.biz.eventbus.RobotUserUpdateEvent;
import com.pellero.palmesh.biz.http.constants.SexType;
import com.pellero.palmesh.biz.http.data.RobotUser;
import com.pellero.palmesh.biz.im.IMAccountStatus;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.biz.user.UserInfo;
import com.pellero.palmesh.utils.TextFormatUtils;
import com.tencent.qcloud.tuikit.timcommon.user.UserMeta;
import com.tencent.qcloud.tuikit.timcommon.user.UserMetaContext;
import com.tencent.qcloud.tuikit.timcommon.user.UserMetaContextManager;

import app.im.IMManager;
import app.im.ImStatusListener;

import java.lang.ref.WeakReference;
import java.util.List;

import logging.Logger;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.robot.RobotUserManager;

import app.user.RelationIconMapper;
import app.user.UserManager;

public class RobotPresenter implements BasePresenter, ImStatusListener {

    /**
     * Set by the constructor and read by getRobot, getRobotSn and buildUserMetaContext; getRobotSn
     * and refreshRobotUsers dereference it without a check.
     */
    public UserRobot robot;
    public RobotView view;
    public IMGroupIniter groupIniter;

    public RobotPresenter(UserRobot robot) {
        this.robot = robot;
        IMManager.getInstance().addListener(this);
        EventBus.getDefault().register(this);
    }

    /**
     * The static accessors let the initer's anonymous listener read the current view and robot
     * fields at callback time.
     */
    public static RobotView getView(RobotPresenter presenter) {
        return presenter.view;
    }

    public static UserRobot getRobotFrom(RobotPresenter presenter) {
        return presenter.robot;
    }

    @Override
    public void onResume() {
        view.refreshView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        IMManager.getInstance().removeListener(this);
        // The initer is reset here as well, so no group setup keeps reporting to a destroyed view.
        if (groupIniter != null) {
            groupIniter.reset();
            groupIniter = null;
        }
    }

    @Override
    public void onStatusChanged(IMAccountStatus status) {
        // Both sign generation and IM login show the loading state; any other status is ignored.
        switch (status) {
            case IN_GEN_SIGN:
            case IN_IM_LOGIN:
                view.showLoggingIn();
                break;
            case LOGIN_FAIL:
                view.showLoginFailure();
                break;
            case LOGIN_SUCCESS:
                onLoginSuccess();
                break;
            default:
                break;
        }
    }

    public final void releaseGroupIniter() {
        if (groupIniter != null) {
            // The initer is created for this same robot, so it is kept unless its SN differs from
            // this presenter's robot SN.
            if (!groupIniter.getRobotSn().equals(getRobotSn())) {
                groupIniter.reset();
                groupIniter = null;
            }
        }
    }

    /**
     * Uses the fixed robot directly and, unlike the selected-robot variant, never requests bind
     * info.
     */
    public final UserMetaContext buildUserMetaContext() {
        UserRobot robot = this.robot;
        UserMetaContext metaContext = new UserMetaContext();
        metaContext.childId = robot.getChild().getId();
        metaContext.defaultChildHeadResId = R.mipmap.ic_default_child_head;
        metaContext.defaultParentHeadResId = R.mipmap.ic_default_parent_head;

        // 机器人对应的孩子的userMeta
        UserMeta childMeta = new UserMeta();
        childMeta.userId = robot.getChild().getId();
        childMeta.userName = robot.getChild().getName();
        if (TextFormatUtils.isEmpty(childMeta.userName)) {
            // An empty child name falls back to a fixed default label.
            childMeta.userName = "小孩";
        }
        childMeta.faceUrl = robot.getChild().getPoster();
        childMeta.placeHolderResId = getPlaceHolderResId(robot.getChild().getSex());
        // Entries are keyed by userId; the current user's entry is put last and overwrites any
        // earlier entry with the same id.
        metaContext.userMetaMap.put(childMeta.userId, childMeta);

        // 机器人绑定的其他用户的userMeta
        List<RobotUser> robotUsers = RobotUserManager.getInstance().getUsers(robot.getSn());
        if (!CollectionUtils.isEmpty(robotUsers)) {
            for (RobotUser user : robotUsers) {
                UserMeta meta = new UserMeta();
                meta.userId = user.getUserId();
                meta.faceUrl = user.getPoster();
                // Name fallback order: relation name, then username, then masked mobile number.
                if (user.getRelation() != null) {
                    meta.userName = user.getRelation().getName();
                }
                meta.placeHolderResId = RelationIconMapper.getRelationIcon(user.getRelation());
                if (TextFormatUtils.isEmpty(meta.userName)) {
                    meta.userName = user.getUsername();
                }
                if (TextFormatUtils.isEmpty(meta.userName)) {
                    meta.userName = TextFormatUtils.maskPhoneNumber(user.getMobile());
                }
                metaContext.userMetaMap.put(meta.userId, meta);
            }
        }

        // 当前登录用户的userMeta
        UserMeta currentUserMeta = new UserMeta();
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        currentUserMeta.userId = userInfo.getUserId();
        currentUserMeta.faceUrl = userInfo.getPoster();
        currentUserMeta.placeHolderResId = RelationIconMapper.getRelationIcon(null);
        currentUserMeta.userName = userInfo.getShowUserName();
        metaContext.userMetaMap.put(currentUserMeta.userId, currentUserMeta);

        // A weak reference keeps the published context from holding the activity alive.
        metaContext.mActivityWeakReference = new WeakReference<>(view.getActivity());
        return metaContext;
    }

    public String getImGroupId() {
        UserRobot robot = getRobot();
        if (robot == null) {
            return null;
        }
        return robot.getImGroupId();
    }

    public UserRobot getRobot() {
        return robot;
    }

    public String getRobotSn() {
        return robot.getSn();
    }

    public final int getPlaceHolderResId(SexType sexType) {
        if (sexType == null) {
            return R.mipmap.ic_default_child_head;
        }

        switch (sexType) {
            case MALE:
                return R.mipmap.ic_default_boy;
            case FEMALE:
                return R.mipmap.ic_default_girl;
            default:
                return R.mipmap.ic_default_child_head;
        }
    }

    /**
     * Unlike the selected-robot variant, there is no null-robot branch; it always publishes meta
     * and restarts the initer.
     */
    public void loadChatGroup() {
        updateUserMetaContext();

        if (groupIniter != null) {
            groupIniter.reset();
        }
        groupIniter = new IMGroupIniter(getRobot());
        groupIniter.setListener(new IMGroupIniter.Listener() {

            @Override
            public void onStarted() {
                getView(RobotPresenter.this).onGroupInitSuccess();
            }

            @Override
            public void onSucceeded(String robotSn, String imGroupId) {
                UserManager.getInstance().setRobotImGroupId(robotSn, imGroupId);
                // The group id is written both to UserManager by SN and to this presenter's own
                // robot object, which getImGroupId reads.
                getRobotFrom(RobotPresenter.this).setImGroupId(imGroupId);
                getView(RobotPresenter.this).onGroupCreated();
            }

            @Override
            public void onFailed(String errorMsg) {
                getView(RobotPresenter.this).showGroupInitError(errorMsg);
            }
        });
        groupIniter.start();
    }

    public boolean isLoggedIn() {
        return IMManager.getInstance().isLoggedIn();
    }

    /**
     * If IM is not logged in, login is started instead; LOGIN_SUCCESS then arrives via
     * onStatusChanged and calls loadChatGroup.
     */
    public void reloadRobot() {
        releaseGroupIniter();
        if (isLoggedIn()) {
            loadChatGroup();
        } else {
            IMManager.getInstance().login();
        }
    }

    public final void onLoginSuccess() {
        loadChatGroup();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRobotUserUpdateEvent(RobotUserUpdateEvent event) {
        // The meta context is rebuilt before the view is notified, so the view redraws with the
        // new names.
        Logger.log("onRobotUserUpdateEvent");
        updateUserMetaContext();
        view.onRobotUserUpdated();
    }

    public void refreshRobotUsers() {
        RobotUserManager.getInstance().fetchUsers(robot.getSn());
    }

    public void setView(RobotView view) {
        this.view = view;
    }

    /**
     * Unlike the selected-robot view, it has no robot-switch or login-prompt callbacks, and it
     * extends BaseView.
     */
    public interface RobotView extends BaseView {

        void refreshView();

        void onGroupInitSuccess();

        void onGroupCreated();

        void showGroupInitError(String errorMsg);

        void showLoggingIn();

        void showLoginFailure();

        void onRobotUserUpdated();

        FragmentActivity getActivity();

    }

    public void updateUserMetaContext() {
        // getRobot returns the constructor's robot, so this guard only skips a null robot passed
        // in at construction.
        if (getRobot() == null) {
            return;
        }
        UserMetaContext metaContext = buildUserMetaContext();
        UserMetaContextManager.getInstance().setUserMetaContext(metaContext);
    }
}
