/*
 * Shows a paged list of AI-created stories grouped into one section per date. handleIntent reads
 * the robot, initParams builds the presenter from it, and initViews asks for the first page, so
 * the code needs that call order. Each page comes back through showStories. showStories appends
 * stories to a date section that already exists, or adds a new one. sectionMap and the adapter are
 * changed together so that each date maps to the section shown on screen, and removal callbacks
 * drop empty sections from both.
 */
package com.pellero.palmesh.activity.doll.aicreate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;

import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.doll.aicreate.model.SectionData;
import com.pellero.palmesh.activity.doll.aigcedit.AIGCStoryEditActivity;
import com.pellero.palmesh.biz.http.data.AIGCStory;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.common.base.BaseActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import storysection.DateSection;
import app.aigc.story.StoryCreatePresenter;
import app.databinding.AiCreateStoryBinding;
import router.ActivityRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Description：Ai创作的故事记录
 */

public class AICreateStoryActivity extends BaseActivity<AiCreateStoryBinding, StoryCreatePresenter> implements StoryCreatePresenter.StoryCreateView, DateSection.Listener {

    /**
     * Holds the DateSection objects; each batch of changes ends with notifyDataSetChanged rather
     * than item-level notifications.
     */
    public io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter adapter;
    /**
     * Date string to its section, used to merge later pages into an existing date and to find
     * sections emptied by a removal.
     */
    public final Map<String, DateSection> sectionMap = new HashMap<>();

    /**
     * Read from the intent, used to build the presenter and passed on to the edit screen.
     */
    public UserRobot robot;
    @Override
    public View getInsetsTargetView() {
        return binding.dividerView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aicreate_story;
    }

    @Override
    public View getRootView() {
        return binding.rootLayout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindBackButton(binding.includedBackNav.titleText);
        // Pull-to-refresh stays off; load-more stays off until showStories learns from the
        // presenter whether another page exists.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.includedBackNav.titleText.setText("AI创作");
        adapter = new io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadNextPage();
            }
        });

        // Hidden until the first page arrives; showStories makes it visible again.
        binding.refreshLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void handleIntent(Intent intent) {
        robot = (UserRobot)intent.getSerializableExtra("robot");
    }

    @Override
    public void initViews() {
        // Requires the presenter created in initParams; the result arrives in showStories or
        // showEmpty.
        presenter.loadNextPage();
    }

    @Override
    public void initParams() {
        presenter = new StoryCreatePresenter(robot);
        presenter.setView(this);
    }

    @Override
    public View getStatusContainer() {
        return binding.includedWaitView.getRoot();
    }

    @Override
    public void showStories(List<SectionData> sectionDataList, int page, boolean hasMorePage, boolean isFirstPage) {
        binding.refreshLayout.setVisibility(View.VISIBLE);
        // Load-more is only offered while the presenter reports more pages, and finishLoadMore
        // stops any running load-more indicator.
        binding.refreshLayout.setEnableLoadMore(hasMorePage);
        binding.refreshLayout.finishLoadMore();
        binding.textViewFirst.setVisibility(View.VISIBLE);
        // A first page replaces everything, so a reload does not stack old sections under new
        // ones.
        if (isFirstPage) {
            sectionMap.clear();
            adapter.removeAllSections();
        }

        // Merging by date: if page 1 ends with date D and page 2 starts with D, page 2's D stories
        // are added to the existing D section instead of creating a second D header.
        List<SectionData> newSectionDataList = new ArrayList<>();
        for (SectionData sectionData : sectionDataList) {
            DateSection oldDateSection = sectionMap.get(sectionData.getDate());
            if (oldDateSection == null) {
                newSectionDataList.add(sectionData);
            } else {
                oldDateSection.addStories(sectionData.getStoryList());
            }
        }

        for (SectionData sectionData : newSectionDataList) {
            DateSection dateSection = new DateSection(adapter);
            dateSection.bind(sectionData);
            dateSection.setListener(this);
            adapter.addSection(dateSection);
            sectionMap.put(sectionData.getDate(), dateSection);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStoryRemoved(AIGCStory aigcStory) {
        // Sections are collected first and removed afterwards, because removing from sectionMap
        // while iterating its entrySet would throw ConcurrentModificationException.
        List<DateSection> removedSections = new ArrayList<>();
        for (Map.Entry<String, DateSection> entry : sectionMap.entrySet()) {
            // removeStory is called on every section, not only the one for the story's date.
            entry.getValue().removeStory(aigcStory);
            if (entry.getValue().getStoryCount() == 0) {
                removedSections.add(entry.getValue());
            }
        }
        for (DateSection section : removedSections) {
            // the map is keyed by date, so remove the entry by its value
            sectionMap.values().remove(section);
            // Removing from the adapter too keeps its sections in step with sectionMap.
            adapter.removeSection(section);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading(String text) {
        super.showLoading(text);
        // The list stays hidden while the loading indicator is shown.
        binding.refreshLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showEmpty() {
        // Stops any running load-more, hides the count text and shows constraintLayout.
        binding.refreshLayout.finishLoadMore();
        binding.textViewFirst.setVisibility(View.INVISIBLE);
        binding.constraintLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateToEdit(AIGCStory aigcStory) {
        // The extra keys "aigc_story" and "robot" must match those read in
        // AIGCStoryEditActivity.handleIntent.
        ActivityRouter.of(this, AIGCStoryEditActivity.class)
                .putExtra("aigc_story", aigcStory)
                .putExtra("robot", robot)
                .start();
    }

    @Override
    public void showAllDeleted() {
        binding.textViewFirst.setVisibility(View.INVISIBLE);
        binding.refreshLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showCountSpan(CharSequence span) {
        binding.textViewFirst.setText(span);
    }

    /**
     * True only while at least one date section is present.
     */
    @Override
    public boolean isAttached() {
        return sectionMap.size() > 0;
    }
}
