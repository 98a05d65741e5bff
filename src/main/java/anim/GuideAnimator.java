/*
 * Drives a frame-by-frame animation with a Handler on the main looper. start posts frameTask,
 * which runs showNextFrame, and each frame reposts the task after a delay taken from the frame
 * rate. The chain ends on stop or at the end of a non-looping sequence. frameIndex and running are
 * the shared state. frameIndex survives stop and start, so playback resumes, and it returns to 0
 * only when start follows the end or when a looping sequence wraps. Each bitmap is decoded on the
 * main thread just before it goes to the listener.
 */
package anim;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;

/**
 * Plays a sequence of bitmap frames, given as resource ids, at a fixed frame rate on the main
 * thread and hands each decoded frame to the listener. A frame id of 0 (a frame that was not
 * found) is skipped.
 */
public class GuideAnimator {

    public final Resources resources;
    /**
     * Holds the array reference given to the Builder; it is not copied.
     */
    public final int[] frameIds;
    public final int frameRate;
    public final boolean looping;
    public final boolean autoPlay;
    public final AnimationListener listener;

    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Index of the next frame to show. It equals frameIds.length after a non-looping run ends.
     */
    public int frameIndex;
    public boolean running;

    public final Runnable frameTask = new Runnable() {
        @Override
        public void run() {
            showNextFrame();
        }
    };

    public GuideAnimator(Builder builder) {
        this.resources = builder.resources;
        this.frameIds = builder.frameIds;
        this.frameRate = builder.frameRate;
        this.looping = builder.looping;
        this.autoPlay = builder.autoPlay;
        this.listener = builder.listener;
    }

    /**
     * Starts from the first frame, or resumes where stop left off.
     */
    public void start() {
        // A second start while running is ignored, which keeps two frame chains from being posted.
        // A null or empty array never starts.
        if (running || frameIds == null || frameIds.length == 0) {
            return;
        }
        if (frameIndex >= frameIds.length) {
            frameIndex = 0;
        }
        running = true;
        // The first frame is shown on a later pass of the main loop, not during this call.
        handler.post(frameTask);
    }

    public void stop() {
        running = false;
        // Clearing running and removing the pending callback together stops the chain even if a
        // frame is already queued.
        handler.removeCallbacks(frameTask);
    }

    public final void showNextFrame() {
        if (!running) {
            return;
        }
        if (frameIndex >= frameIds.length) {
            if (!looping) {
                running = false;
                if (listener != null) {
                    listener.onFinish();
                }
                return;
            }
            frameIndex = 0;
        }
        int id = frameIds[frameIndex++];
        // With no listener nothing is decoded, but the timing still runs. An id of 0 or a failed
        // decode still uses up one frame's delay.
        if (id != 0 && listener != null) {
            Bitmap bitmap = BitmapFactory.decodeResource(resources, id);
            if (bitmap != null) {
                listener.onFrame(new BitmapDrawable(resources, bitmap));
            }
        }
        // The delay is 1000 ms divided by the rate, with the rate clamped to at least 1. The
        // default of 25 gives 40 ms, 3 gives 333 ms by integer division, and 0 or a negative rate
        // gives 1000 ms.
        handler.postDelayed(frameTask, 1000L / Math.max(1, frameRate));
    }

    public static class Builder {
        public final Resources resources;
        public final int[] frameIds;
        public int frameRate = 25;
        public boolean looping;
        public boolean autoPlay;
        public AnimationListener listener;

        public Builder(Resources resources, int[] frameIds) {
            this.resources = resources;
            this.frameIds = frameIds;
        }

        public Builder setFrameRate(int frameRate) {
            this.frameRate = frameRate;
            return this;
        }

        public Builder setLooping(boolean looping) {
            this.looping = looping;
            return this;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public Builder setListener(AnimationListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * With auto play the animator starts as soon as it is built.
         */
        public GuideAnimator build() {
            GuideAnimator animator = new GuideAnimator(this);
            // Auto play starts on the calling thread, but the frames always run on the main thread
            // through the handler.
            if (autoPlay) {
                animator.start();
            }
            return animator;
        }
    }

    public abstract static class AnimationListener {
        public abstract void onFrame(BitmapDrawable drawable);

        public abstract void onFinish();
    }
}
