/*
 * Loads and refreshes a robot-use page: it reacts to robot list changes from UserManager and to
 * EventBus events, and fills a View2 with usage records, a status bubble, a growth report and the
 * selected functions. The constructor registers both listeners, and onDestroy unregisters them and
 * disposes any requests still in flight. Record requests are throttled by SPACE_TIMEOUT since the
 * last result and their lists are cached per robot serial number, so a robot switch shows the
 * cached list at once before reloading. While the page is visible, a finished record request
 * refreshes UseRecordManager and a finished dynamic request refreshes UseDynamicManager.
 */
package app.robot.usecord;

import com.pellero.palmesh.activity.doll.tab.model.DollSectionDataQueryStatus;
import com.pellero.palmesh.activity.doll.tab.model.EvvaRiaQueryResult;
import com.pellero.palmesh.activity.doll.userecord.model.DayUseRecordBox;
import com.pellero.palmesh.biz.eventbus.HomeFunctionEditEvent;
import com.pellero.palmesh.biz.eventbus.RobotSwitchEvent;
import com.pellero.palmesh.biz.eventbus.RobotUnbindEvent;
import com.pellero.palmesh.biz.eventbus.UseDynamicUpdateEvent;
import com.pellero.palmesh.biz.eventbus.UseRecordUpdateEvent;
import com.pellero.palmesh.biz.function.model.FunctionItem;
import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.data.RobotBubbleInfo;
import com.pellero.palmesh.biz.http.data.RobotUseRecordV2;
import com.pellero.palmesh.biz.http.dto.userecord.RobotUseDynamicReq;
import com.pellero.palmesh.biz.http.dto.userecord.RobotUseDynamicResp;
import com.pellero.palmesh.biz.http.dto.userecord.RobotUseRecordReqV2;
import com.pellero.palmesh.biz.http.dto.userecord.RobotUseRecordRespV2;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.utils.DayUseRecordGrouper;

import api.MainApiHolder;
import api.ReportApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;

import app.doll.evvaria.EvvaRiaLoader;
import app.robot.PollingRefresher;
import app.robot.UseDynamicManager;
import app.robot.UseRecordManager;
import app.user.RobotListListener;
import app.user.UserManager;

import functions.FunctionSelectionCache;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import logging.Logger;
import base.BasePresenter;

public class RobotUsePresenter implements BasePresenter {
    // 两次请求使用记录的最小间隔
    public static final long SPACE_TIMEOUT = 5 * 60 * 1000L;
    /**
     * The listener callbacks use this without a null check, so setView must be called before
     * UserManager or the request callbacks report anything.
     */
    public View2 view;
    public RobotListListener robotListener;

    /**
     * Keyed by robot serial number; only non-empty lists are stored, and entries are removed on an
     * empty result or on unbind.
     */
    public final Map<String, List<RobotUseRecordV2>> recordCache = new HashMap<>();
    /**
     * Replaced on each record load after disposing the previous one, so only the latest request
     * can deliver a result.
     */
    public CompositeDisposable recordsDisposable;
    /**
     * Same replace-and-dispose rule as recordsDisposable, for the dynamic bubble request.
     */
    public CompositeDisposable dynamicDisposable;

    // 当前功能是否需要刷新
    public boolean functionsDirty;
    /**
     * Set when a record request succeeds or fails; a robot switch resets it to 0 so the next load
     * is not throttled.
     */
    public long lastRequestTime;
    /**
     * Only one loader is kept; loadEvvaRia cancels the previous one before starting another.
     */
    public EvvaRiaLoader evvaRiaHelper;

    public RobotUsePresenter() {
        super();
        // Both listeners are registered here, so every instance needs onDestroy to unregister
        // them.
        registerRobotListener();
        EventBus.getDefault().register(this);
    }

    public void setView(View2 view) {
        this.view = view;
    }

    public final void registerRobotListener() {
        this.robotListener = new RobotListListener() {
            @Override
            public void onError(String message) {
                // Errors and loading are shown only while no robot is selected, so a background
                // refresh does not cover an already shown robot.
                if (getRobotFromManager() == null) {
                    view.showError(message);
                }
            }

            @Override
            public void onStart() {
                if (getRobotFromManager() == null) {
                    view.showLoading();
                }
            }

            @Override
            public void onFinish() {
                // The no-robots state is shown on every finish, whatever the list contained.
                view.showNoRobots();
            }

            @Override
            public void onRobotsUpdated(List<UserRobot> robots, UserRobot selectedRobot, boolean forceRefresh) {
                // The robot list is always shown, but the four loads below run only when the
                // update is a forced refresh.
                view.showRobots(robots, selectedRobot);

                // 强制刷新时才刷新功能
                if (forceRefresh) {
                    // 1. 获取动态
                    loadDynamicInfo();
                    // 2. 获取列表
                    loadUseRecords();
                    // 3. 刷新机器人，休眠时间
                    refreshRobotsDelay();
                    // 4. 获取成长报告
                    loadEvvaRia();
                }
            }
        };
        // The listener is kept in a field so onDestroy can remove this exact instance.
        UserManager.getInstance().addRobotListener(this.robotListener);
    }

    public UserRobot getCurrentRobotPublic() {
        return UserManager.getInstance().getSelectedRobot();
    }

    public void switchRobot(UserRobot robot) {
        UserManager.getInstance().switchRobot(robot);
    }

    public String getRobotSn() {
        // Assumes a robot is selected; callers that can run with none check getCurrentRobotPublic
        // first.
        return getCurrentRobotPublic().getSn();
    }

    public void checkRobotState() {
        UserManager manager = UserManager.getInstance();
        // 机器人没有加载&没列表
        if (!manager.isRobotsLoaded() && CollectionUtils.isEmpty(manager.getRobots())) {
            // A bind-info request is made only when robots were never loaded and none are known;
            // otherwise the known state is shown and polling resumed.
            manager.requestRobotBindInfo();
        } else {
            // 显示
            if (CollectionUtils.isEmpty(manager.getRobots())) {
                this.view.showNoRobots();
            } else {
                this.view.showRobots(manager.getRobots(), manager.getSelectedRobot());
            }
            refreshRobotsDelay();
        }
    }


    // 视图 有功能变化，切换页面需要刷新
    public void refreshIfDirty() {
        // Functions are reloaded only after an edit event set the flag, and the flag is cleared
        // once they are shown.
        if (!functionsDirty) {
            return;
        }
        // 重新加载功能
        loadFunctions();
        functionsDirty = false;
    }

    public void loadFunctions() {
        List<FunctionItem> functionItems = FunctionSelectionCache.getInstance().getSelectedFunctions();
        // 更新到功能
        if (view != null) {
            view.showFunctions(functionItems);
        }
    }

    /**
     * Growth Report
     */
    public void loadEvvaRia() {
        UserRobot robot = getRobotFromManager();
        // A growth report needs a selected robot, since it is loaded by the robot's bind id.
        if (robot == null) return;//must binding

        // The previous loader is cancelled first so an older result cannot reach the view after a
        // switch.
        releaseEvvaRia();
        evvaRiaHelper = new EvvaRiaLoader();
        evvaRiaHelper.setCallback(new EvvaRiaLoader.ResultCallback() {
            @Override
            public void onResult(EvvaRiaQueryResult result) {
                view.showEvvaRia(result);
            }
        });
        evvaRiaHelper.load(robot.getBindId());
    }

    public class RecordCallback implements ResultCallback<Resp<RobotUseRecordRespV2>> {
        /**
         * The serial is captured when the request starts, so the result is cached under the robot
         * it was asked for even if the selection changes.
         */
        public String robotSn;

        public RecordCallback(String robotSn) {
            this.robotSn = robotSn;
        }

        @Override
        public void onStart() {
            // The view is not touched after detaching; the error and success paths check the same.
            if (view.isViewDetached()) {
                return;
            }
            view.showRecords(DollSectionDataQueryStatus.REQUUESTING, null);
        }

        @Override
        public void onError(String message) {
            // A failed request also starts the throttle window, so loadUseRecords waits
            // SPACE_TIMEOUT before trying again.
            lastRequestTime = System.currentTimeMillis();
            checkDynamicLoading();
            if (view.isViewDetached()) {
                return;
            }
            view.showRecords(DollSectionDataQueryStatus.FAIL, null);
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onSuccess(Resp<RobotUseRecordRespV2> value) {
            lastRequestTime = System.currentTimeMillis();
            checkDynamicLoading();
            // On an unsuccessful response the view keeps the status set in onStart and the cache
            // is left unchanged.
            if (!value.isSuccess()) {
                return;
            }
            //查询完成
            if (view.isViewDetached()) return;

            // A null data body is treated like an empty list: the cache entry is removed and the
            // EMPTY state is shown.
            List<RobotUseRecordV2> records = null;
            if (value.getData() != null) {
                records = value.getData().getRecords();
            }
            cacheRecords(this.robotSn, records);
            // 正常数据
            dispatchRecords(records);
        }
    }

    public final void cacheRecords(String robotSn, List<RobotUseRecordV2> records) {
        if (CollectionUtils.isEmpty(records)) {
            recordCache.remove(robotSn);
        } else {
            recordCache.put(robotSn, records);
        }
    }

    /**
     * 加载机器人动态信息
     */
    public void loadDynamicInfo() {
        UserRobot currentRobot = getCurrentRobotPublic();
        if (currentRobot == null) return;

        if (dynamicDisposable != null) {
            dynamicDisposable.dispose();
        }
        this.dynamicDisposable = new CompositeDisposable();
        RobotUseDynamicReq request = RobotUseDynamicReq.builder().robotSn(currentRobot.getSn()).build();
        ServiceInvoke.create().setObservable(MainApiHolder.getMainApi().getRobotUseDynamic(request)).setDisposable(dynamicDisposable).setCallback(new DynamicCallback()).execute();
    }

    public void loadUseRecords() {
        UserRobot robot = getCurrentRobotPublic();
        if (robot == null) return;

        // E.g. a call three minutes after the last result gives 180000 ms, below the 300000 ms
        // window, so it returns without requesting.
        if ((System.currentTimeMillis() - lastRequestTime) < SPACE_TIMEOUT) {
            Logger.log("time space not enough");
            return;
        }

        if (recordsDisposable != null) {
            recordsDisposable.dispose();
        }
        this.recordsDisposable = new CompositeDisposable();
        // Only the first page of ten records is requested.
        RobotUseRecordReqV2 request = RobotUseRecordReqV2.builder().robotSn(robot.getSn()).bindId(robot.getBindId()).adminId(robot.getAdminId()).pageIndex(1).pageSize(10).build();
        ServiceInvoke.create().setObservable(ReportApiHolder.getReportApi().queryRobotUseRecord(request)).setDisposable(recordsDisposable).setCallback(new RecordCallback(robot.getSn())).execute();
    }


    public class DynamicCallback implements ResultCallback<Resp<RobotUseDynamicResp>> {
        @Override
        public void onStart() {
        }

        @Override
        public void onError(String message) {
            checkRecordLoading();
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSuccess(Resp<RobotUseDynamicResp> value) {
            // The refresh runs before the success check, so it happens even when the response
            // reports failure.
            checkRecordLoading();
            // 正常数据
            if (value.isSuccess() && value.getData() != null) {
                RobotUseDynamicResp data = value.getData();
                // The bubble is built from the event id, action description and module of the
                // response.
                RobotBubbleInfo bubble = RobotBubbleInfo.builder().eventId(data.getEventId()).actionDesc(data.getActionDesc()).module(data.getModule()).build();
                view.showBubble(bubble);
            }
        }
    }

    public final void dispatchRecords(List<RobotUseRecordV2> records) {
        // Null or empty lists show EMPTY with no data; otherwise the records are grouped by day
        // before being shown.
        if (CollectionUtils.isEmpty(records)) {
            view.showRecords(DollSectionDataQueryStatus.EMPTY, null);
        } else {
            List<DayUseRecordBox> groupedRecords = DayUseRecordGrouper.groupByDay(records);
            view.showRecords(DollSectionDataQueryStatus.SUCCESS, groupedRecords);
        }
    }

    public final UserRobot getRobotFromManager() {
        return UserManager.getInstance().getSelectedRobot();
    }

    @Override
    public void onDestroy() {
        // Unregisters both listeners, then cancels the growth report and disposes both requests.
        UserManager.getInstance().removeRobotListener(this.robotListener);
        EventBus.getDefault().unregister(this);
        if (evvaRiaHelper != null) {
            evvaRiaHelper.cancel();
            evvaRiaHelper = null;
        }
        disposeRecords();
        disposeDynamic();
    }


    public final void clearRobotFunctions() {
        // Clears the growth-report section by passing null to the view.
        this.view.showEvvaRia(null);
    }

    public final void clearRobotBubble() {
        this.view.showBubble(null);
    }

    public void refreshDynamic() {
        PollingRefresher.getInstance().pause();
    }

    public void refreshRobots() {
        Logger.log("refreshRobots");
        PollingRefresher.getInstance().refreshNow();
    }

    public final void refreshRobotsDelay() {
        Logger.log("refreshRobotsDelay");
        // Resumes the shared polling refresher rather than polling at once like refreshRobots.
        PollingRefresher.getInstance().resume();
    }

    public void stopDynamicRefresh() {
        UseDynamicManager.getInstance().stop();
    }

    public void stopFunctionRefresh() {
        UseRecordManager.getInstance().stop();
    }

    public final void releaseEvvaRia() {
        if (evvaRiaHelper != null) {
            evvaRiaHelper.cancel();
            evvaRiaHelper = null;
        }
    }

    public void disposeDynamic() {
        if (dynamicDisposable != null) {
            dynamicDisposable.dispose();
            dynamicDisposable = null;
        }
    }

    public void disposeRecords() {
        if (recordsDisposable != null) {
            recordsDisposable.dispose();
            recordsDisposable = null;
        }
        // Besides disposing the request, the shared record manager is stopped too.
        UseRecordManager.getInstance().stop();
    }

    /**
     * eventbus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeFunctionEdit(HomeFunctionEditEvent event) {
        // Only marks the functions dirty; refreshIfDirty reloads them later.
        functionsDirty = true;
    }

    /**
     * 机器人切换
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRobotSwitch(RobotSwitchEvent event) {
        // 请求使用记录
        // 清空各种信息
        Logger.log("onRobotSwitch");
        // Resetting the throttle makes the loadUseRecords call below request at once for the new
        // robot.
        lastRequestTime = 0;

        // The new robot's cached list, or EMPTY when none is cached, is shown before the network
        // result arrives.
        dispatchRecords(getCachedRecords(getRobotSn()));
        // 功能列表、使用记录，机器状态，成长报告
        clearRobotFunctions();
        clearRobotBubble();
        loadDynamicInfo();
        loadUseRecords();
        loadEvvaRia();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRobotUnbind(RobotUnbindEvent event) {
        // Removes the cached records of the unbound robot so they cannot be shown later.
        recordCache.remove(event.getRobotSn());
    }

    public final List<RobotUseRecordV2> getCachedRecords(String robotSn) {
        return recordCache.get(robotSn);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUseRecordsUpdate(UseRecordUpdateEvent event) {
        // 检查当前机器，判断数据是否是这个机器的
        if (getCurrentRobotPublic() == null || !event.getRobotSn().equals(getRobotSn())) {
            return;
        }
        // Both lists empty: nothing changes. Both non-empty: update only if the first trackIds
        // differ. Exactly one empty: cache and show the event list, which removes the entry and
        // shows EMPTY when the event list is the empty one.
        List<RobotUseRecordV2> cached = getCachedRecords(event.getRobotSn());
        if (CollectionUtils.isEmpty(cached) && CollectionUtils.isEmpty(event.getRecords())) {
            return;
        } else if (!CollectionUtils.isEmpty(cached) && !CollectionUtils.isEmpty(event.getRecords())) {
            // 如果非空检查ID
            RobotUseRecordV2 record0 = cached.get(0);
            RobotUseRecordV2 event0 = event.getRecords().get(0);
            // 首条记录的 trackId 不相等时更新
            if (!record0.getTrackId().equals(event0.getTrackId())) {
                // Comparing only the first record's trackId means a list whose newest record is
                // unchanged is not shown again.
                dispatchRecords(event.getRecords());
                cacheRecords(event.getRobotSn(), event.getRecords());
            }
        } else {
            cacheRecords(event.getRobotSn(), event.getRecords());
            dispatchRecords(event.getRecords());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserDynamicUpdate(UseDynamicUpdateEvent event) {
        UserRobot robot = getRobotFromManager();
        if (robot == null) return;
        // 检查当前机器，判断数据是否是这个机器的
        if (!robot.getSn().equals(event.getRobotSn())) {
            return;
        }
        // The event's bubble replaces the current one only when it belongs to the selected robot.
        this.view.showBubble(event.getBubbleInfo());
    }

    public final void checkRecordLoading() {
        // Runs only while the page is visible, so a hidden page does not trigger further
        // refreshes.
        if (!this.view.isPageVisible()) return;
        UseDynamicManager.getInstance().refresh();
    }

    public final void checkDynamicLoading() {
        if (!this.view.isPageVisible()) return;
        UseRecordManager.getInstance().refresh();
    }

    /**
     * Implemented by the page; isViewDetached guards the record callbacks and isPageVisible gates
     * the refresh chain.
     */
    public interface View2 {
        void showRecords(DollSectionDataQueryStatus status, List<DayUseRecordBox> records);

        void showFunctions(List<FunctionItem> functions);

        void showEvvaRia(EvvaRiaQueryResult result);

        void showBubble(RobotBubbleInfo info);

        void showLoading();

        void showError(String message);

        void showRobots(List<UserRobot> robots, UserRobot selectedRobot);

        void showNoRobots();

        boolean isPageVisible();

        boolean isViewDetached();
    }
}
