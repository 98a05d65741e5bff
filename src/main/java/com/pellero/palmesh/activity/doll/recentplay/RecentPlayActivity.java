/*
 * Screen that lists a robot's recently played stories page by page. The robot and a
 * RecentPlayStory arrive as intent extras, and the presenter is built from them and attached to
 * this view. refresh starts the first load, and each load-more gesture asks the presenter for the
 * next page. Results come back through showRecords or showEmpty. Tapping an item opens the album
 * detail screen for that story with the same robot.
 */
package com.pellero.palmesh.activity.doll.recentplay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.animation.AnimationLoader;

import androidx.annotation.NonNull;

import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.doll.story.detail.AlbumDetailActivity;
import com.pellero.palmesh.biz.http.data.RecentPlayStory;
import com.pellero.palmesh.biz.model.StoryAlbum;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.common.base.BaseActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import app.databinding.ActivityRecentPlayBinding;

import java.util.List;

import biz.jaldedex.RecentPlayPresenter;
import app.recentplay.RecentPlayAdapter;
import router.ActivityRouter;

public class RecentPlayActivity extends BaseActivity<ActivityRecentPlayBinding, RecentPlayPresenter>
        implements RecentPlayPresenter.RecentPlayView, RecentPlayAdapter.OnStoryClickListener {

    /**
     * Read from the intent extras and passed both to the presenter and to the album detail screen.
     */
    public UserRobot robot;
    public RecentPlayStory recentPlayStory;
    public RecentPlayAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recent_play;
    }

    @Override
    public View getRootView() {
        return binding.contentLayout;
    }

    @Override
    public View getStatusContainer() {
        return binding.emptyState.getRoot();
    }

    @Override
    public View getInsetsTargetView() {
        return binding.divider;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        AnimationLoader.loadFromFolder(binding.loadingAnimation, "ic_recent_play_empty");
        binding.titleBar.titleText.setText("最近播放");

        adapter = new RecentPlayAdapter();
        adapter.setClickListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        bindBackButton(binding.titleBar.titleText);
        // Load-more only asks the presenter for a page; showRecords later ends the spinner and
        // decides whether another page may be requested.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.requestPage();
            }
        });
    }

    @Override
    public void handleIntent(Intent intent) {
        // getSerializableExtra returns null for a missing extra, leaving these fields null. Both
        // must be read before initParams, which passes them to the presenter's constructor.
        this.robot = (UserRobot) intent.getSerializableExtra("robot");
        this.recentPlayStory = (RecentPlayStory) intent.getSerializableExtra("recent_play_story");
    }

    @Override
    public void initViews() {
        // Relies on initParams having created the presenter already.
        presenter.refresh();
    }

    @Override
    public void initParams() {
        this.presenter = new RecentPlayPresenter(robot, recentPlayStory);
        presenter.attachView(this);
    }

    @Override
    public void showRecords(List<RecentPlayStory> stories, boolean hasMore) {
        adapter.setStories(stories);
        // Always finishes the pending load-more, then keeps load-more enabled only while hasMore
        // is true, so the last page stops further requests.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setEnableLoadMore(hasMore);
    }

    @Override
    public boolean isAttached() {
        // Returns true only once the adapter holds at least one item; an empty list gives false.
        return adapter.getItemCount() > 0;
    }

    @Override
    public void showEmpty() {
        // Shows the animation loaded in initData together with the empty text; this class never
        // hides them again.
        binding.loadingAnimation.setVisibility(View.VISIBLE);
        binding.emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStoryClick(RecentPlayStory story) {
        // Converts the played story into an album so it can be sent as the album extra alongside
        // the robot.
        StoryAlbum album = StoryAlbum.create(story);
        ActivityRouter.with(this, AlbumDetailActivity.class)
                .putExtra("album", album)
                .putExtra("robot", robot)
                .start();
    }
}
