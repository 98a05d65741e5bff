/*
 * Shows the device networking-progress panel: a row of six dots animated by a ValueAnimator, plus
 * a failure layout for state 8. setState swaps texts and views between the in-progress and failure
 * layouts and starts or stops the animation. setVisibility3, which show and hide call, also starts
 * the animation when visible and stops it otherwise. In the failure layout, tvFirst sends onRetry
 * with the current state and tvSecond sends onCancel to the GuideListener.
 */
package app.doll.animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import app.databinding.DollConnectNetworkBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchGuidePresenter extends BasePresenter<DollConnectNetworkBinding> implements View.OnClickListener {

    public SearchGuidePresenter(DollConnectNetworkBinding binding) {
        super(binding);
        binding.tvFirst.setOnClickListener(this);
        binding.viewFirst.setOnClickListener(this);
        binding.tvSecond.setOnClickListener(this);
        // The dot list is filled in display order. Its field initializer has already run before
        // this constructor body, so the list exists here.
        dotViews.add(binding.viewSecond);
        dotViews.add(binding.viewThird);
        dotViews.add(binding.viewFourth);
        dotViews.add(binding.viewFifth);
        dotViews.add(binding.viewSixth);
        dotViews.add(binding.viewSeventh);
    }

    // 存储圆点View
    public final List<View> dotViews = new ArrayList<>();
    // 动画实例
    public ValueAnimator animator;

    @Override
    public void show() {
        super.show();
        setVisibility3(View.VISIBLE);
    }

    @Override
    public void hide() {
        super.hide();
        setVisibility3(View.INVISIBLE);
    }

    @Override
    public void setState(int state) {
        super.setState(state);
        // State 8 is the failure layout: the retry and cancel controls appear and the dots stop,
        // all left visible.
        if(state == 8) {
            binding.tvFirst.setText("返回重新联网");
            binding.tvThird.setText("抱歉，网络连接失败");

            binding.ivSecond.setVisibility(View.VISIBLE);
            binding.tvSecond.setVisibility(View.VISIBLE);
            binding.tvFirst.setClickable(true);
            binding.viewFirst.setVisibility(View.INVISIBLE);
            // Re-attached here because the in-progress branch removes the click listener from
            // tvFirst.
            binding.tvFirst.setOnClickListener(this);
            stopAnimation();
        } else {
            binding.tvFirst.setText("正在联网...");
            binding.tvFirst.setClickable(false);
            // With the listener removed, taps on tvFirst do nothing while networking is in
            // progress.
            binding.tvFirst.setOnClickListener(null);
            binding.viewFirst.setVisibility(View.VISIBLE);
            binding.tvThird.setText("播播机正在联网，请稍后");
            binding.ivSecond.setVisibility(View.INVISIBLE);
            binding.tvSecond.setVisibility(View.INVISIBLE);
            startAnimation();
        }
    }

    @Override
    public void setVisibility3(int visibility) {
        super.setVisibility3(visibility);
        if(visibility == View.VISIBLE) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    public interface GuideListener {
        void onRetry(int state);
        void onCancel();
    }

    public GuideListener listener;

    public void setListener(GuideListener listener) {
        this.listener = listener;
    }

    public final void startAnimation() {
        for (View view : dotViews) {
            // All dots start hidden; the first update then reveals them progressively.
            view.setVisibility(View.INVISIBLE);
        }
        // Any running animator is cancelled first so two never write to the same dots.
        if (animator != null) {
            animator.cancel();
        }
        // Animates an int from 0 to the dot count, 6, over 2000 ms, restarting from 0 forever.
        animator = ValueAnimator.ofInt(0, dotViews.size());
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animator) {
                int value = (Integer) animator.getAnimatedValue();
                for (int i = 0; i < dotViews.size(); i++) {
                    View dot = dotViews.get(i);
                    // Dot i is visible when i is at most value. Value 0 shows only the first dot,
                    // 3 shows the first four, and 6 at the end of a cycle shows all six.
                    if(i > value) {
                        dot.setVisibility(View.INVISIBLE);
                    } else {
                        dot.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        animator.start();
    }

    public final void stopAnimation() {
        // Removing the update listeners and nulling the field lets startAnimation build a fresh
        // animator. All dots are shown when stopped, giving a steady full row.
        if(animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
            animator = null;
        }
        for (View view : dotViews) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if(v == binding.tvFirst) {
            if(listener != null) {
                // Passes the last value given to setState, which is 0 if setState was never
                // called.
                listener.onRetry(state);
            }
        } else if(v == binding.tvSecond) {
            if(listener != null) {
                listener.onCancel();
            }
        }
    }
}
