/*
 * Wraps one GATT characteristic of a connected doll through FastBle. subscribe registers for
 * notifications and sets the subscribed flag; only after that does write send data. Notification
 * pieces are added to a buffer in BufferStore keyed by the characteristic UUID, and FrameCodec
 * decides when a whole frame has arrived. The buffer is then cleared, and the checked data goes to
 * DataCallback. A write made before subscription succeeds is not sent but handed back through
 * onNeedWaitNotifyRegister, so the caller has to send it again after onNotifyRegisterSuccess.
 */
package com.pellero.palmesh.activity.doll.netconfig.biz;

import android.bluetooth.BluetoothGattCharacteristic;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.exception.BleException;
import com.pellero.palmesh.activity.doll.netconfig.model.BluetoothFrameMeta;

import app.ble.BufferStore;
import app.device.ScannedDevice;
import bleframe.FrameCodec;
import logging.Logger;

/**
 * One characteristic of a connected doll: listens to its notifications, joins them into whole
 * frames and hands each frame to the callback; writes frames once the listening is in place.
 */
public class CharacteristicSubsciber {

    /**
     * Every call to this callback is skipped while none is set.
     */
    public interface DataCallback {
        void onNotifyRegisterSuccess();

        void onNotifyRegisterFail();

        void onNeedWaitNotifyRegister(byte[] data);

        void onFrameReceived(BluetoothFrameMeta meta, byte[] data);

        void onWriteSuccess();

        void onFailure(String msg);
    }

    private final ScannedDevice device;
    private final BluetoothGattCharacteristic characteristic;
    private final BufferStore buffers = new BufferStore();
    private DataCallback callback;
    /**
     * Set to true only by a successful notify registration; write sends nothing while it is false.
     */
    private boolean subscribed;

    public CharacteristicSubsciber(ScannedDevice device, BluetoothGattCharacteristic characteristic) {
        this.device = device;
        this.characteristic = characteristic;
    }

    public String getCharacteristicUuid() {
        return characteristic.getUuid().toString();
    }

    private String getServiceUuid() {
        return characteristic.getService().getUuid().toString();
    }

    public DataCallback getCallback() {
        return callback;
    }

    public void setCallback(DataCallback callback) {
        this.callback = callback;
    }

    public void subscribe() {
        BleManager.getInstance().notify(device.getBleDevice(), getServiceUuid(), getCharacteristicUuid(), new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
                subscribed = true;
                if (callback != null) {
                    callback.onNotifyRegisterSuccess();
                }
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                Logger.error("notify fail %s", exception.toString());
                subscribed = false;
                if (callback != null) {
                    callback.onNotifyRegisterFail();
                }
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                onDataReceived(data);
            }
        });
    }

    /**
     * Each piece is added to the bytes received before it. For example, a frame with 4 data bytes
     * is 6 + 4 + 1 = 11 bytes long. Pieces of 6 and 5 bytes give a header with dataComplete false
     * on the first, so it waits, and a complete frame on the second.
     */
    private void onDataReceived(byte[] data) {
        String name = getCharacteristicUuid();
        buffers.write(data, name);
        byte[] buffer = buffers.read(name);
        BluetoothFrameMeta meta = FrameCodec.parseMeta(buffer);
        if (meta == null) {
            // A piece that does not start a frame is dropped; a started header waits for more.
            if (buffer.length >= FrameCodec.HEADER_LENGTH || buffer[0] != (byte) 0x55) {
                buffers.close(name);
            }
            return;
        }
        if (!meta.dataComplete) {
            return;
        }
        // The buffer is cleared before the check byte is compared, so a frame that fails the check
        // is reported once and then dropped.
        buffers.close(name);
        byte[] payload = FrameCodec.getData(buffer, meta);
        if (callback == null) {
            return;
        }
        if (payload == null) {
            callback.onFailure("蓝牙数据校验失败");
        } else {
            callback.onFrameReceived(meta, payload);
        }
    }

    public void write(byte[] data) {
        if (!subscribed) {
            if (callback != null) {
                callback.onNeedWaitNotifyRegister(data);
            }
            return;
        }
        BleManager.getInstance().write(device.getBleDevice(), getServiceUuid(), getCharacteristicUuid(), data, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                // FastBle reports progress for each packet it sends, so success is reported once,
                // when current reaches total.
                if (callback != null && current == total) {
                    callback.onWriteSuccess();
                }
            }

            @Override
            public void onWriteFailure(BleException exception) {
                if (callback != null) {
                    callback.onFailure("蓝牙数据写入失败");
                }
            }
        });
    }

    /**
     * notify is stopped only if it was registered. Clearing the callback means later FastBle
     * events reach no one. Clearing the buffer means a later subscribe starts on a frame boundary.
     */
    public void reset() {
        if (subscribed) {
            BleManager.getInstance().stopNotify(device.getBleDevice(), getServiceUuid(), getCharacteristicUuid());
        }
        subscribed = false;
        callback = null;
        buffers.close(getCharacteristicUuid());
    }
}
