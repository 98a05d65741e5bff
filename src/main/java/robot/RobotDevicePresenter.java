/*
 * Backs a detail screen for one UserRobot: it formats member count, signal strength and storage
 * for display, renames the device through UserManager, and refreshes device info from the API.
 * Rename and refresh each keep their own CompositeDisposable, which every new call replaces and
 * dispose releases. Rename callbacks check theirs and do nothing once it is disposed. setView must
 * be called before renameRobot or refreshDeviceInfo, because both reach the view without a null
 * check.
 */
package robot;

import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.dto.RobotDeviceInfoReq;
import com.pellero.palmesh.biz.http.dto.RobotDeviceInfoResp;
import com.pellero.palmesh.biz.http.dto.RobotEditReq;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.utils.TextFormatUtils;
import com.pellero.palmesh.utils.ListUtils;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;

import app.user.RobotEditListener;
import app.user.UserManager;

import base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 设备信息展示 Presenter
 * 1. 编辑设备名称
 * 2. 成员数量展示
 * 3. 存储空间
 * 4. 信号强度
 *
 */
public class RobotDevicePresenter implements BasePresenter {

    /**
     * The device being shown. Its sn keys both requests, and refreshDeviceInfo updates it in
     * place.
     */
    public UserRobot robot;
    public RobotDeviceView view;
    public CompositeDisposable editDisposable;
    public CompositeDisposable infoDisposable;

    public RobotDevicePresenter(UserRobot robot) {
        this.robot = robot;
    }

    @Override
    public void dispose() {
        if (editDisposable != null) {
            editDisposable.dispose();
            editDisposable = null;
        }
        if (infoDisposable != null) {
            infoDisposable.dispose();
            infoDisposable = null;
        }
    }

    /**
     * 格式化成员数量
     *
     * @param userRobot 设备信息
     * @return 成员数量
     */
    public String formatMemberCount(UserRobot userRobot) {
        // Example: three members give 3个 and zero members give an empty string. Unlike the other
        // format methods, userRobot itself must not be null here.
        int count = ListUtils.size(userRobot.getMembers());
        if (count == 0) return "";
        else return String.format("%d个", ListUtils.size(userRobot.getMembers()));
    }

    /**
     * 格式化信号强度
     *
     * @param userRobot 设备信息
     * @return 信号强度
     */
    public String formatRssi(UserRobot userRobot) {
        // Example: rssi -60 gives -60; a null robot or a missing rssi gives an empty string.
        if (userRobot == null || userRobot.getRssi() == null) return "";
        else return String.format("%d", userRobot.getRssi());
    }

    /**
     * 格式化存储空间
     *
     * @param userRobot 设备信息
     * @return 存储空间
     */
    public String formatStorage(UserRobot userRobot) {
        if (userRobot == null || userRobot.getStorage() == null) return "";
        // Both used and total sizes go through TextFormatUtils.formatFileSize and fill the 已用 and
        // 总计 slots.
        return String.format("已用%s 总计%s", TextFormatUtils.formatFileSize(userRobot.getStorage().getUsedSpace()),
                TextFormatUtils.formatFileSize(userRobot.getStorage().getTotalSpace()));
    }

    // 编辑设备名称
    public void renameRobot(final String name) {
        // Validation runs before any request: empty names and names over 10 chars are rejected
        // with a toast.
        if (TextFormatUtils.isEmpty(name)) {
            view.showToast("请输入设备名称");
            return;
        }
        // length counts UTF-16 chars, so the limit is 10 characters of any kind, not only Chinese
        // ones.
        if (name.length() > 10) {
            view.showToast("设备名称最多允许10个汉字");
            return;
        }
        if (editDisposable != null) {
            editDisposable.dispose();
        }
        editDisposable = new CompositeDisposable();
        // The disposable is captured locally so each listener checks the one created for its own
        // call. A newer rename or dispose marks it disposed, and the older callbacks then return
        // early. editRobot never receives it, so it serves only as a staleness flag.
        final CompositeDisposable renameDisposable = editDisposable;
        RobotEditReq req = RobotEditReq.builder().robotSn(robot.getSn()).robotName(name).build();
        UserManager.getInstance().editRobot(req, new RobotEditListener() {
            @Override
            public void onError(String message) {
                if (renameDisposable.isDisposed()) return;
                view.dismissLoadingDialog();
                view.showToast(message);
            }

            @Override
            public void onStart() {
                if (renameDisposable.isDisposed()) return;
                view.showLoadingDialog("");
            }

            @Override
            public void onRobotUpdated(UserRobot userRobot) {
                if (renameDisposable.isDisposed()) return;
                view.dismissLoadingDialog();
                // Reports the name that was requested, not a value read back from userRobot.
                view.onRenameSuccess(name);
            }
        });
    }

    // 刷新设备信息，两次刷新至少间隔 MIN_REFRESH_INTERVAL 毫秒
    public long lastRefreshTime;
    public static final long MIN_REFRESH_INTERVAL=5000;
    /**
     * Example: after a refresh at 10000 ms, a call at 13000 returns at once and one at 15000 goes
     * through. lastRefreshTime starts at 0, so the first call passes. It is set before the
     * request, so a failed request still blocks refreshes for 5 seconds.
     */
    public void refreshDeviceInfo(){
        long now = System.currentTimeMillis();
        if (now - lastRefreshTime < MIN_REFRESH_INTERVAL) return;
        lastRefreshTime = now;
        if (infoDisposable!=null){
            // The previous request is cancelled, so only the latest reply updates robot.
            infoDisposable.dispose();
        }
        infoDisposable=new CompositeDisposable();
        RobotDeviceInfoReq req = RobotDeviceInfoReq.builder().robotSn(robot.getSn()).build();
        ServiceInvoke.create().setObservable(MainApiHolder.getMainApi().getRobotDeviceInfo(req))
                .setCallback(new ResultCallback<Resp<RobotDeviceInfoResp>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(String message) {

                    }

                    @Override
                    public void onSuccess(Resp<RobotDeviceInfoResp> robotDeviceInfoRespResp) {
                        // Transport errors and rejected responses are ignored; only an accepted
                        // reply updates robot and notifies the view.
                        if (robotDeviceInfoRespResp.isSuccess()){
                            robot.updateDeviceInfo(robotDeviceInfoRespResp.getData());
                            view.onDeviceInfoUpdated();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }).setDisposable(infoDisposable)
                .execute();
    }


    public void setView(RobotDeviceView view) {
        this.view = view;
    }

    public interface RobotDeviceView {
        void showLoadingDialog(String text);

        void dismissLoadingDialog();

        void showToast(String text);

        void onRenameSuccess(String newName);

        void onDeviceInfoUpdated();
    }
}
