/*
 * Runs a BLE scan through the fastble BleManager and keeps the accepted results. The library calls
 * a WeakScanCallback, which forwards to this scanner only while it is still reachable, so the
 * library does not keep it alive. onScanning drops devices without an accepted name prefix and
 * adds the rest to a DeviceRegistry. It notifies the listener with a fresh copy only when a new
 * address arrived. scanState becomes SCANNING only when the library reports a successful start,
 * and returns to IDLE on stopScan or onScanFinished.
 */
package app.ble;

import app.device.ScannedDevice;
import logging.Logger;

import com.clj.fastble.data.BleDevice;
import com.pellero.palmesh.utils.TextFormatUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class BleScanner extends com.clj.fastble.callback.BleScanCallback {
    private int scanState;

    private ScanListener listener;
    private DeviceRegistry registry = new DeviceRegistry();
    public interface ScanState{
        int IDLE = 0;
        int SCANNING = 1;
    }

    public interface ScanListener {
        void onDevicesUpdated(List<ScannedDevice> devices);
        void onScanFinished();
    }

    public void setListener(ScanListener listener){
        this.listener = listener;
    }
    public void startScan() {
       if(scanState == ScanState.SCANNING){
           Logger.info("startScan has started");
           return;
       }
       com.clj.fastble.BleManager.getInstance().scan(new WeakScanCallback(this));
    }

    /**
     * Stops any running scan and forgets every device found, so the next scan reports them all as
     * new.
     */
    public void release(){
        stopScan();
        registry.clear();
    }

    public void stopScan(){
        // A no-op unless a successful start was reported, so stopping before onScanStarted or
        // after onScanFinished does nothing.
        if(scanState != ScanState.SCANNING){
            return;
        }
        com.clj.fastble.BleManager.getInstance().cancelScan();
        scanState = ScanState.IDLE;
    }
    @Override
    public void onScanStarted(boolean success) {
        if(success){
            scanState = ScanState.SCANNING;
        }else{
            Logger.info("onScanStarted fail");
        }
    }


    @Override
    public void onScanning(BleDevice bleDevice) {
        if(!isAcceptedDevice(bleDevice)){
            return;
        }
        Logger.info("onScanning device:%s, address:%s, scanrecord:%s",  bleDevice.getName(), bleDevice.getDevice().getAddress(), new String(bleDevice.getScanRecord()));
        // Sizes are compared around addScanned because the registry ignores a repeated address
        // silently. An unchanged size means a known device advertising again, and the listener is
        // not called.
        int preSize = registry.size();
        registry.addScanned(bleDevice);
        if(preSize == registry.size()){
            return;
        }

        if(listener!= null){
            listener.onDevicesUpdated(registry.snapshot());
        }
    }

    @Override
    public void onScanFinished(List<BleDevice> list) {
        Logger.info("onScanFinished");
        scanState = ScanState.IDLE;
        if (listener != null){
            listener.onScanFinished();
        }
    }

    public void removeDevice(ScannedDevice device){
        if(registry == null) {
            return;
        }
        registry.removeDevice(device);
    }

    public List<ScannedDevice> getDevices() {
        if(registry == null){
            return null;
        }
        return registry.snapshot();
    }

    /**
     * 指定搜索的蓝牙名前缀
     */
    private boolean isAcceptedDevice(BleDevice bleDevice) {
        if(TextFormatUtils.isEmpty(bleDevice.getName())){
            return false;
        }
        String deviceName = bleDevice.getName().toLowerCase();
        // Case-insensitive: a device named "PALMESH-01" becomes "palmesh-01" and is accepted,
        // while an unnamed one was already rejected above.
        return deviceName.startsWith("zzx") || deviceName.startsWith("palmesh");
    }

    private static class WeakScanCallback extends com.clj.fastble.callback.BleScanCallback {
        private WeakReference<BleScanner> scannerRef;

        WeakScanCallback(BleScanner scanner) {
            this.scannerRef = new WeakReference<>(scanner);
        }

        protected BleScanner getScanner() {
            return scannerRef.get();
        }

        @Override
        public void onScanStarted(boolean success) {
            BleScanner scanner = getScanner();
            if (scanner == null) {
                return;
            }
            scanner.onScanStarted(success);
        }

        @Override
        public void onScanning(BleDevice bleDevice) {
            BleScanner scanner = getScanner();
            if (scanner == null) {
                return;
            }
            scanner.onScanning(bleDevice);
        }

        @Override
        public void onScanFinished(List<BleDevice> list) {
            BleScanner scanner = getScanner();
            if (scanner == null) {
                return;
            }
            scanner.onScanFinished(list);
        }
    }
}
