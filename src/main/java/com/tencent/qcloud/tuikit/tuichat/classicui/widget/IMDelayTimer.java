/*
 * Runs a Runnable on the UI thread after a delay, either once or repeatedly at that same interval.
 * A java.util.Timer thread only posts the work to the UI thread. start() replaces any running
 * timer. cancel() stops the timer and also sets a flag, so callbacks already posted but not yet
 * run are skipped.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils;

import java.util.Timer;
import java.util.TimerTask;

public class IMDelayTimer {
    private long mDelay;

    private Timer mTimer;

    private Runnable mRunnable;

    /**
     * Volatile because it is written by whichever thread calls start or cancel and read on the UI
     * thread.
     */
    private volatile boolean mCanncelled;

    private boolean mRepeated;

    public IMDelayTimer(Runnable runnable, long delay) {
        this(runnable, delay, false);
    }

    public IMDelayTimer(Runnable runnable, long delay, boolean repeated) {
        mRunnable = runnable;
        mDelay = delay;
        mRepeated = repeated;
    }

    /**
     * Runs on the UI thread. Checking the flag here drops callbacks that were queued before cancel
     * was called.
     */
    private void delayOnMainThead() {
        if (mCanncelled) {
            return;
        }

        if (mRunnable != null) {
            mRunnable.run();
        }
    }

    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public void cancel() {
        mCanncelled = true;
        stopTimer();
    }

    public void start() {
        mCanncelled = false;
        // Stops the previous timer so that two timers never fire together. A cancelled Timer
        // cannot be reused, so a new one is made.
        stopTimer();
        mTimer = new Timer();

        if (mRepeated) {
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    ThreadUtils.postOnUiThread(() -> {
                        delayOnMainThead();
                    });
                }
            };
            // The first run comes after mDelay and then every mDelay ms. For example, 1000 fires
            // at 1s, 2s, 3s. Timer rejects a period of zero or less.
            mTimer.schedule(task, mDelay, mDelay);
        } else {
            // Fires once. Timer rejects a negative delay.
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    ThreadUtils.postOnUiThread(() -> {
                        delayOnMainThead();
                    });
                }
            }, mDelay);
        }
    }
}
