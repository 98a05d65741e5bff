/*
 * Shows a robot's usage records as a paged list of days, plus three summary cards for today, week
 * and month usage. The robot comes from the launching intent, and the presenter is built from it.
 * initViews asks the presenter for the first page and for the totals, which come back through
 * appendRecords and showDuration. The records sit in a sectioned RecyclerView adapter: a header
 * section first, then a date section followed by an items section for each day, then a footer.
 * daySections mirrors these per-day pairs, so records that arrive later for a day already shown
 * are merged into it rather than added twice.
 */
package com.pellero.palmesh.activity.doll.userecord;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;

import app.animation.AnimationLoader;

import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.doll.userecord.model.DayUseRecordBox;
import com.pellero.palmesh.biz.http.dto.RobotUseDurationQueryResp;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.common.base.BaseActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import app.databinding.ActivityUseRecordBinding;

import app.story.ui.StoryItemHolder;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import app.galdara.UseRecordPresenter;

import doll.tab.DaySection;
import doll.tab.DynamicHeadSection;
import doll.tab.DynamicItemSection;
import doll.tab.FooterSection;

import doll.home.UseRecordSection;

public class UseRecordActivity extends BaseActivity<ActivityUseRecordBinding, UseRecordPresenter> implements UseRecordPresenter.UseRecordView {

    /**
     * Read from the intent's "robot" extra, and null if that extra is missing.
     */
    public UserRobot robot;

    public io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter sectionAdapter;
    public DynamicHeadSection dayHeaderSection;
    public FooterSection footerSection;
    /**
     * Holds one entry per day shown, pairing its date section with its items section. It is
     * cleared together with the adapter on refresh.
     */
    public final List<UseRecordSection> daySections = new ArrayList<>();
    /**
     * The summary cards are created in initSummaryCards and filled in showDuration.
     */
    public StoryItemHolder todayUseTime;
    public StoryItemHolder weekUseTime;
    public StoryItemHolder monthUseTime;

    @Override
    public void showEmpty() {
        binding.loadingAnimation.setVisibility(View.VISIBLE);


    }

    @Override
    public View getInsetsTargetView() {
        return binding.divider;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_use_record;
    }

    @Override
    public View getRootView() {
        return binding.rootLayout;
    }

    @Override
    public View getStatusContainer() {
        return binding.waitView.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindBackButton(binding.backNavBar.titleText);
        binding.backNavBar.titleText.setText("使用记录");

        // Pull-to-refresh stays off. Load-more also starts off, and appendRecords turns it on only
        // when more pages exist.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        sectionAdapter = new io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter();
        binding.recordList.setAdapter(sectionAdapter);
        binding.recordList.setLayoutManager(new LinearLayoutManager(this));

        /**日期标题section**/
        dayHeaderSection = new DynamicHeadSection(sectionAdapter);
        dayHeaderSection.setButtonVisible(false);

        /**列表底部**/
        footerSection = new FooterSection(sectionAdapter);

        // Each load-more gesture asks the presenter for the next page, and the result arrives
        // through appendRecords.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadRecords();
            }
        });

        initSummaryCards();
    }

    @Override
    public void handleIntent(Intent intent) {
        robot = (UserRobot) intent.getSerializableExtra("robot");

    }

    @Override
    public void initViews() {
        // Requests the first page of records and the usage totals.
        presenter.refresh();
        presenter.loadDuration();
    }

    @Override
    public void initParams() {
        // The presenter is built from robot, so handleIntent must have stored it before this runs.
        presenter = new UseRecordPresenter(robot);
        presenter.setView(this);
    }

    @Override
    public boolean isAttached() {
        // Counts as attached once any section, at least the day header, is in the adapter. This
        // needs sectionAdapter from initData.
        return sectionAdapter.getSectionCount() > 0;
    }


    @Override
    public void appendRecords(List<DayUseRecordBox> records, boolean has, boolean refresh) {
        // Ends any pending load-more first, then allows further loading only when has reports more
        // pages.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setEnableLoadMore(has);
        // A refresh drops every section, including the header and footer, and forgets all days, so
        // the new page builds from empty.
        if (refresh) {
            sectionAdapter.removeAllSections();
            daySections.clear();
        }
        List<DayUseRecordBox> needLoad = new ArrayList<>();
        /**检查分页加载情况**/
        for (DayUseRecordBox record : records) {
            // Example: page one ends with Monday and page two holds Monday and Tuesday. Monday's
            // records are appended to its existing items section, and only Tuesday goes into
            // needLoad.
            UseRecordSection section = findSectionByDay(record.getDay().getDay());
            if (section == null) {
                needLoad.add(record);
            } else {
                section.getItems().addRecords(record.getUseRecords());
            }
        }

        // The header is re-added on the first page or after a refresh, so it becomes the first
        // section.
        if (sectionAdapter.getSectionCount() == 0) {
            //添加日期标题
            sectionAdapter.addSection(dayHeaderSection);
        }
        if (!CollectionUtils.isEmpty(needLoad)) {
            // When new days arrive, the footer is taken out and appended again after them so it
            // stays last. Without new days it is left untouched.
            sectionAdapter.removeSection(footerSection);
            for (DayUseRecordBox box : needLoad) {
                // Each new day becomes two sections, a date header and then its records, which are
                // tracked together for later merging.
                DaySection daySection = new DaySection(sectionAdapter);
                daySection.setDay(box.getDay());
                sectionAdapter.addSection(daySection);

                DynamicItemSection itemSection = new DynamicItemSection(sectionAdapter);
                itemSection.setRecords(box.getUseRecords());
                sectionAdapter.addSection(itemSection);

                UseRecordSection useRecordSection = new UseRecordSection(daySection, itemSection);
                daySections.add(useRecordSection);

            }
            sectionAdapter.addSection(footerSection);
        }
        // A full notify covers removals, merges and additions that may all happen in one call.
        sectionAdapter.notifyDataSetChanged();
    }

    /**
     * Searches linearly, comparing the day string with each date section's day. Returns null when
     * nothing matches.
     */
    public final UseRecordSection findSectionByDay(String day) {
        if (daySections.isEmpty()) {
            return null;
        }
        for (UseRecordSection section : daySections) {
            if (section.getHeader().getDay().equals(day)) {
                return section;
            }
        }
        return null;
    }

    /**
     * Loads the loading animation and sets up the cards. The today, week and month cards bind to
     * the second, third and first item layouts respectively.
     */
    public final void initSummaryCards() {
        AnimationLoader.loadFromFolder(binding.loadingAnimation, "ic_home_dynamic");
        todayUseTime = new StoryItemHolder(binding.secondItem.rootLayout);
        todayUseTime.setBackgroundRes(R.mipmap.bg_today_use_time);
        todayUseTime.setTitle("今日使用");

        weekUseTime = new StoryItemHolder(binding.thirdItem.rootLayout);
        weekUseTime.setBackgroundRes(R.mipmap.bg_week_use_time);
        weekUseTime.setTitle("本周使用");

        monthUseTime = new StoryItemHolder(binding.firstItem.rootLayout);
        monthUseTime.setBackgroundRes(R.mipmap.bg_month_use_time);
        monthUseTime.setTitle("本月使用");
    }

    @Override
    public void showDuration(RobotUseDurationQueryResp duration) {
        // Each card shows the duration string from the response as is. This needs the cards that
        // initSummaryCards creates.
        todayUseTime.setStatusText(duration.getTodayDuration());
        weekUseTime.setStatusText(duration.getWeekDuration());
        monthUseTime.setStatusText(duration.getMonthDuration());
    }
}
