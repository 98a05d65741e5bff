/*
 * Shows a four-page swipeable introduction, then sends the user to the main tabs or to login.
 * initData builds the page list, then wires a ViewPager2 whose adapter records each bound holder
 * in holders, keyed by position. Page-change callbacks drive the indicator and selectPageInternal,
 * which tells the old page's holder it disappeared and the new one it appeared. onResume, onPause
 * and onDestroy replay, pause or stop those holders. The button on the last page calls enterApp,
 * which records that the guide was shown and finishes this activity.
 */
package com.pellero.palmesh.activity.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;

import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.login.LoginActivity;
import com.pellero.palmesh.activity.splash.model.GuidePageItem;
import com.pellero.palmesh.activity.tabframe.TabBarFrameActivity;
import com.pellero.palmesh.common.base.BaseActivity;
import com.pellero.palmesh.utils.ResourceUtils;

import app.databinding.GuideActivityBinding;

import app.login.LoginStateChecker;

import app.guide.GuidePageViewHolder;

import settings.AppSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.Logger;

public class GuideActivity extends BaseActivity<GuideActivityBinding, LoginStateChecker> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public View getRootView() {
        return binding.contentLayout;
    }

    /**
     * Filled by initPages and null until then; the adapter and initViewPager read its size, so
     * initPages must run first.
     */
    public List<GuidePageItem> pages;
    /**
     * Position of the page currently treated as visible; -1 means none yet, and no holder is
     * stored under -1, so the first selection has nothing to hide.
     */
    public Integer selectedPosition = -1;
    /**
     * Bound holders keyed by adapter position, filled in onBindViewHolder and used to start and
     * stop each page's animation; a rebind of the same position replaces its entry.
     */
    public final Map<Integer, GuidePageViewHolder> holders = new HashMap<>();

    @Override
    public void initParams() {
        // In this activity the checker is only consulted by enterApp, to choose between the main
        // tabs and login.
        presenter = new LoginStateChecker();
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    /**
     * 翻页处理
     */
    public class PageAdapter extends RecyclerView.Adapter<GuidePageViewHolder> {
        @Override
        public int getItemCount() {
            return pages.size();
        }

        @Override
        public void onBindViewHolder(@NonNull GuidePageViewHolder holder, int position) {
            Logger.debug("onBindViewHolder:%d", position);
            // Recording the holder lets selectPageInternal and the lifecycle methods reach it
            // later.
            holders.put(position, holder);
            holder.bind(pages.get(position), position);
            // Only the last page shows the button; with four pages that is position 3.
            holder.setButtonVisible(position == (getItemCount() - 1));
            // A click on that page's button leaves the guide through enterApp.
            holder.setListener(new GuidePageViewHolder.PageActionListener() {
                @Override
                public void onPageClick() {
                    enterApp();
                }
            });
        }

        @NonNull
        @Override
        public GuidePageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vp_item_splash_guide, parent, false);
            return new GuidePageViewHolder(itemView);
        }
    }

    public final void enterApp() {
        // Set before the login branch, so both exits count the guide as shown.
        AppSettings.getInstance().setGuideShown(true);
        if (this.presenter.isLoggedIn()) {
            startActivity(new Intent(this, TabBarFrameActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        // Finishing removes the guide from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }

    /**
     * Builds one page's animation frame ids by resource name: page 2, frame 7 becomes "p2_00007".
     * A name that resolves to 0 is only logged, and the 0 is still stored at its index, so the
     * array length always equals total.
     */
    public final int[] resolveResourceIds(int total, int page) {
        int[] ids = new int[total];
        for (int i = 0; i < total; i++) {
            String name = String.format("p%d_%05d", page, i);
            int id = ResourceUtils.getResourceId(name);
            if (id == 0) {
                Logger.debug("empty resource name:%s", name);
            }
            ids[i] = id;
        }
        return ids;
    }

    /**
     * Replaces any earlier list with four pages in display order, each with a title, a description
     * and 43 frame ids looked up with its 1-based page number.
     */
    public final void initPages() {
        String desc = "在玩乐中探索知识的海洋";
        String slogan = "启智于乐";
        pages = new ArrayList<>();
        GuidePageItem page = GuidePageItem.builder()
                .guideTitle(slogan)
                .guideDesc(desc)
                .guideAnimateResIds(resolveResourceIds(43, 1))
                .build();
        pages.add(page);

        desc = "点亮孩子的每个奇思妙想";
        slogan = "激发创意";
        page = GuidePageItem.builder()
                .guideTitle(slogan)
                .guideDesc(desc)
                .guideAnimateResIds(resolveResourceIds(43, 2))
                .build();
        pages.add(page);

        desc = "孩子贴心的聊天好伙伴";
        slogan = "心灵陪伴";
        page = GuidePageItem.builder()
                .guideTitle(slogan)
                .guideDesc(desc)
                .guideAnimateResIds(resolveResourceIds(43, 3))
                .build();
        pages.add(page);

        desc = "解读孩子每个成长水煎";
        slogan = "AI成长助理";
        page = GuidePageItem.builder()
                .guideTitle(slogan)
                .guideDesc(desc)
                .guideAnimateResIds(resolveResourceIds(43, 4))
                .build();
        pages.add(page);
    }

    /**
     * Needs pages already filled, since the offscreen limit and the indicator count are taken from
     * its size.
     */
    public final void initViewPager() {
        PageAdapter adapter = new PageAdapter();
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setVisibility(View.VISIBLE);
        // A limit equal to the page count keeps every page within range of the current one, so
        // ViewPager2 keeps all of them laid out and bound.
        binding.viewPager.setOffscreenPageLimit(pages.size());
        binding.indicator.setPageCount(pages.size());
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Forwards scroll progress so the indicator follows a drag between pages.
                binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Logger.debug("onPageSelected:%d", position);
                binding.indicator.onPageSelected(position);
                // Moves the animation from the previous page to the newly selected one.
                selectPageInternal(position);
            }
        });
    }

    /**
     * Returns at once when the position is already selected, so the same page is not restarted.
     * Otherwise it calls onViewDisappear on the old holder, updates selectedPosition, then calls
     * onViewAppear on the new holder; a position with no recorded holder is just skipped.
     */
    public final void selectPageInternal(int position) {
        if (position == selectedPosition) {
            return;
        }
        GuidePageViewHolder hold = holders.get(selectedPosition);
        if (hold != null) {
            hold.onViewDisappear();
        }
        selectedPosition = position;
        hold = holders.get(selectedPosition);
        if (hold != null) {
            hold.onViewAppear();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initPages must come before initViewPager, which reads the size of the page list.
        initPages();
        initViewPager();
        // 页面内容延伸到状态栏下方
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug("screen width:%d, height:%d", binding.contentLayout.getWidth(), binding.contentLayout.getHeight());
        // Restarts the selected page on return; nothing happens while selectedPosition is still
        // -1.
        GuidePageViewHolder hold = holders.get(selectedPosition);
        if (hold != null) {
            hold.onViewAppear();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every recorded holder is told it disappeared, whether or not it is selected; onResume
        // later revives only the selected one.
        for (Map.Entry<Integer, GuidePageViewHolder> entry : holders.entrySet()) {
            entry.getValue().onViewDisappear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the animation of every recorded holder as the activity goes away.
        for (Map.Entry<Integer, GuidePageViewHolder> entry : holders.entrySet()) {
            entry.getValue().stopAnimation();
        }
    }

    /**
     * A first back press returns false without reaching the superclass handler; held or repeated
     * back events and all other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 不处理 keyCode == KeyEvent.KEYCODE_BACK
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
