/*
 * Delivers a single timestamped tick per start. start() calls onStart synchronously, reads the
 * current time from FileCache on the background handler, then posts tick() to the main handler.
 * stop() only clears the running flag, so a tick still in flight is dropped if stop() comes first.
 */
package app.timer;

import cache.FileCache;
import handler.MainThreadHandler;

public class TickTimer {

    public boolean running;
    public TickListener listener;

    public void start() {
        // A start while running is ignored. This includes the time after the one tick has fired,
        // since only stop() clears running.
        if (running) {
            return;
        }
        if (listener != null) {
            listener.onStart();
        }
        running = true;
        // Read the time on the background handler, deliver it on the main handler.
        MainThreadHandler.getBackgroundHandler().post(new Runnable() {
            @Override
            public void run() {
                final long now = FileCache.getInstance().getCurrentTime();
                MainThreadHandler.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        tick(now);
                    }
                });
            }
        });
    }

    public void stop() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    public final void tick(long from) {
        // Checked on the main thread at delivery, so a stop() between posting and delivery
        // suppresses onTick.
        if (!running) return;
        if (listener != null) {
            listener.onTick(from);
        }
    }

    public void setListener(TickListener listener) {
        this.listener = listener;
    }

    public interface TickListener {
        void onStart();
        void onTick(long from);
    }
}
