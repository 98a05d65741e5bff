/*
 * Drives one page of a RecyclerView guide. bind fills the title, description and first animation
 * frame from a GuidePageItem, and onViewAppear and onViewDisappear start and drop a frame
 * animation that draws into the icon image. The attached flag and the animator field are shared by
 * these calls, so the animation starts at bind or at appearance, whichever comes later. Taps on
 * the first text go to the PageActionListener.
 */
package app.guide;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.pellero.palmesh.activity.splash.model.GuidePageItem;

import app.databinding.VpItemSplashGuideBinding;

import anim.GuideAnimator;

import logging.Logger;

public class GuidePageViewHolder extends RecyclerView.ViewHolder {
    public GuideAnimator animator;
    public VpItemSplashGuideBinding binding;

    public GuidePageItem pageItem;
    public int position;
    public PageActionListener listener;
    public boolean attached;

    public GuidePageViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.firstText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener can be set after construction through setListener, so taps before
                // then are ignored.
                if (listener != null) {
                    listener.onPageClick();
                }
            }
        });
    }

    /**
     * When the view shows, an animator kept by stopAnimation is restarted; otherwise a new one is
     * built, which needs bind to have set pageItem first.
     */
    public void onViewAppear() {
        attached = true;
        if (animator != null) {
            Logger.info("onViewDidAppear:%d, %d", position, System.identityHashCode(this));
            animator.start();
            return;
        }
        startAnimation(binding.getRoot().getContext());
    }

    public void onViewDisappear() {
        // Nulling the animator after stopping makes the next onViewAppear build a fresh one, while
        // stopAnimation keeps it for a restart.
        attached = false;
        if (animator != null) {
            animator.stop();
            animator = null;
        }
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.stop();
        }
    }

    /**
     * Plays the item's frame resource ids once at 30 frames per second, starting by itself, and
     * puts each frame drawable into the icon image; the finish callback does nothing.
     */
    public final void startAnimation(Context context) {
        animator = new GuideAnimator.Builder(context.getResources(), pageItem.getGuideAnimateResIds())
                .setFrameRate(30)
                .setLooping(false)
                .setAutoPlay(true)
                .setListener(new GuideAnimator.AnimationListener() {
                    @Override
                    public void onFrame(BitmapDrawable drawable) {
                        binding.iconImage.setImageDrawable(drawable);
                    }

                    @Override
                    public void onFinish() {

                    }
                })
                .build();

        animator.start();
    }

    public void setButtonVisible(boolean visible) {
        binding.firstText.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setListener(PageActionListener listener) {
        this.listener = listener;
    }

    public void bind(GuidePageItem item, int position) {
        this.pageItem = item;
        this.position = position;
        // Shows the first frame as a still image so the page is not blank before the animation
        // runs; the id array must hold at least one entry.
        binding.iconImage.setImageResource(item.getGuideAnimateResIds()[0]);
        if (animator == null && attached) {
            // 页面已显示但动画尚未创建
            startAnimation(binding.getRoot().getContext());
        }
        binding.thirdText.setText(item.getGuideTitle());
        binding.secondText.setText(item.getGuideDesc());
    }

    public interface PageActionListener {

        void onPageClick();
    }

}
