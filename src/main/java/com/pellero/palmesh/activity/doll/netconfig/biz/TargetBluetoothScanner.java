/*
 * Scans over BLE for one device by MAC and reports it through ScanListener. start() arms a 15 *
 * 1000 timeout and scans through a WeakScanCallback. On a match, the scan is stopped and the
 * timeout is replaced by a 1000 device timer, whose task calls onDeviceFound. A failed scan start
 * or the timeout ends in FAIL and onScanFail. status stays SCANNING until the device timer fires.
 * stop() resets to INIT and cancels the scan and both timers.
 */
package com.pellero.palmesh.activity.doll.netconfig.biz;

import app.timer2.PeriodicTask;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.BleManager;
import app.device.ScannedDevice;

import java.lang.ref.WeakReference;
import java.util.List;

import com.clj.fastble.callback.BleScanCallback;

/**
 * Looks for the one device whose getMac() matches deviceName, ignoring case. Success is reported about
 * 1000 after the match, and failure after 15 * 1000 with no match.
 */
public class TargetBluetoothScanner extends BleScanCallback {

    /**
     * Set only when the scan reports a successful start and never cleared here, so stopScanner()
     * skips cancelScan when starting failed.
     */
    public boolean scanStarted;
    /**
     * Compared with each device's getMac(), ignoring case; a null value matches nothing.
     */
    public String deviceName;
    public enum Status {
        INIT,
        SCANNING,
        SUCCESS,
        FAIL
    }
    public Status status = Status.INIT;
    public PeriodicTask timeoutTask;
    public PeriodicTask deviceTask;
    /**
     * Optional; every call to it is null-checked.
     */
    public ScanListener listener;

    public interface ScanListener {
        void onScanFail(String msg);
        void onScanSuccess(ScannedDevice device);
    }

    public TargetBluetoothScanner(String name) {
        deviceName = name;
    }

    @Override
    public void onScanStarted(boolean success) {
        // A failed start ends the attempt at once, and the timeout is cancelled so it cannot
        // report a second failure.
        if (success) {
            scanStarted = true;
        } else {
            status = Status.FAIL;
            cancelTimeoutTimer();
            if (listener != null) {
                listener.onScanFail("启动蓝牙扫描失败");
            }
        }
    }

    @Override
    public void onScanning(BleDevice device) {
        // The same device seen again before the scan stops calls onTargetFound again, which
        // restarts the 1000 device wait.
        if (device.getMac().equalsIgnoreCase(deviceName)) {
            onTargetFound(device);
            cancelTimeoutTimer();
        }
    }

    @Override
    public void onScanFinished(List<BleDevice> list) {

    }

    /**
     * Cancels both timers so neither onScanTimeout nor onDeviceFound can fire after stopping.
     */
    public void stop() {
        status = Status.INIT;
        stopScanner();
        cancelTimeoutTimer();
        cancelDeviceTimer();
    }

    public final void cancelTimeoutTimer() {
        if (timeoutTask != null) {
            timeoutTask.stop();
            timeoutTask = null;
        }
    }

    public final void cancelDeviceTimer() {
        if (deviceTask != null) {
            deviceTask.stop();
            deviceTask = null;
        }
    }

    public boolean isScanning() {
        return status == Status.SCANNING;
    }

    public final void stopScanner() {
        if (scanStarted) {
            BleManager.getInstance().cancelScan();
        }
    }

    public final void onDeviceFound(BleDevice device) {
        // Runs from the device timer; this is the point where status becomes SUCCESS.
        status = Status.SUCCESS;
        if (listener != null) {
            listener.onScanSuccess(new ScannedDevice(device));
        }
    }

    public final void onTargetFound(BleDevice device) {
        // The scan stops first, then success is reported only when the device timer fires.
        stopScanner();
        startDeviceTimer(device);
    }

    /**
     * Runs from the timeout task when no match came in time; the device timer is not touched here.
     */
    public final void onScanTimeout() {
        status = Status.FAIL;
        stopScanner();
        if (listener != null) {
            listener.onScanFail("寻找设备超时");
        }
    }

    public void setListener(ScanListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Only an active scan blocks a restart; after SUCCESS or FAIL, start() scans again.
        if (status == Status.SCANNING) {
            return;
        }
        status = Status.SCANNING;
        startTimeoutTimer();
        // The scan is given a weakly held wrapper instead of this object, so holding the callback
        // does not keep the scanner reachable.
        BleManager.getInstance().scan(new WeakScanCallback(this));
    }

    /**
     * Forwards each scan event to the scanner while it is still reachable; once collected, events
     * are dropped.
     */
    public static class WeakScanCallback extends BleScanCallback {
        public WeakReference<TargetBluetoothScanner> scannerRef;

        public WeakScanCallback(TargetBluetoothScanner scanner) {
            this.scannerRef = new WeakReference<>(scanner);
        }

        public TargetBluetoothScanner getScanner() {
            return this.scannerRef.get();
        }

        @Override
        public void onScanStarted(boolean success) {
            TargetBluetoothScanner scanner = getScanner();
            if(scanner == null) {
                return;
            }
            scanner.onScanStarted(success);
        }

        @Override
        public void onScanning(BleDevice device) {
            TargetBluetoothScanner scanner = getScanner();
            if(scanner == null) {
                return;
            }
            scanner.onScanning(device);
        }

        @Override
        public void onScanFinished(List<BleDevice> list) {
            TargetBluetoothScanner scanner = getScanner();
            if(scanner == null) {
                return;
            }
            scanner.onScanFinished(list);
        }
    }

    public final void startTimeoutTimer() {
        cancelTimeoutTimer();
        // The earlier timeout is cancelled above, so only one timeout task exists.
        timeoutTask = new PeriodicTask(new Runnable() {
            @Override
            public void run() {
                onScanTimeout();
            }
        }, 15 * 1000);
        timeoutTask.start();
    }

    public final void startDeviceTimer(BleDevice device) {
        // Cancelling the timeout keeps it from reporting failure during the 1000 wait. Cancelling
        // the old device task makes a repeated match restart the wait rather than add a second
        // one.
        cancelTimeoutTimer();
        cancelDeviceTimer();
        deviceTask = new PeriodicTask(new Runnable() {
            @Override
            public void run() {
                onDeviceFound(device);
            }
        }, 1000);
        deviceTask.start();
    }
}
