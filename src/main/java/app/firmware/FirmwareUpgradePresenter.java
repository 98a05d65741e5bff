/*
 * Coordinates a firmware upgrade for one robot through a version check, an upgrade request and
 * status polling, pushing results to a FirmwareUpgradeView. checkVersion asks a
 * RobotVersionChecker; when an update exists, the target version is stored and polling starts.
 * requestUpgrade asks the server to upgrade and, on success, also starts polling. The poller is
 * built once, and its success, failure and finished events matter only while the polling flag is
 * set. A handled success updates the robot's version, posts a RobotUpdateEvent on EventBus and
 * sets upgradeDone so later checks do not offer the update again.
 */
package app.firmware;

import com.pellero.palmesh.biz.eventbus.RobotUpdateEvent;
import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.constants.FirewareUpgradeStatus;
import com.pellero.palmesh.biz.http.constants.RobotUpgradeStage;
import com.pellero.palmesh.biz.http.dto.RobotUpgradeReq;
import com.pellero.palmesh.biz.http.dto.RobotUpgradeResp;
import com.pellero.palmesh.biz.http.dto.RobotUpgradeStatusResp;
import com.pellero.palmesh.biz.http.dto.VersionUpdateResp;
import com.pellero.palmesh.biz.model.UserRobot;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;
import app.robot4.RobotVersionChecker;
import app.robot4.UpgradeStatusPoller;
import base.BasePresenter;
import base.BaseView;
import io.reactivex.disposables.CompositeDisposable;
import org.greenrobot.eventbus.EventBus;

public class FirmwareUpgradePresenter implements BasePresenter {

    private final UserRobot robot;

    /**
     * True while this screen tracks an upgrade as running; the request callback or an in-progress
     * status sets it, and offline, timeout, success or failure clear it.
     */
    private boolean polling;

    /**
     * Set once a polled success is handled; it makes later onUpdateAvailable results, such as from
     * the silent check in startUpgrade, return early.
     */
    private boolean upgradeDone;

    /**
     * Target version from the last check that found an update; requestUpgrade sends it and
     * onUpgradeSuccess copies it into the robot.
     */
    private VersionUpdateResp versionInfo;

    private CompositeDisposable requestDisposable;

    /**
     * The poller is built lazily by startPolling and kept, while the checker is replaced on every
     * check.
     */
    private UpgradeStatusPoller poller;
    private RobotVersionChecker checker;

    private FirmwareUpgradeView view;

    public FirmwareUpgradePresenter(UserRobot robot) {
        this.robot = robot;
    }

    /**
     * Stops polling and abandons both the upgrade request and any running version check.
     */
    @Override
    public void detach() {
        stopPoller();

        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        if (checker != null) {
            checker.cancelRequests();
        }
    }

    public void stopPoller() {
        if (poller != null) {
            poller.stop();
        }
    }

    /**
     * With robot version 1.2.0 the text ends in v1.2.0.
     */
    public String getVersionText() {
        return String.format("当前版本：v%s", robot.getVersion());
    }

    /**
     * Sends the version found by the last check, falling back to the robot's current version when
     * none was stored; with 2.0 stored and the robot at 1.5, it sends 2.0.
     */
    public void requestUpgrade() {
        RobotUpgradeReq req = RobotUpgradeReq.builder()
                .robotSn(robot.getSn())
                .build();
        req.setVersion(versionInfo != null ? versionInfo.getVersion() : robot.getVersion());
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        requestDisposable = new CompositeDisposable();
        ServiceInvoke.create()
                .setObservable(MainApiHolder.getMainApi().upgradeRobot(req))
                .setDisposable(requestDisposable)
                .setCallback(new UpgradeRequestCallback())
                .execute();
    }

    /**
     * Calls the poller's destroy rather than the stop used by stopPoller; a later startPolling
     * reuses the same poller and calls restart.
     */
    public void pausePolling() {
        if (poller != null) {
            poller.destroy();
        }
    }

    /**
     * Resumes the poller only if one exists, then re-checks silently, so an already finished
     * upgrade can surface through onNoUpdate.
     */
    public void startUpgrade() {
        if (poller != null) {
            poller.start();
        }
        checkVersion(true);
    }

    public void checkVersionWithLoading() {
        checkVersion(false);
    }

    /**
     * 检查版本；silent 为 true 时不显示加载框和错误信息
     */
    public void checkVersion(boolean silent) {
        // Cancels the previous checker's requests before replacing it with a fresh checker and
        // callback.
        if (checker != null) {
            checker.cancelRequests();
        }
        checker = new RobotVersionChecker(robot);
        UpgradeCheckCallback callback = new UpgradeCheckCallback(silent);
        checker.setListener(callback);
        checker.startCheck();
    }

    public void startPolling() {
        // The listener is attached only when the poller is first built; later calls just restart
        // it.
        if (poller == null) {
            poller = new UpgradeStatusPoller(robot);

            poller.setListener(new UpgradeStatusPoller.UpgradeStatusListener() {
                @Override
                public void onRobotOffline() {
                    // The toast appears only while an upgrade is tracked; loading is hidden either
                    // way.
                    if (polling) {
                        view.showToast("设备不在线，无法升级");
                    }
                    // 离线
                    resetPolling();
                    view.hideLoading();
                }

                // An in-progress status turns tracking on even if this presenter never sent the
                // request, so a later success or failure is handled.
                @Override
                public void onUpgrading(RobotUpgradeStatusResp statusResp) {
                    // 正在升级中
                    polling = true;
                    view.showUpgradeProgress(statusResp.getStatus(),
                            statusResp.getStage(),
                            statusResp.getProgress());
                }

                @Override
                public void onUpgradeSuccess(RobotUpgradeStatusResp statusResp) {
                    // Ignored unless tracking, so a success reported while no upgrade is followed
                    // changes nothing.
                    if (!polling) {
                        return;
                    }
                    upgradeDone = true;
                    resetPolling();
                    view.showUpgradeProgress(statusResp.getStatus(),
                            statusResp.getStage(),
                            statusResp.getProgress());

                    // Relies on versionInfo stored by onUpdateAvailable; the updated robot is then
                    // broadcast through EventBus.
                    robot.setVersion(versionInfo.getVersion());
                    postRobotUpdate(robot);
                    view.showToast("升级成功");
                    view.onUpgradeSuccess();
                }

                @Override
                public void onUpgradeFailed(RobotUpgradeStatusResp statusResp) {
                    if (!polling) {
                        return;
                    }
                    // 升级失败
                    resetPolling();
                    view.showUpgradeProgress(statusResp.getStatus(),
                            statusResp.getStage(),
                            statusResp.getProgress());
                }

                @Override
                public void onUpgradeFinished() {
                    if (!polling) {
                        return;
                    }
                    // Shows waiting, download stage, progress 0, the same state shown right after
                    // a request is accepted.
                    view.showUpgradeProgress(FirewareUpgradeStatus.WAIT,
                            RobotUpgradeStage.DOWNLOAD, 0);
                }

                @Override
                public void onQueryTimeout() {
                    // 查询超时
                    view.hideLoading();
                    // The toast appears only while tracking; loading is hidden first in every
                    // case.
                    if (polling) {
                        view.showToast("查询设备升级进度超时");
                    }
                    resetPolling();
                }
            });
        }
        poller.restart();
    }

    private void resetPolling() {
        polling = false;
    }

    private void postRobotUpdate(UserRobot userRobot) {
        RobotUpdateEvent event = RobotUpdateEvent.builder()
                .object(userRobot)
                .build();
        EventBus.getDefault().post(event);
    }

    public void setView(FirmwareUpgradeView view) {
        this.view = view;
    }

    public interface FirmwareUpgradeView extends BaseView {

        /**
         * 版本查询完成
         */
        void onVersionFound();

        void showUpgradeProgress(FirewareUpgradeStatus status, RobotUpgradeStage stage, int progress);

        void showVersionInfo(VersionUpdateResp versionInfo);

        /**
         * 升级成功
         */
        void onUpgradeSuccess();

        void hideLoading();

        /**
         * 展示错误信息
         */
        void showErrorMessage(String errorMessage);
    }

    /**
     * 版本检查回调
     */
    public class UpgradeCheckCallback implements RobotVersionChecker.VersionCheckListener {

        /**
         * When true, the check shows no loading and reports no errors.
         */
        public boolean silent;

        public UpgradeCheckCallback(boolean silent) {
            this.silent = silent;
        }

        @Override
        public void onCheckStart() {
            if (silent) {
                return;
            }
            view.showCheckLoading("");
        }

        @Override
        public void onNoUpdate(String localVersion) {
            // No update counts as finished: loading is dismissed regardless of silent, the view is
            // told the upgrade succeeded and polling stops.
            view.dismissCheckLoading();
            view.onUpgradeSuccess();
            stopPoller();
        }

        @Override
        public void onUpdateAvailable(VersionUpdateResp versionInfo, String currentVersion) {
            view.dismissCheckLoading();
            // After a handled success, a later result only dismisses the loading.
            if (upgradeDone) {
                return;
            }
            // The robot's version is refreshed from the checker, and versionInfo is saved before
            // polling starts so onUpgradeSuccess has it.
            robot.setVersion(currentVersion);
            view.onVersionFound();
            FirmwareUpgradePresenter.this.versionInfo = versionInfo;
            view.showVersionInfo(versionInfo);
            // 开启升级状态轮询
            startPolling();
        }

        @Override
        public void onRequestError(String errorMessage) {
            // Silent checks drop errors and leave the check loading, which they never showed,
            // untouched.
            if (silent) {
                return;
            }
            view.dismissCheckLoading();

            // 显示错误信息
            view.showErrorMessage(errorMessage);
        }
    }

    /**
     * 请求升级回调
     */
    public class UpgradeRequestCallback implements ResultCallback<Resp<RobotUpgradeResp>> {


        @Override
        public void onStart() {
            view.showLoading("");
        }

        @Override
        public void onError(String error) {
            view.dismissLoading();
            view.showToast(error);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSuccess(Resp<RobotUpgradeResp> data) {
            view.dismissLoading();

            // A rejected request clears tracking and hides both loading indicators.
            if (!data.isSuccess()) {
                polling = false;
                view.showToast(data.getMessage());
                view.hideLoading();
                return;
            }
            // Tracking starts before polling, so the poller's first success or failure is handled.
            polling = true;
            view.showUpgradeProgress(FirewareUpgradeStatus.WAIT, RobotUpgradeStage.DOWNLOAD, 0);

            // 开启升级状态轮询
            startPolling();
        }
    }

}
