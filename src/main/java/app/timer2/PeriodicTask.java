/*
 * Runs a Runnable on the main thread after a delay using java.util.Timer, whose background thread
 * only posts a tick to the main handler. start cancels any earlier timer and clears the cancel
 * flag; stop sets the flag and cancels the timer. runTask checks the flag, so a tick already
 * posted before stop does nothing. With fixedRate the task repeats every period; otherwise it runs
 * once.
 */
package app.timer2;

import handler.MainThreadHandler;

import java.util.Timer;
import java.util.TimerTask;

public class PeriodicTask {

    public Runnable task;
    public long period;
    public Timer timer;
    public boolean fixedRate;
    /**
     * Volatile so a stop from another thread is seen by runTask on the main thread.
     */
    public volatile boolean cancelled;

    public PeriodicTask(Runnable task, long period) {
        this(task, period, false);
    }

    public PeriodicTask(Runnable task, long period, boolean fixedRate) {
        this.task = task;
        this.period = period;
        this.fixedRate = fixedRate;
    }

    public void stop() {
        cancelled = true;
        cancelTimer();
    }

    public final void runTask() {
        if (cancelled) {
            return;
        }

        if (task !=null) {
            task.run();
        }
    }

    public static void fire(PeriodicTask periodicTask) {
        periodicTask.runTask();
    }


    public void start() {
        cancelled = false;
        // Cancelling the old timer first means calling start twice never leaves two timers
        // ticking.
        cancelTimer();

        timer = new Timer();

        if (fixedRate) {
            timer.schedule(new TimerTask() {
                private void tick() {
                    fire(PeriodicTask.this);
                }
                @Override
                public void run() {
                    // Only the post happens on the timer thread; the task itself runs on the main
                    // thread.
                    MainThreadHandler.getMainHandler().post(this::tick);
                }
            }, period, period);
        } else {
            timer.schedule(new TimerTask() {
                private void tick() {
                    fire(PeriodicTask.this);

                }
                @Override
                public void run() {
                    MainThreadHandler.getMainHandler().post(this::tick);
                }
            }, period);
        }



    }

    public final void cancelTimer() {
        if (timer !=null) {
            timer.cancel();
            timer = null;
        }
    }

}
