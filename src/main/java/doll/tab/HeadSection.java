/*
 * A one-row robot header that shows the robot's image, name, description, online state and
 * battery, plus a bubble animation. The section keeps the robot, the bubble info, a greeted flag
 * and the single holder it creates. setRobot and setBubbleInfo store a value and notify, and
 * onBindItemViewHolder applies both to the holder. The holder's constructor creates the bubble
 * animator and stores it on the section, so startBubble, stopBubble and the bind path need that
 * holder to exist.
 */
package doll.tab;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.http.data.RobotBubbleInfo;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.utils.ViewUtils;

import app.databinding.DollTabHeadBinding;

import bubble.BubbleAnimator;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import logging.Logger;

import section.SectionLayoutBuilder;

public class HeadSection extends DollSection{

    public interface AvatarClickListener {
        void onAvatarClick();
    }

    /**
     * Non-static so it can reach the section's animator, avatar listener and greeted flag.
     */
    public class RobotHeadViewHolder extends RecyclerView.ViewHolder {
        public DollTabHeadBinding binding;

        public RobotHeadViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Stores the animator on the section, not the holder; every animation call below reads
            // it back through getBubbleAnimator.
            setBubbleAnimator(new BubbleAnimator(binding.bottomDivider, binding.avatarFrame, binding.nameText));
            binding.nameText.setText("Hi\n一起来玩吧");
            // Clicks are taken on rightDivider, which bindRobot shows only while the robot is
            // offline, and are forwarded only when an avatar listener is set.
            binding.rightDivider.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAvatarListener() != null) {
                        getAvatarListener().onAvatarClick();
                    }
                }
            });
        }

        public void stopAnimation() {
            getBubbleAnimator().stop();
        }

        public void showBubbleInfo(RobotBubbleInfo bubbleInfo) {
            getBubbleAnimator().show(bubbleInfo);
        }

        public void bindRobot(UserRobot robot) {
            // A null robot leaves every view as it was and skips the greeting.
            if (robot == null) {
                return;
            }

            binding.scanText.setVisibility(robot.isOnline() ? View.GONE : View.VISIBLE);
            // rightDivider copies scanText's visibility, so both show together only for an offline
            // robot.
            binding.rightDivider.setVisibility(binding.scanText.getVisibility());

            ViewUtils.setDollBigImage(binding.qrImage, robot.getIpId());

            if (robot.isOnline()) {
                binding.card.setVisibility(View.VISIBLE);
                binding.leftDivider.setVisibility(View.VISIBLE);

                updateBatteryState(robot);
            } else {
                // When offline the battery views are hidden but not reset, because
                // updateBatteryState runs only for an online robot.
                binding.card.setVisibility(View.INVISIBLE);
                binding.leftDivider.setVisibility(View.INVISIBLE);
                binding.titleText.setVisibility(View.INVISIBLE);

                binding.avatarImage.setVisibility(View.INVISIBLE);
            }

            binding.expireText.setText(robot.getIpName());
            binding.tipText.setText(robot.getIpDesc());

            // greeted lives on the section, so start(500) runs once, on the first bind with a
            // non-null robot; later rebinds from setRobot or setBubbleInfo do not restart it.
            if (!isGreeted()) {
                setGreeted(true);

                getBubbleAnimator().start(500);
            }
        }

        public void startAnimation() {
            // Later starts through startBubble pass 250 instead of the 500 used by the first
            // greeting.
            getBubbleAnimator().start(250);
        }

        private void updateBatteryColor() {
            // Above 0.2 the first color and drawables apply, otherwise the second set; a power of
            // 20 gives 0.2, which is not above 0.2f, so it takes the second branch.
            double progress = binding.batteryView.getProgress();

            if (progress > 0.2f) {
                binding.batteryView.setProgressColor(Color.parseColor("#68D677"));
                Drawable background = binding.batteryView.getContext().getResources().getDrawable(R.drawable.bg_battery_view, null);
                binding.batteryView.setBackground(background);

                Drawable dotBackground = binding.batteryView.getContext().getResources().getDrawable(R.drawable.bg_battery_dot, null);
                // The dot drawable is set on leftDivider so that view changes together with the
                // battery.
                binding.leftDivider.setBackground(dotBackground);
            } else {
                binding.batteryView.setProgressColor(Color.parseColor("#FF8D76"));
                Drawable background = binding.batteryView.getContext().getResources().getDrawable(R.drawable.bg_battery_view_red, null);
                binding.batteryView.setBackground(background);

                Drawable dotBackground = binding.batteryView.getContext().getResources().getDrawable(R.drawable.bg_battery_dot_red, null);
                binding.leftDivider.setBackground(dotBackground);
            }
        }

        private void updateBatteryState(UserRobot robot) {
            if (robot.isCharging()) {
                // Charging shows a full bar, the charging title and avatarImage, whatever power is
                // reported.
                binding.batteryView.setProgress(1f);
                binding.titleText.setText("充电中");
                binding.titleText.setVisibility(View.VISIBLE);

                binding.avatarImage.setVisibility(View.VISIBLE);
            } else {
                binding.titleText.setVisibility(View.INVISIBLE);
                // Power is read as a percentage; the 1f makes the division floating-point, so 45
                // gives 0.45, whereas power / 100 alone would be integer division giving 0. The
                // percent text is set, but titleText stays hidden.
                binding.batteryView.setProgress(1f * robot.getPower() / 100);
                binding.titleText.setText(String.format("%d%%", robot.getPower()));

                binding.avatarImage.setVisibility(View.INVISIBLE);
            }
            // Called after setProgress in both branches because the colors come from the progress
            // just set; charging always means 1 and so the first set.
            updateBatteryColor();
        }
    }

    /**
     * The one holder this section creates; startBubble and stopBubble do nothing until it exists.
     */
    public RobotHeadViewHolder viewHolder;

    public UserRobot robot;

    public boolean greeted = false;

    public BubbleAnimator bubbleAnimator;

    private BubbleAnimator getBubbleAnimator() {
        return bubbleAnimator;
    }

    private BubbleAnimator setBubbleAnimator(BubbleAnimator animator) {
        return this.bubbleAnimator = animator;
    }

    public RobotBubbleInfo bubbleInfo;

    public AvatarClickListener avatarListener;

    private AvatarClickListener getAvatarListener() {
        return avatarListener;
    }

    private boolean isGreeted() {
        return greeted;
    }

    private boolean setGreeted(boolean greeted) {
        return this.greeted = greeted;
    }

    public HeadSection(@NonNull SectionLayoutBuilder builder) {
        super(builder);
    }

    public HeadSection(SectionedRecyclerViewAdapter root) {
        super(root, SectionLayoutBuilder.builder()
                .withLayout(R.layout.section_doll_tab_head)
                .build());
    }

    @Override
    public int getContentItemsTotal() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        Logger.info("create doll head image view holder");
        // Only one holder is created; later calls reuse it.
        if (viewHolder == null) {
            viewHolder = new RobotHeadViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RobotHeadViewHolder localHolder = (RobotHeadViewHolder)holder;
        // bindRobot runs before showBubbleInfo, and both use the animator stored on the section by
        // this holder's constructor.
        localHolder.bindRobot(robot);
        localHolder.showBubbleInfo(bubbleInfo);
    }

    public void startBubble() {
        if (viewHolder != null) {
            viewHolder.startAnimation();
        }
    }

    public void stopBubble() {
        if (viewHolder != null) {
            viewHolder.stopAnimation();
        }
    }

    public void setRobot(UserRobot robot) {
        this.robot = robot;
        // Stores the robot and notifies, and the next onBindItemViewHolder passes it to bindRobot.
        notifyChanged();
    }

    public void setBubbleInfo(RobotBubbleInfo bubbleInfo) {
        this.bubbleInfo = bubbleInfo;

        notifyChanged();
    }

    public void setAvatarListener(AvatarClickListener listener) {
        this.avatarListener = listener;
    }
}
