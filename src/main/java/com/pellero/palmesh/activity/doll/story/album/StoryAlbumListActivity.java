/*
 * Lists the story albums for the robot passed in the intent, loading them page by page through
 * AlbumListPresenter. handleIntent reads the robot, initParams builds the presenter with it, and
 * initViews asks for the first page. The presenter answers through showAlbums and showCounts.
 * Tapping an album opens AlbumDetailActivity with that album and the same robot.
 */
package com.pellero.palmesh.activity.doll.story.album;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;

import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.doll.story.detail.AlbumDetailActivity;
import com.pellero.palmesh.biz.model.StoryAlbum;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.common.base.BaseActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import app.story.StoryAlbumAdapter;
import app.album.AlbumListPresenter;
import app.databinding.StoryAlbumListBinding;
import router.ActivityRouter;

import java.util.List;

public class StoryAlbumListActivity extends BaseActivity<StoryAlbumListBinding, AlbumListPresenter> implements
        AlbumListPresenter.AlbumView, StoryAlbumAdapter.AlbumClickListener {

    public UserRobot robot;
    public StoryAlbumAdapter adapter;

    @Override
    public View getInsetsTargetView() {
        return binding.viewDivider;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_story_album_list;
    }

    @Override
    public View getRootView() {
        return binding.clRoot;
    }

    @Override
    public View getStatusContainer() {
        return binding.includeBottom.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.includeTitle.titleText.setText("听故事");
        // The title text also works as a back control: tapping it closes this screen.
        binding.includeTitle.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter = new StoryAlbumAdapter();
        adapter.setListener(this);

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);

        // Pulling up past the end asks the presenter for the next page. The reply arrives in
        // showAlbums, which stops the footer.
        binding.srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadPage();
            }
        });
    }

    @Override
    public void handleIntent(Intent intent) {
        robot = (UserRobot) intent.getSerializableExtra("robot");
    }

    @Override
    public void initViews() {
        presenter.loadPage();
    }

    @Override
    public void initParams() {
        // robot must already be read from the intent, or null is handed to the presenter.
        presenter = new AlbumListPresenter(robot);
        presenter.setView(this);
    }

    @Override
    public void showCounts(int albumCount, int trackCount) {
        // For example, 3 albums with 42 tracks give "3个故事专辑，总计42首", shown in tvEmpty.
        String text = String.format("%d个故事专辑，总计%d首", albumCount, trackCount);
        binding.tvEmpty.setText(text);
    }


    @Override
    public void showAlbums(List<StoryAlbum> albums, boolean hasMore) {
        binding.tvTitle.setVisibility(View.VISIBLE);
        adapter.setAlbums(albums);
        // Stop the load-more footer first, then allow more paging only while hasMore is true, so
        // the last page turns pulling up off.
        binding.srlRefresh.finishLoadMore();

        binding.srlRefresh.setEnableLoadMore(hasMore);
    }

    @Override
    public void onAlbumClick(StoryAlbum album) {
        // The keys "album" and "robot" match what AlbumDetailActivity.handleIntent reads. Its
        // other extras are not set here, so those reads return null.
        ActivityRouter
                .create(this, AlbumDetailActivity.class)
                .putExtra("album", album)
                .putExtra("robot", robot)
                .start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
