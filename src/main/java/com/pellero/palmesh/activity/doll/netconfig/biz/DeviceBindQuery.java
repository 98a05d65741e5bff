/*
 * Asks the device for its info over the config characteristic and reports the outcome through
 * BindQueryCallback. queryDeviceInfo() moves status to QUERYING_DEVICE_INFO, swaps in a fresh
 * FrameSender and sends the query frame. A listener decodes the UTF-8 JSON reply and calls
 * onSuccess, or sets QUERY_DEVICE_INFO_FAIL and calls onFail. reset() returns the object to INIT
 * and releases the sender and disposables. The callback must be set before any event arrives,
 * because the listener calls it without a null check.
 */
package com.pellero.palmesh.activity.doll.netconfig.biz;

import app.ble.BleConnector;
import com.pellero.palmesh.activity.doll.netconfig.model.BluetoothFrameConstants;
import com.pellero.palmesh.activity.doll.netconfig.model.response.DeviceInfoResponse;
import com.pellero.palmesh.utils.JsonUtils;
import com.pellero.palmesh.utils.TextFormatUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.nio.charset.StandardCharsets;

public class DeviceBindQuery {

    public BleConnector connection;
    /**
     * Gates queryDeviceInfo(). The listener sets the failure state, and reset() restores INIT.
     */
    public Status status = Status.INIT;
    public FrameSender sender;
    public CompositeDisposable disposable;
    public BindQueryCallback callback;

    public enum Status {
        INIT,
        QUERYING_DEVICE_INFO,
        QUERY_DEVICE_INFO_FAIL,
        QUERYING_BIND_INFO,
        QUERY_BIND_INFO_FAIL,
        SUCCESS
    }

    public interface BindQueryCallback {
        void onStart();
        void onSuccess();
        void onWarning(String msg);
        void onFail(String msg);
    }

    public DeviceBindQuery(BleConnector connection) {
        this.connection = connection;
    }

    /**
     * After a failure this is what makes queryDeviceInfo() usable again, because the failure state
     * blocks new queries until status is INIT.
     */
    public void reset() {
        status = Status.INIT;
        if (sender != null) {
            sender.release();
            sender = null;
        }
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public void queryDeviceInfo() {
        // A failed query blocks retries. For example, after a timeout status is
        // QUERY_DEVICE_INFO_FAIL and this returns at once until reset(). A call while status is
        // QUERYING_DEVICE_INFO is not blocked; it restarts the query with a new sender.
        if (this.status == Status.QUERYING_BIND_INFO || this.status == Status.QUERY_DEVICE_INFO_FAIL) {
            return;
        }
        this.status = Status.QUERYING_DEVICE_INFO;
        // Detaches the previous sender so only the new listener gets replies.
        if (sender != null) {
            sender.release();
        }
        sender = connection.getSubscriber(BluetoothFrameConstants.CONFIG_NET_CHARACTERISTIC_UUID);
        sender.setListener(new FrameSender.FrameListener() {
            @Override
            public void onError(String msg) {
                // Status is set before onFail so the callback already sees the failed state.
                status = Status.QUERY_DEVICE_INFO_FAIL;
                callback.onFail(msg);
            }

            @Override
            public void onTimeout() {
                status = Status.QUERY_DEVICE_INFO_FAIL;
                callback.onFail("查询设备信息超时");
            }

            @Override
            public void onReceive(int mainCmd, int subCmd, byte[] data) {
                // 成功获取数据
                String strData = new String(data, StandardCharsets.UTF_8);
                // A reply that fails to parse, or has an empty sn, counts as a failure rather than
                // a success.
                DeviceInfoResponse response = JsonUtils.fromJson(strData, DeviceInfoResponse.class);
                if (response == null || TextFormatUtils.isEmpty(response.getSn())) {
                    status = Status.QUERY_DEVICE_INFO_FAIL;
                    callback.onFail("查询设备信息失败");
                    return;
                }

                handleDeviceInfo(response);
            }
        });
        // Sub command 0 is the same as QUERY_DEVICE_INFO_SUB_CMD; only replies carrying main 0x10
        // and sub 0 reach the listener above.
        sender.sendFrame(BluetoothFrameConstants.QUERY_DEVICE_INFO_MAIN_CMD, 0, null);
    }

    public void setCallback(BindQueryCallback callback) {
        this.callback = callback;
    }

    /**
     * Only reports success; status is not changed here, so it stays QUERYING_DEVICE_INFO.
     */
    public final void handleDeviceInfo(DeviceInfoResponse deviceInfo) {
        callback.onSuccess();
    }
}
