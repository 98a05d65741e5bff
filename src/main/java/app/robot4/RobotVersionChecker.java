/*
 * Checks whether a newer version exists for a robot, using two chained server calls: first the
 * robot's device info, then a version-update query built from the robot's version. startCheck
 * disposes any earlier requests and starts the device-info call. The success handler of that call
 * copies a non-empty reported version into the UserRobot, and only then starts the update query,
 * so the query uses that version. Errors and unsuccessful responses go to onRequestError, an empty
 * update payload goes to onNoUpdate, and a payload goes to onUpdateAvailable.
 */
package app.robot4;

import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.constants.VersionType;
import com.pellero.palmesh.biz.http.dto.RobotDeviceInfoReq;
import com.pellero.palmesh.biz.http.dto.RobotDeviceInfoResp;
import com.pellero.palmesh.biz.http.dto.VersionUpdateReq;
import com.pellero.palmesh.biz.http.dto.VersionUpdateResp;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.utils.TextFormatUtils;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;

import io.reactivex.disposables.CompositeDisposable;

public class RobotVersionChecker {

    /**
     * Shared with the caller; the device-info handler may overwrite its version.
     */
    public UserRobot robot;
    public VersionCheckListener listener;
    public CompositeDisposable versionDisposable;
    public CompositeDisposable deviceInfoDisposable;

    public RobotVersionChecker(UserRobot robot) {
        this.robot = robot;
    }

    public void setListener(VersionCheckListener listener) {
        this.listener = listener;
    }

    public void startCheck() {
        // Disposes any requests still running from an earlier check before starting a new chain.
        cancelRequests();
        requestDeviceInfo();
        listener.onCheckStart();
    }

    public void cancelRequests() {
        if (deviceInfoDisposable != null) {
            deviceInfoDisposable.dispose();
            deviceInfoDisposable = null;
        }
        if (versionDisposable != null) {
            versionDisposable.dispose();
            versionDisposable = null;
        }
    }

    public final void requestVersionUpdate() {
        // A disposed CompositeDisposable disposes anything added to it later, so a new one is
        // created for every request instead of reusing the old one.
        if (versionDisposable != null) {
            versionDisposable.dispose();
        }
        VersionUpdateReq req = VersionUpdateReq.builder()
                .type(VersionType.ROBOT)
                .version(robot.getVersion())
                .sn(robot.getSn())
                .build();
        versionDisposable = new CompositeDisposable();
        ServiceInvoke.create()
                .setObservable(MainApiHolder.getMainApi().checkVersionUpdate(req))
                .setDisposable(versionDisposable)
                .setCallback(new VersionUpdateObserver())
                .execute();
    }

    /**
     * First step of the chain; the next step starts only from DeviceInfoObserver's success path.
     */
    public final void requestDeviceInfo() {
        if (deviceInfoDisposable != null) {
            deviceInfoDisposable.dispose();
        }
        deviceInfoDisposable = new CompositeDisposable();
        RobotDeviceInfoReq req = RobotDeviceInfoReq.builder().robotSn(robot.getSn()).build();
        ServiceInvoke.create()
                .setObservable(MainApiHolder.getMainApi().getRobotDeviceInfo(req))
                .setDisposable(deviceInfoDisposable)
                .setCallback(new DeviceInfoObserver())
                .execute();
    }

    public interface VersionCheckListener {
        void onCheckStart();

        void onNoUpdate(String version);

        void onUpdateAvailable(VersionUpdateResp resp, String currentVersion);

        void onRequestError(String message);
    }

    public class VersionUpdateObserver implements ResultCallback<Resp<VersionUpdateResp>> {
        @Override
        public void onStart() {
        }

        @Override
        public void onError(String message) {
            readListener(RobotVersionChecker.this).onRequestError(message);
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onSuccess(Resp<VersionUpdateResp> resp) {
            // A successful response with no data means no newer version; the robot's current
            // version is passed along with it.
            if (!resp.isSuccess()) {
                readListener(RobotVersionChecker.this).onRequestError(resp.getMessage());
            } else if (resp.getData() == null) {
                readListener(RobotVersionChecker.this).onNoUpdate(readRobot(RobotVersionChecker.this).getVersion());
            } else {
                readListener(RobotVersionChecker.this).onUpdateAvailable(resp.getData(), readRobot(RobotVersionChecker.this).getVersion());
            }
        }
    }

    public class DeviceInfoObserver implements ResultCallback<Resp<RobotDeviceInfoResp>> {
        @Override
        public void onStart() {
        }

        @Override
        public void onError(String message) {
            readListener(RobotVersionChecker.this).onRequestError(message);
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onSuccess(Resp<RobotDeviceInfoResp> resp) {
            if (resp.isSuccess()) {
                // An empty reported version leaves the stored version as it was; the update query
                // follows in both cases.
                if (!TextFormatUtils.isEmpty(resp.getData().getVersion())) {
                    readRobot(RobotVersionChecker.this).setVersion(resp.getData().getVersion());
                }
                triggerVersionUpdate(RobotVersionChecker.this);
            } else {
                readListener(RobotVersionChecker.this).onRequestError(resp.getMessage());
            }
        }
    }

    public static void triggerVersionUpdate(RobotVersionChecker checker) {
        checker.requestVersionUpdate();
    }

    public static VersionCheckListener readListener(RobotVersionChecker checker) {
        return checker.listener;
    }

    public static UserRobot readRobot(RobotVersionChecker checker) {
        return checker.robot;
    }
}
