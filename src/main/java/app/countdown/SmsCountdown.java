/*
 * Counts down 60 seconds in one-second ticks and passes each remaining whole-second count, then
 * the finish, to an optional listener that can be set or replaced at any time. start() also sends
 * the full count to the listener itself, right after starting the timer.
 */
package app.countdown;

import android.os.CountDownTimer;

import logging.Logger;

public class SmsCountdown {


    public static final Integer TIMEOUT_MS = 60 * 1000;

    public CountdownListener listener;

    public CountDownTimer timer = new CountDownTimer(TIMEOUT_MS, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            Logger.log("millisUntilFinished");
            if (listener != null) {
                // Integer division drops the fraction, so 59,400 ms left is reported as 59.
                listener.onTick2((int) (millisUntilFinished / 1000));
            }
        }

        @Override
        public void onFinish() {
            Logger.log("onFinish");
            if (listener != null) {
                listener.onFinish2();
            }
        }
    };

    /**
     * 设置倒计时监听
     */
    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    /**
     * 开始倒计时
     */
    public void start() {
        timer.start();
        //起始时间
        if (listener != null) {
            // 60,000 / 1000 gives 60, so the listener shows the full count at once.
            listener.onTick2(TIMEOUT_MS / 1000);
        }
    }

    public void cancel() {
        timer.cancel();
    }

    public interface CountdownListener {
        void onTick2(int millisUntilFinished);

        void onFinish2();
    }
}
