/*
 * Screen that lists a robot's question records in sections, one section per day. The robot comes
 * from the launching intent and is passed to the presenter, which loads pages and calls back
 * onRecordsLoaded or onNoData. A map from day to section adapter lets a later page add records to
 * a day already shown instead of creating a second header for it. The list stays hidden and
 * load-more stays off until the first result arrives.
 */
package com.pellero.palmesh.activity.storyking.question;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.aigc.AigcQuestionSection;
import app.databinding.AigcQuestionRecordBinding;
import app.doll.aigcrecord.AigcRecordAdapter;

import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.common.base.BaseActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import questionrecord.AigcQuestionRecordPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

public class AIGCQuestionRecordActivity extends BaseActivity<AigcQuestionRecordBinding,
    AigcQuestionRecordPresenter> implements AigcQuestionRecordPresenter.RecordView {

  /**
   * Keyed by AigcQuestionSection.getDay(); it is cleared together with the adapter's sections on
   * refresh so both stay in step.
   */
  public final Map<String, AigcRecordAdapter> sectionsByKey = new HashMap<>();
  public UserRobot robot;
  public SectionedRecyclerViewAdapter adapter;

  @Override
  public View getRootView() {
    return binding.contentLayout;
  }

  @Override
  public View getInsetsTargetView() {
    return binding.dividerView;
  }

  @Override
  public View getStatusContainer() {
    return binding.toolbarBinding.getRoot();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_aigc_question_record;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    bindBackButton(binding.backNavigationBar.titleText);
    // Pull-to-refresh is never used; load-more starts off and is switched on by onRecordsLoaded
    // only when the presenter reports more pages.
    binding.refreshLayout.setEnableRefresh(false);
    binding.refreshLayout.setEnableLoadMore(false);
    binding.backNavigationBar.titleText.setText("问答参与");
    adapter = new SectionedRecyclerViewAdapter();
    binding.recordList.setAdapter(adapter);
    binding.recordList.setLayoutManager(new LinearLayoutManager(this));
    binding.refreshLayout.setOnLoadMoreListener(
        new OnLoadMoreListener() {
          @Override
          public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
            presenter.loadMore();
          }
        });
    binding.refreshLayout.setVisibility(View.INVISIBLE);
  }

  @Override
  public void handleIntent(Intent intent) {
    // Null if the extra is missing; the presenter receives whatever is stored here.
    this.robot = (UserRobot) intent.getSerializableExtra("robot");
  }

  @Override
  public void initViews() {
    presenter.init();
  }

  @Override
  public void initParams() {
    // Uses robot, so handleIntent must run before this.
    presenter = new AigcQuestionRecordPresenter(robot);
    presenter.bindView(this);
  }

  @Override
  public void onRecordsLoaded(
      List<AigcQuestionSection> stories, boolean refresh, boolean hasMore) {
    binding.refreshLayout.setVisibility(View.VISIBLE);
    binding.refreshLayout.setEnableLoadMore(hasMore);
    // Ends the load-more spinner before the list is updated, whatever the page held.
    binding.refreshLayout.finishLoadMore();
    // A refresh result replaces everything, so the day map and all sections are dropped first.
    if (refresh) {
      sectionsByKey.clear();
      adapter.removeAllSections();
    }

    if (!CollectionUtils.isEmpty(stories)) {
      // New days are gathered here and turned into sections after the loop, while days already on
      // screen get their records appended in place. Example: with a section for day A shown, a
      // page holding A and B appends A's records to that section and adds one new section for B at
      // the end.
      List<AigcQuestionSection> temp = new ArrayList<>();
      for (final AigcQuestionSection story : stories) {
        AigcRecordAdapter section = sectionsByKey.get(story.getDay());

        if (section == null) {
          temp.add(story);
          // 如果子列表刚才没处理过，那么他还不在我们的组中.
        } else {
          // 如果子列表已经在列表中, 那么我们只需要追加更多的章节就可以了.
          section.addRecords(story.getQuestionRecords());
        }
      }
      for (AigcQuestionSection section : temp) {
        AigcRecordAdapter s = new AigcRecordAdapter(adapter);
        s.setStory(section);
        adapter.addSection(s);
        sectionsByKey.put(section.getDay(), s);
      }
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onNoData() {
    // No retry action is given.
    showErrorWithRetry("暂无数据", null);
  }
}
