/*
 * Caches, per robot serial number, the list of users bound to that robot and keeps it current.
 * fetchUsers and refreshCurrent go through one reusable fetcher per serial, whose successful reply
 * replaces the cached box and posts a RobotUserUpdateEvent. Subscribed EventBus handlers patch the
 * cached lists in place when the current user's relation or profile changes, and refetch when the
 * selected robot switches. Readers call getUsers and listen for the update event.
 */
package app.robot;

import com.pellero.palmesh.biz.eventbus.RobotSwitchEvent;
import com.pellero.palmesh.biz.eventbus.RobotUpdateEvent;
import com.pellero.palmesh.biz.eventbus.RobotUserUpdateEvent;
import com.pellero.palmesh.biz.eventbus.UserInfoUpdateEvent;
import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.data.RobotUser;
import com.pellero.palmesh.biz.http.dto.RobotUserReq;
import com.pellero.palmesh.biz.http.dto.RobotUserResp;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.biz.user.UserInfo;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

import app.user.UserManager;

// 获取机器人用户列表
// 获取单个机器人的列表，自行合并到结构中
// 注册相关事件，变更data.

public class RobotUserManager {

    /**
     * Holds one robot's user list together with the millisecond time it was fetched.
     */
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    @EqualsAndHashCode
    @Getter
    @Setter
    @ToString
    public static class RobotUsersBox {
        private List<RobotUser> users;
        private long updateTime;
    }

    // key: robotSn
    private final Map<String, RobotUsersBox> usersBoxes = new HashMap<>();

    /**
     * One fetcher per serial number, created on first use by fetcherFor and kept afterwards so
     * cancelFetch can reach the same in-flight request.
     */
    private final Map<String, RobotUserFetcher> fetchers = new HashMap<>();

    private static volatile RobotUserManager instance;

    public static synchronized RobotUserManager getInstance() {
        if (instance == null) {
            instance = new RobotUserManager();
        }
        return instance;
    }

    /**
     * Registering here, inside the singleton's only constructor, means the subscriber methods
     * below get EventBus events once this object has been created.
     */
    private RobotUserManager() {
        EventBus.getDefault().register(this);
    }

    class RobotUserFetcher {

        private String robotSn;
        private io.reactivex.disposables.CompositeDisposable disposable;

        RobotUserFetcher(String robotSn) {
            this.robotSn = robotSn;
        }

        public void cancel() {
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
        }

        /**
         * Disposes any earlier request before issuing a new one, so an older reply for the same
         * robot cannot land after a newer fetch was started.
         */
        public void fetch() {
            if (disposable != null) {
                disposable.dispose();
            }
            disposable = new io.reactivex.disposables.CompositeDisposable();

            RobotUserReq req = RobotUserReq.builder()
                    .robotSn(robotSn)
                    .build();
            ServiceInvoke.create()
                    .setObservable(MainApiHolder.getMainApi().queryRobotUsers(req))
                    .setCallback(new FetchCallback())
                    .setDisposable(disposable)
                    .execute();

        }

        class FetchCallback implements ResultCallback<Resp<RobotUserResp>> {

            @Override
            public void onStart() {
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void onComplete() {
            }

            /**
             * Only a successful reply replaces the cached box; errors and unsuccessful replies
             * keep the previous list untouched.
             */
            @Override
            public void onSuccess(Resp<RobotUserResp> resp) {
                if (resp.isSuccess()) {
                    RobotUsersBox usersBox = RobotUsersBox.builder()
                            .users(resp.getData().getUsers())
                            .updateTime(System.currentTimeMillis())
                            .build();
                    usersBoxes.put(robotSn, usersBox);
                    notifyUsersChanged();
                }
            }
        }
    }

    private RobotUserFetcher fetcherFor(String robotSn) {
        RobotUserFetcher fetcher = fetchers.get(robotSn);
        if (fetcher == null) {
            fetcher = new RobotUserFetcher(robotSn);
            fetchers.put(robotSn, fetcher);
        }
        return fetcher;
    }

    /**
     * Returns null when this serial was never fetched successfully, which callers can tell apart
     * from a fetched but empty list.
     */
    public List<RobotUser> getUsers(String robotSn) {
        RobotUsersBox usersBox = usersBoxes.get(robotSn);
        if (usersBox == null) {
            return null;
        }
        return usersBox.getUsers();
    }

    private void notifyUsersChanged() {
        RobotUserUpdateEvent event = new RobotUserUpdateEvent();
        EventBus.getDefault().post(event);
    }

    public void cancelFetch(String robotSn) {
        RobotUserFetcher fetcher = fetchers.get(robotSn);
        if (fetcher == null) {
            return;
        }
        fetcher.cancel();
    }

    public void fetchUsers(String robotSn) {
        RobotUserFetcher fetcher = fetcherFor(robotSn);
        fetcher.fetch();
    }

    /**
     * Does nothing when no robot is selected; otherwise fetches for the selected robot's serial.
     */
    public void refreshCurrent() {
        UserRobot robot = UserManager.getInstance().getSelectedRobot();
        if (robot == null) {
            return;
        }
        fetchUsers(robot.getSn());
    }

    /* 事件相关 */

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onRobotInfoUpdate(RobotUpdateEvent event) {
        // 当前机器人，权限发生变化（单个变化）
        UserRobot robot = event.getObject();
        // The robot in the event carries the current user's new relation; only list entries whose
        // user id matches the logged-in user are changed.
        String userId = UserManager.getInstance().getUserId();
        RobotUsersBox usersBox = usersBoxes.get(robot.getSn());
        // Nothing is patched or announced when this robot's list was never fetched or is empty.
        if (usersBox == null || CollectionUtils.isEmpty(usersBox.getUsers())) {
            return;
        }
        for (RobotUser user : usersBox.getUsers()) {
            if (!user.getUserId().equals(userId)) {
                continue;
            }
            user.setRelation(robot.getRelation());
        }
        // Posted even when no entry matched the current user.
        notifyUsersChanged();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onRobotSwitch(RobotSwitchEvent event) {
        // Fetches the user list of the newly selected robot; lists already cached for other robots
        // stay in the map.
        refreshCurrent();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onUserInfoUpdate(UserInfoUpdateEvent event) {
        // 用户信息变更时，同步更新列表中对应用户的信息
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // Walks every cached robot, because the same user can appear in the lists of several
        // robots.
        for (Map.Entry<String, RobotUsersBox> entry : usersBoxes.entrySet()) {
            RobotUsersBox usersBox = entry.getValue();
            if (CollectionUtils.isEmpty(usersBox.getUsers())) {
                continue;
            }
            for (RobotUser user : usersBox.getUsers()) {
                if (!user.getUserId().equals(userInfo.getUserId())) {
                    continue;
                }
                user.setUsername(userInfo.getUsername());
                user.setPoster(userInfo.getPoster());
            }
        }
        notifyUsersChanged();
    }

}
