/*
 * Sends one config-net frame over the config characteristic and starts a timeout. start() swaps in
 * a fresh FrameSender with a listener that ignores every event, writes the frame, arms the timer
 * and reports success at once. The timer's task later clears the running flag and reports a
 * timeout.
 */
package com.pellero.palmesh.activity.doll.netconfig.biz;

import app.ble.BleConnector;
import com.pellero.palmesh.activity.doll.netconfig.model.BluetoothFrameConstants;
import app.timer2.PeriodicTask;

public class ConfigNetStarter {

    public BleConnector connection;
    public FrameSender sender;
    public ConfigNetListener listener;
    /**
     * Set by start() and cleared by the timer task; isRunning() reads it.
     */
    public boolean running;
    public PeriodicTask timer;

    public interface ConfigNetListener {
        void onTimeout();
        void onSuccess();
    }

    public ConfigNetStarter(BleConnector connection) {
        this.connection = connection;
    }

    public void start() {
        this.running = true;
        // Releasing the old sender detaches it from the shared subscriber first, so it cannot
        // receive callbacks meant for the new one.
        if (this.sender != null) {
            this.sender.release();
        }
        this.sender = connection.getSubscriber(BluetoothFrameConstants.CONFIG_NET_CHARACTERISTIC_UUID);
        // Errors, timeouts and replies are all dropped here, so the only results callers see are
        // the onSuccess call below and the timer's onTimeout.
        this.sender.setListener(new FrameSender.FrameListener() {
            @Override
            public void onError(String msg) {

            }

            @Override
            public void onTimeout() {

            }

            @Override
            public void onReceive(int mainCmd, int subCmd, byte[] data) {
            }
        });
        // Main command 0x01 with sub command 0x02 and no payload; sendFrame records this pair as
        // the one whose replies it forwards.
        this.sender.sendFrame(BluetoothFrameConstants.CONFIG_NET_MAIN_CMD, BluetoothFrameConstants.EXIT_CONFIG_NET_SUB_CMD, null);
        this.startTimeoutTimer();
        // Reported right after the write is issued, without waiting for a reply or for the timer.
        if (this.listener != null) {
            this.listener.onSuccess();
        }

    }

    public boolean isRunning() {
        return this.running;
    }

    public void setListener(ConfigNetListener listener) {
        this.listener = listener;
    }

    public final void startTimeoutTimer() {
        // Stopping the earlier task keeps a second start() from leaving two tasks that both clear
        // running and report a timeout.
        if (this.timer != null) {
            this.timer.stop();
        }
        this.timer = new PeriodicTask(new Runnable() {
            @Override
            public void run() {
                running = false;
                if (listener != null) {
                    listener.onTimeout();
                }
            }
        }, 1000);
        this.timer.start();
    }
}
