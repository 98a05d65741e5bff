/*
 * Manages one BLE connection to a scanned device through the fastble BleManager. connect() opens
 * the link, onConnectSuccess builds a CharacteristicSubsciber for each GATT characteristic whose
 * UUID is allowed, and MtuNegotiator then requests a 256-byte MTU. Only after that are the
 * subscribers subscribed and the listener told onMtuChanged. The int state field is shared by the
 * outer class, the GATT callback and the MTU callbacks, and each callback first checks for
 * DISCONNECTED so anything arriving after disconnect() is dropped. setListener must be called
 * before connect(), since connect and the MTU callbacks use the listener without a null check.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import app.device.ScannedDevice;
import logging.Logger;
import app.timer2.PeriodicTask;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.pellero.palmesh.activity.doll.netconfig.biz.CharacteristicSubsciber;
import com.pellero.palmesh.activity.doll.netconfig.biz.FrameSender;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BleConnector {
    private final ScannedDevice device;
    /**
     * Filled from the constructor and matched with exact, case-sensitive equality against
     * UUID.toString(), which gives lowercase hyphenated text, so entries must be in that form.
     */
    private final List<String> allowedUuids = new ArrayList<>();
    /**
     * Keyed by the subscriber's characteristic UUID. It is filled on connect success, subscribed
     * once the MTU is set, and reset and emptied by closeSubscribers.
     */
    private final Map<String, CharacteristicSubsciber> subscribers = new HashMap<>();
    private MtuNegotiator mtuNegotiator;
    private ConnectionListener listener;
    private int state;



    private final static Integer DEFAULT_TIMEOUT_MS = 1000;
    /**
     * With zero, isMaxRetries is already true on the first MTU failure, so no retry is scheduled
     * and the failure is reported at once.
     */
    private final Integer maxRetries = 0;



    public interface ConnectionState {
        int IDLE = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
        int MTU_PENDING = 3;
        int CONNECT_FAILED = 4;
        int MTU_FAILED = 5;
        int DISCONNECTED = 6;
    }

    public interface ConnectionListener {
        void onDisconnected(ScannedDevice device);

        void onConnecting(ScannedDevice device);

        void onServicesReady(ScannedDevice connector);

        void onConnectFailed(ScannedDevice device, String msg);

        void onMtuChanged(ScannedDevice device);
    }

    public BleConnector(ScannedDevice device, List<String> allowedUuids) {
        this.device = device;
        if(allowedUuids != null){
            this.allowedUuids.addAll(allowedUuids);
        }
    }


    /**
     * Returns early while an attempt or link is live. From IDLE, either failed state or
     * DISCONNECTED, it starts over.
     */
    public void connect() {
        if (state == ConnectionState.CONNECTING|| state == ConnectionState.CONNECTED || state == ConnectionState.MTU_PENDING) {
            Logger.info("connect status:%d", state);
            return;
        }
        state = ConnectionState.CONNECTING;

        // 重置
        closeSubscribers();

        listener.onConnecting(device);
        com.clj.fastble.BleManager.getInstance().connect(device.getBleDevice(), new com.clj.fastble.callback.BleGattCallback() {
            @Override
            public void onStartConnect() {
                Logger.info("onStartConnect");
                // Drops callbacks that arrive after disconnect() so they cannot move the state
                // again.
                if (state == ConnectionState.DISCONNECTED) {
                    return;
                }
                state = ConnectionState.CONNECTING;
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                if (state == ConnectionState.DISCONNECTED) {
                    return;
                }
                Logger.error("onConnectFail %s", exception.toString());
                state = ConnectionState.CONNECT_FAILED;
                listener.onConnectFailed(device, exception.getDescription());
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                if (state == ConnectionState.DISCONNECTED) {
                    return;
                }
                Logger.info("onConnectSuccess");
                // Walks every service and characteristic. Only allowed UUIDs get a subscriber, and
                // a repeated UUID overwrites the earlier map entry.
                for (BluetoothGattService service : gatt.getServices()) {
                    for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                        String uuidStrng = characteristic.getUuid().toString();
                        if(!allowedUuids.contains(uuidStrng)){
                            continue;
                        }
                        CharacteristicSubsciber subsciber = new CharacteristicSubsciber(device, characteristic);
                        subscribers.put(subsciber.getCharacteristicUuid(), subsciber);
                    }
                }
               // With no allowed characteristic, the link is closed and onServicesReady is
               // reported. Because disconnect() sets DISCONNECTED first, the later onDisConnected
               // callback returns early and no onDisconnected follows.
               if(subscribers.isEmpty()){
                    disconnect();
                   if(listener != null){
                       listener.onServicesReady(device);
                   }
                   return;
               }

                startMtuNegotiation();
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                // MTU_FAILED is skipped as well, because that outcome was already reported through
                // onConnectFailed.
                if (state == ConnectionState.DISCONNECTED || state == ConnectionState.MTU_FAILED) {
                    return;
                }
                Logger.info("onDisConnected");
                // Reached only for disconnects not started by disconnect(), which sets
                // DISCONNECTED beforehand. Only this path calls BleManager.destroy and
                // onDisconnected.
                state = ConnectionState.DISCONNECTED;
                com.clj.fastble.BleManager.getInstance().destroy();  // fastble源码, 彻底断开蓝牙
                if (listener != null) {
                    listener.onDisconnected(BleConnector.this.device);
                }
            }
        });
    }

    /**
     * Stops an earlier negotiator's timer so its request loop does not keep running beside the new
     * one.
     */
    private void startMtuNegotiation() {
        if (mtuNegotiator != null) {
            mtuNegotiator.cancelTimer();
        }
        mtuNegotiator = new MtuNegotiator();
        mtuNegotiator.startMtu();
    }

    /**
     * startMtu resets the retry count, and scheduleMtu sets MTU_PENDING and starts a PeriodicTask
     * that calls requestMtu. A failure either ends in MTU_FAILED or increments retryCount and
     * reschedules.
     */
    private class MtuNegotiator {
        private PeriodicTask retryTimer;
        private Integer retryCount;

        void startMtu() {
            Logger.info("start confirmMTU" );
            retryCount = 0;
            scheduleMtu();
        }

        private void scheduleMtu() {
            Logger.info("delayConfirmMtu, retryCount:%d" , retryCount);
            state = ConnectionState.MTU_PENDING;
            // 停止当前协商的定时器
            if (retryTimer != null) {
                retryTimer.stop();
                retryTimer = null;
            }
            retryTimer = new PeriodicTask(new Runnable() {
                @Override
                public void run() {
                    Logger.info("innerSetMtu");
                    requestMtu();
                }
            }, DEFAULT_TIMEOUT_MS);
            retryTimer.start();
        }

        private void requestMtu() {
            if (isDisconnected()) {
                return;
            }
            // Asks for 256 bytes. The value the stack grants arrives in onMtuChanged and is only
            // logged.
            com.clj.fastble.BleManager.getInstance().setMtu(device.getBleDevice(), 256, new com.clj.fastble.callback.BleMtuChangedCallback() {
                @Override
                public void onMtuChanged(int mtu) {
                    if (isDisconnected()) {
                        return;
                    }
                    // The connection counts as CONNECTED only here, and subscribing waits until
                    // after the MTU exchange.
                    state = ConnectionState.CONNECTED;
                    Logger.info("onMtuChanged:%d", mtu);
                    resumeSubscribers();
                    listener.onMtuChanged(BleConnector.this.device);
                }

                @Override
                public void onSetMTUFailure(BleException exception) {
                    if (isDisconnected()) {
                        return;
                    }
                    // retryCount counts failures already retried. With maxRetries 0, the first
                    // failure ends here.
                    if (isMaxRetries()) {
                        Logger.info("onSetMTUFailure:%s", exception.toString());
                        state = ConnectionState.MTU_FAILED;
                        listener.onConnectFailed(device, "mtu设置失败");
                    } else {
                        retryCount += 1;
                        scheduleMtu();
                    }
                }
            });
        }

        private boolean isMaxRetries() {
            return retryCount >= maxRetries;
        }

        /**
         * Stops the pending timer but not an MTU request already handed to BleManager. That
         * request's callback is then filtered by isDisconnected.
         */
        void cancelTimer() {
            if (retryTimer != null) {
                retryTimer.stop();
                retryTimer = null;
            }
            retryCount = 0;
        }
    }

    private void resumeSubscribers() {
        for (Map.Entry<String, CharacteristicSubsciber> entry : subscribers.entrySet()) {
            CharacteristicSubsciber subscriber = entry.getValue();
            subscriber.subscribe();
        }
    }

    private void cancelMtuNegotiation() {
        if (mtuNegotiator != null) {
            mtuNegotiator.cancelTimer();
            mtuNegotiator = null;
        }
    }

    /**
     * Returns null for a UUID that was not allowed or not found, and before connect success or
     * after disconnect, since the map is empty then. Each call wraps the subscriber in a new
     * FrameSender.
     */
    public FrameSender getSubscriber(String uuid) {
        CharacteristicSubsciber subsciber = subscribers.get(uuid);
        if (subsciber == null) {
            return null;
        }
        return new FrameSender(subsciber);
    }

    /**
     * Order matters. The MTU timer stops first so no new request fires. State becomes DISCONNECTED
     * before the library disconnect so pending callbacks return early. Subscribers are reset
     * before the link goes away.
     */
    public void disconnect() {
        Logger.info("disconnect bluetooth");
        cancelMtuNegotiation();
        state = ConnectionState.DISCONNECTED;
        closeSubscribers();
        com.clj.fastble.BleManager.getInstance().disconnect(device.getBleDevice());
    }

    public ScannedDevice getDeviceWrapper() {
        return device;
    }

    /**
     * Resets each subscriber and then empties the map, so characteristics from an earlier link are
     * not handed out by getSubscriber.
     */
    private void closeSubscribers() {
        for (Map.Entry<String, CharacteristicSubsciber> entry : subscribers.entrySet()) {
            CharacteristicSubsciber subsciber = entry.getValue();
            subsciber.reset();
        }
        subscribers.clear();
    }

    public boolean isDisconnected() {
        return state == ConnectionState.DISCONNECTED;
    }

    public boolean isConnected() {
        return state == ConnectionState.CONNECTED;
    }

    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }
}
