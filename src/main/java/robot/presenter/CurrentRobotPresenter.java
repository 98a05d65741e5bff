/*
 * Drives a chat screen for whichever robot is currently selected in UserManager, reacting to IM
 * login status, robot list updates and EventBus robot events. Once IM login succeeds, it publishes
 * a UserMetaContext naming the robot's child, the robot's bound users and the current user, then
 * starts an IMGroupIniter to set up the robot's chat group. The initer's callbacks report progress
 * to the view. setView must be called before any callback arrives, because the callbacks
 * dereference the view directly. onDestroy must run to drop the registrations the constructor
 * makes.
 */
package robot.presenter;

import androidx.fragment.app.FragmentActivity;

import base.BasePresenter;

import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.passchat.biz.IMGroupIniter;
import com.pellero.palmesh.biz.eventbus.RobotSwitchEvent;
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
import app.user.RobotListListener;
import app.user.UserManager;

public class CurrentRobotPresenter implements BasePresenter, ImStatusListener {

    /**
     * Assigned only through setView and null until then; every callback and onResume uses it
     * without a null check.
     */
    public CurrentRobotView view;
    /**
     * At most one initer is kept: loadChatGroup resets the old one before replacing it, and
     * releaseGroupIniter drops it when the selected robot changes.
     */
    public IMGroupIniter groupIniter;
    public RobotListListener listener;

    /**
     * Registers with three sources (IM status, the robot list and EventBus); onDestroy removes
     * each of them.
     */
    public CurrentRobotPresenter() {
        IMManager.getInstance().addListener(this);

        listener = new RobotListListener() {
            @Override
            public void onStart() {
                // The placeholder is shown only when no robot is selected, so a robot that is
                // already shown stays visible while the list reloads.
                if (getRobot() == null) {
                    getView(CurrentRobotPresenter.this).showNotLoggedIn();
                }
            }

            @Override
            public void onError(String msg) {
                if (getRobot() == null) {
                    getView(CurrentRobotPresenter.this).showSignFailure(msg);
                }
            }

            @Override
            public void onFinish() {
                // Unlike onStart and onError, this runs whether or not a robot is selected.
                getView(CurrentRobotPresenter.this).showLoginPrompt();
            }

            @Override
            public void onRobotsUpdated(List<UserRobot> robotList, UserRobot selectedRobot, boolean robotUpdated) {
                // Any list change goes through reloadRobot, which keeps the initer only if it
                // still matches the selected robot's SN.
                reloadRobot();
            }
        };
        UserManager.getInstance().addRobotListener(listener);

        EventBus.getDefault().register(this);
    }

    /**
     * The anonymous listeners use this to read the view field at callback time, so a view set
     * later by setView is the one notified.
     */
    public static CurrentRobotView getView(CurrentRobotPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void onResume() {
        view.refreshView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        IMManager.getInstance().removeListener(this);
        UserManager.getInstance().removeRobotListener(listener);
    }

    @Override
    public void onStatusChanged(IMAccountStatus status) {
        // Both sign generation and IM login show the same loading state; statuses not listed here
        // are ignored.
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
            // getRobotSn returns null when no robot is selected, and equals(null) is false, so in
            // that case the initer is also reset and dropped.
            if (!groupIniter.getRobotSn().equals(getRobotSn())) {
                groupIniter.reset();
                groupIniter = null;
            }
        }
    }

    /**
     * If robot bind info is neither loaded nor loading, a request is fired, but building continues
     * at once with the current selection. A selected robot must exist, since getChild() is
     * dereferenced without a check; updateUserMetaContext guards this.
     */
    public final UserMetaContext buildUserMetaContext() {
        UserManager userManager = UserManager.getInstance();
        if (!userManager.isRobotsLoaded() && !userManager.isRobotBindInfoLoading()) {
            userManager.requestRobotBindInfo();
        }
        UserRobot robot = UserManager.getInstance().getSelectedRobot();
        UserMetaContext metaContext = new UserMetaContext();
        metaContext.childId = robot.getChild().getId();
        metaContext.defaultChildHeadResId = R.mipmap.ic_default_child_head;
        metaContext.defaultParentHeadResId = R.mipmap.ic_default_parent_head;

        // 机器人对应的孩子的userMeta
        UserMeta childMeta = new UserMeta();
        childMeta.userId = robot.getChild().getId();
        childMeta.userName = robot.getChild().getName();
        // An empty child name falls back to a fixed default label.
        if (TextFormatUtils.isEmpty(childMeta.userName)) {
            childMeta.userName = "小孩";
        }
        childMeta.faceUrl = robot.getChild().getPoster();
        childMeta.placeHolderResId = getPlaceHolderResId(robot.getChild().getSex());
        // The map is keyed by userId, so a later put with the same id replaces this entry. The
        // current user is put last and therefore wins over a matching child or bound-user entry.
        metaContext.userMetaMap.put(childMeta.userId, childMeta);

        // 机器人绑定的其他用户的userMeta
        List<RobotUser> robotUsers = RobotUserManager.getInstance().getUsers(robot.getSn());
        if (!CollectionUtils.isEmpty(robotUsers)) {
            for (RobotUser user : robotUsers) {
                UserMeta meta = new UserMeta();
                meta.userId = user.getUserId();
                meta.faceUrl = user.getPoster();
                // The display name falls back in order: relation name, then username, then masked
                // mobile number. A user with no relation gets the icon mapped for null.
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

        // Only a weak reference to the activity is kept, so the published context does not hold
        // the activity alive.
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
        // Returns null when no robot is selected; most callers here check for that.
        return UserManager.getInstance().getSelectedRobot();
    }

    public String getRobotSn() {
        UserRobot robot = getRobot();
        if (robot == null) {
            return null;
        }
        return robot.getSn();
    }

    /**
     * Maps MALE and FEMALE to their own placeholders; null or any other value gets the generic
     * child head.
     */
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
     * With no robot: if robots are loaded, none is bound, so a login prompt is shown; if loading,
     * a waiting state is shown; otherwise a load is requested, and its updates come back through
     * onRobotsUpdated.
     */
    public void loadChatGroup() {
        if (getRobot() == null) {
            UserManager userManager = UserManager.getInstance();
            if (userManager.isRobotsLoaded()) {
                view.showLoginPrompt();
            } else {
                if (userManager.isRobotBindInfoLoading()) {
                    view.showNotLoggedIn();
                } else {
                    userManager.requestRobotBindInfo();
                }
            }
        } else {
            // The meta context is published before the group starts, so the chat UI can already
            // resolve member names.
            updateUserMetaContext();

            if (groupIniter != null) {
                groupIniter.reset();
            }
            groupIniter = new IMGroupIniter(getRobot());
            groupIniter.setListener(new IMGroupIniter.Listener() {
                @Override
                public void onStarted() {
                    getView(CurrentRobotPresenter.this).onGroupInitSuccess();
                }

                @Override
                public void onSucceeded(String robotSn, String imGroupId) {
                    // The new group id is stored in UserManager under the robot SN before the view
                    // is told the group exists.
                    UserManager.getInstance().setRobotImGroupId(robotSn, imGroupId);
                    getView(CurrentRobotPresenter.this).onGroupCreated();
                }

                @Override
                public void onFailed(String errorMsg) {
                    getView(CurrentRobotPresenter.this).showGroupInitError(errorMsg);
                }
            });
            groupIniter.start();
        }
    }

    public boolean isLoggedIn() {
        return IMManager.getInstance().isLoggedIn();
    }

    /**
     * If IM is not logged in, login is started instead; its LOGIN_SUCCESS status returns through
     * onStatusChanged to loadChatGroup.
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

    public void refreshRobotUsers() {
        UserRobot robot = getRobot();
        // Does nothing when no robot is selected.
        if (robot == null) {
            return;
        }
        RobotUserManager.getInstance().fetchUsers(robot.getSn());
    }

    /**
     * EventBus delivers this on the main thread. The view is reset first, then the meta context is
     * rebuilt for the new robot before the group reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRobotSwitchEvent(RobotSwitchEvent event) {
        Logger.log("onRobotSwitchEvent");
        view.onRobotSwitched();
        updateUserMetaContext();
        reloadRobot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRobotUserUpdateEvent(RobotUserUpdateEvent event) {
        Logger.log("onRobotUserUpdateEvent");
        // The meta is rebuilt before the view is notified, so a redraw uses the updated names.
        updateUserMetaContext();
        view.onRobotUserUpdated();
    }

    public void setView(CurrentRobotView view) {
        this.view = view;
    }

    public interface CurrentRobotView {

        void refreshView();

        void onGroupInitSuccess();

        void onGroupCreated();

        void showGroupInitError(String errorMsg);

        void showLoggingIn();

        void showLoginFailure();

        void showSignFailure(String errorMsg);

        void showNotLoggedIn();

        void showLoginPrompt();

        void onRobotSwitched();

        void onRobotUserUpdated();

        FragmentActivity getActivity();

    }

    /**
     * The null guard is needed because buildUserMetaContext dereferences the robot.
     */
    public void updateUserMetaContext() {
        if (getRobot() == null) {
            return;
        }
        UserMetaContext metaContext = buildUserMetaContext();
        UserMetaContextManager.getInstance().setUserMetaContext(metaContext);
    }
}
