/*
 * Drives a hint screen's animations: when it becomes visible, three cards pulse in a staggered
 * sequence, two frames start spinning after a delay and a retry title appears after five seconds.
 * When it is hidden, all animations are cleared and all four pending timers are stopped. show and
 * hide both route through setVisibility3, the one place that starts or tears down this state. Each
 * timed step is a PeriodicTask held in a field, so cancelTimers and cancelShowTimer can stop it
 * and null the field, and the schedule methods cancel first so repeated shows do not stack timers.
 * Tapping the title calls HintClickListener.onGuideRetry when a listener is set.
 */
package app.doll.animation;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import app.databinding.SearchDollBinding;
import app.timer2.PeriodicTask;

public class DollHintPresenter extends BasePresenter<SearchDollBinding> implements View.OnClickListener {

    /**
     * 5 * 1000 = 5000 ms before the retry title is made visible.
     */
    public static final int HINT_DELAY_MS = 5 * 1000;
    /**
     * firstTimer and secondTimer reveal the second and third cards, and thirdTimer reveals the
     * frames; each is nulled after being stopped, so a non-null field means the step is still
     * scheduled.
     */
    public PeriodicTask firstTimer;
    public PeriodicTask secondTimer;
    public PeriodicTask thirdTimer;
    /**
     * Kept out of cancelTimers, so stopAnimations leaves it running; the hide path cancels it
     * separately through cancelShowTimer.
     */
    public PeriodicTask showButtonTimer;
    public HintClickListener listener;

    public DollHintPresenter(SearchDollBinding binding) {
        super(binding);
        this.binding.titleText.setOnClickListener(this);
        // The retry title stays hidden until scheduleButtonReveal's timer fires.
        this.binding.titleText.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hide() {
        super.hide();
        setVisibility3(View.INVISIBLE);
    }

    @Override
    public void show() {
        super.show();
        setVisibility3(View.VISIBLE);
    }

    @Override
    public void setVisibility3(int visibility) {
        super.setVisibility3(visibility);
        // Any value other than VISIBLE, GONE included, takes the teardown branch.
        if (visibility == View.VISIBLE) {
            scheduleIconReveal();
            scheduleButtonReveal();
        } else {
            stopAnimations();
            cancelShowTimer();
            binding.titleText.setVisibility(View.INVISIBLE);
        }
    }

    public final void cancelTimers() {
        if (firstTimer != null) {
            firstTimer.stop();
            firstTimer = null;
        }
        if (secondTimer != null) {
            secondTimer.stop();
            secondTimer = null;
        }
        if (thirdTimer != null) {
            thirdTimer.stop();
            thirdTimer = null;
        }
    }

    public final void cancelShowTimer() {
        if (showButtonTimer != null) {
            showButtonTimer.stop();
            showButtonTimer = null;
        }
    }

    public void setListener(HintClickListener listener) {
        this.listener = listener;
    }

    /**
     * Pulses the first card at once and hides the other two, then reveals and pulses them at 1000
     * and 2000 ms, a one-second stagger. It assigns firstTimer and secondTimer without stopping
     * earlier ones, so callers must cancel first, as scheduleIconReveal does.
     */
    public final void scheduleReveal() {
        startPulse(binding.firstCard);
        binding.secondCard.setVisibility(View.INVISIBLE);
        firstTimer = new PeriodicTask(new Runnable() {
            @Override
            public void run() {
                binding.secondCard.setVisibility(View.VISIBLE);
                startPulseOf(DollHintPresenter.this, binding.secondCard);
            }
        }, 1000);
        firstTimer.start();

        binding.thirdCard.setVisibility(View.INVISIBLE);
        secondTimer = new PeriodicTask(new Runnable() {
            @Override
            public void run() {
                binding.thirdCard.setVisibility(View.VISIBLE);
                startPulseOf(DollHintPresenter.this, binding.thirdCard);
            }
        }, 2000);
        secondTimer.start();
    }

    /**
     * Combines a scale from 0 to 2.3 times around the view's center with a fade from alpha 0.8 to
     * 0, both stretched to 3000 ms by the set and restarting forever, so the view seems to ripple
     * outward until clearAnimation is called.
     */
    public final void startPulse(View target) {
        // 缩放的动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                0, 2.3f, // 起始X轴,结束X轴的缩放倍数
                0, 2.3f, // 起始Y轴,结束Y轴的缩放倍数
                Animation.RELATIVE_TO_SELF, 0.5f, // 相对自身X轴0.5位置缩放
                Animation.RELATIVE_TO_SELF, 0.5f  // 相对自身Y轴0.5位置缩放
        );

        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.RESTART);

        // 透明度的动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.8f, 0.0f);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.RESTART);

        // 实现透明 - 缩放
        AnimationSet toLearnSet = new AnimationSet(false);
        toLearnSet.addAnimation(alphaAnimation);
        toLearnSet.addAnimation(scaleAnimation);
        toLearnSet.setDuration(3000);
        toLearnSet.setRepeatCount(Animation.INFINITE);
        toLearnSet.setRepeatMode(Animation.RESTART);
        target.startAnimation(toLearnSet);
    }

    /**
     * A linear interpolator gives a constant-speed full turn every 3000 ms, repeating until the
     * view's animation is cleared.
     */
    public final void startRotation(View target) {
        LinearInterpolator lin = new LinearInterpolator();
        // 创建一个旋转动画，从0度到360度，围绕自身中心进行旋转
        RotateAnimation rotationAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotationAnimation.setInterpolator(lin);//插值器
        rotationAnimation.setRepeatCount(Animation.INFINITE);
        rotationAnimation.setRepeatMode(Animation.RESTART);
        // 设置动画的持续时间
        rotationAnimation.setDuration(3000);

        target.startAnimation(rotationAnimation);
    }

    /**
     * Cancels the three card and frame timers before scheduleReveal reassigns two of them, then
     * hides both frames and reveals and spins them at 1500 ms, between the 1000 ms and 2000 ms
     * card reveals.
     */
    public final void scheduleIconReveal() {
        cancelTimers();
        scheduleReveal();
        binding.firstFrame.setVisibility(View.INVISIBLE);
        binding.secondFrame.setVisibility(View.INVISIBLE);
        thirdTimer = new PeriodicTask(new Runnable() {
            @Override
            public void run() {
                binding.firstFrame.setVisibility(View.VISIBLE);
                binding.secondFrame.setVisibility(View.VISIBLE);
                startRotationOf(DollHintPresenter.this, binding.firstFrame);
                startRotationOf(DollHintPresenter.this, binding.secondFrame);
            }
        }, 1500);
        thirdTimer.start();
    }

    /**
     * Cancelling first means a second show restarts the full 5000 ms count instead of leaving an
     * older timer alive.
     */
    public final void scheduleButtonReveal() {
        cancelShowTimer();
        showButtonTimer = new PeriodicTask(new Runnable() {
            @Override
            public void run() {
                binding.titleText.setVisibility(View.VISIBLE);
            }
        }, HINT_DELAY_MS);
        showButtonTimer.start();
    }

    @Override
    public void onClick(View v) {
        // Only titleText is given this listener in the constructor, and nothing happens when no
        // HintClickListener is set.
        if (v == binding.titleText) {
            if (listener != null) {
                listener.onGuideRetry();
            }
        }

    }

    public interface HintClickListener {
        void onGuideRetry();
    }

    /**
     * Clearing stops the endlessly repeating animations, and cancelling the timers stops a pending
     * reveal from starting one again after the view is hidden.
     */
    public final void stopAnimations() {
        binding.firstCard.clearAnimation();
        binding.secondCard.clearAnimation();
        binding.thirdCard.clearAnimation();
        binding.firstFrame.clearAnimation();
        binding.secondFrame.clearAnimation();
        cancelTimers();
    }

    /**
     * These static helpers let the anonymous Runnables pass the outer presenter in explicitly.
     */
    public static void startRotationOf(DollHintPresenter presenter, View secondView) {
        presenter.startRotation(secondView);
    }

    public static void startPulseOf(DollHintPresenter presenter, View secondView) {
        presenter.startPulse(secondView);
    }
}
