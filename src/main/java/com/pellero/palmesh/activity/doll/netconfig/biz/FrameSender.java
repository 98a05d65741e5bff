/*
 * Sends one encoded frame through a characteristic subscriber and routes that subscriber's events
 * to a FrameListener. sendFrame() registers this object as the subscriber's callback, remembers
 * the command pair, encodes the payload and writes it. If the subscriber first needs notify
 * registration, the frame is held in pendingData and written once registration succeeds. Incoming
 * frames are forwarded only when their command pair matches the last one sent. release() unhooks
 * this object and drops any held frame.
 */
package com.pellero.palmesh.activity.doll.netconfig.biz;

import com.pellero.palmesh.activity.doll.netconfig.model.BluetoothFrameMeta;

import handler.MainThreadHandler;
import bleframe.FrameCodec;
import logging.Logger;

public class FrameSender implements CharacteristicSubsciber.DataCallback {

    public CharacteristicSubsciber subscriber;
    /**
     * The command pair from the last sendFrame call, used to filter incoming frames.
     */
    public int mainCmd;
    public int subCmd;
    public FrameListener listener;
    /**
     * A frame waiting for notify registration; null when nothing is held.
     */
    public byte[] pendingData;
    public interface FrameListener {
        void onError(String msg);
        void onTimeout();
        void onReceive(int mainCmd, int subCmd, byte[] data);
    }

    public FrameSender(CharacteristicSubsciber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onNotifyRegisterFail() {
        // listener is not null-checked here, so setListener must be called before sending.
        this.listener.onError("蓝牙特征监听失败");
    }

    @Override
    public void onFrameReceived(BluetoothFrameMeta meta, byte[] data) {
        // For example, after sendFrame(0x10, 0, null), a frame with main 0x01 and sub 0x02 is
        // ignored.
        if (this.mainCmd == meta.mainCmd && this.subCmd == meta.subCmd) {
            if (this.listener != null) {
                this.listener.onReceive(this.mainCmd, this.subCmd, data);
            }
        }
    }

    @Override
    public void onNotifyRegisterSuccess() {
        // 成功注册监听
        Logger.info("onNotifyRegisterSuccess");
        // The frame is written at most once, since it is cleared right after.
        if (this.pendingData != null) {
            this.subscriber.write(this.pendingData);
        }
        pendingData = null;
    }

    @Override
    public void onFailure(String msg) {
        if (this.listener != null) {
            this.listener.onError(msg);
        }
    }

    @Override
    public void onNeedWaitNotifyRegister(byte[] data) {
        // 需要先监听蓝牙特征
        Logger.info("onNeedWaitNotifyRegister");
        this.pendingData = data;
    }

    @Override
    public void onWriteSuccess() {

    }

    public void release() {
        // Detaches only while still the current callback, so releasing an old sender does not
        // unhook a newer one on the same subscriber.
        if (this.subscriber.getCallback() == this) {
            this.subscriber.setCallback(null);
        }
        this.pendingData = null;
    }

    public void sendFrame(int mainCmd, int subCmd, byte[] data) {
        // The callback is set before writing so that registration events and replies for this
        // frame come here.
        this.subscriber.setCallback(this);
        this.mainCmd = mainCmd;
        this.subCmd = subCmd;
        byte[] buffer = null;
        try {

            buffer = FrameCodec.generateFrame(data, mainCmd, subCmd);
        } catch (Exception ex) {
            Logger.error(ex,"generatorFrame error");
        }
        // buffer stays null if generateFrame throws or returns null. The error is then posted
        // through the main-thread handler instead of being called directly.
        if(buffer == null ) {
            MainThreadHandler.getHandler().post( new Runnable() {
                @Override
                public void run() {
                    if( listener!= null ) {
                        listener.onError("写入数据初始化失败");
                    }
                }
            });
            return;
        }
        subscriber.write(buffer);
    }

    public void setListener(FrameListener listener) {
        this.listener = listener;
    }
}
