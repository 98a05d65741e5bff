/*
 * Shows one story album's cover, name, introduction and story list, and lets the user play,
 * download or remove stories through StoryAlbumPresenter. The presenter calls back through the
 * AlbumView methods (showAlbumInfo, showStories, showTaskUpdate and others), and each one updates
 * the bindings or the StoryAdapter. The list is in one of two modes held in listModel: DEFAULT, or
 * SELECT_FOR_DOWNLOAD. The share icon opens a bottom bar, and its dateText enters selection mode.
 * Confirm downloads the selection and cancel drops it; both return to DEFAULT. After every
 * selection change, the selected count and the select-all label are read back from the presenter.
 */
package com.pellero.palmesh.activity.doll.story.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.doll.storage.LocalStorageActivity;
import com.pellero.palmesh.activity.doll.story.detail.model.StoryListModel;
import com.pellero.palmesh.activity.doll.story.detail.model.WelneZoData;
import com.pellero.palmesh.biz.model.Story;
import com.pellero.palmesh.biz.model.StoryAlbum;
import com.pellero.palmesh.biz.model.StoryAlbumType;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.biz.story.download.VelroToTask;
import com.pellero.palmesh.common.base.BaseActivity;
import com.pellero.palmesh.utils.DialogUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import app.story.album.StoryAlbumPresenter;
import app.databinding.AlbumDetailBinding;
import router.ActivityRouter;
import app.story2.StoryAdapter;

import java.util.List;

public class AlbumDetailActivity extends BaseActivity<AlbumDetailBinding, StoryAlbumPresenter> implements
        View.OnClickListener,
        StoryAlbumPresenter.AlbumView,
        StoryAdapter.StoryAdapterListener {

    /**
     * These five fields are filled from intent extras in handleIntent, and any of them is null
     * when its extra is absent.
     */
    public StoryAlbum album;
    public String albumId;
    public StoryAlbumType albumType;
    public String playStoryId;
    public UserRobot robot;
    public StoryAdapter adapter;

    /**
     * The current list mode, shared with the adapter through setListModel. It also decides whether
     * showStories reveals the share icon.
     */
    public StoryListModel listModel = StoryListModel.DEFAULT;
    /**
     * Makes avatarImage load at most once per instance. bindAlbumInfo runs from initData and again
     * on each showAlbumInfo.
     */
    public boolean coverLoaded = false;

    @Override
    public View getInsetsTargetView() {
        return binding.bottomDivider;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_album_detail;
    }

    @Override
    public View getRootView() {
        return binding.bottomLayout;
    }

    @Override
    public View getStatusContainer() {
        return binding.loadingView.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The share icon stays hidden until the first showStories in DEFAULT mode. Pull-to-refresh
        // is off for good, and load-more stays off until showStories reports hasMore.
        binding.shareIcon.setVisibility(View.INVISIBLE);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);

        // The adapter is built with robot, so handleIntent must already have run.
        adapter = new StoryAdapter(robot);
        adapter.setHolder(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        binding.confirmDialog.confirmText.setText("下载");
        binding.configNetHelp.titleText.setText("详情介绍");

        // Tapping the title text closes the screen, like a back control.
        binding.configNetHelp.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadStoryPage();
            }
        });

        // The description's "more" link fades the header overlay in, and tapping the overlay fades
        // it out.
        binding.descriptionText.setOnMoreClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOverlay();
            }
        });

        binding.headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideOverlay();
            }
        });

        binding.priceText.setOnClickListener(this);
        binding.shareIcon.setOnClickListener(this);
        binding.priceText.setOnClickListener(this);
        binding.dateText.setOnClickListener(this);
        binding.topDivider.setOnClickListener(this);
        // All these views route through onClick below, which tells them apart by identity.
        binding.confirmDialog.confirmText.setOnClickListener(this);
        binding.confirmDialog.cancelText.setOnClickListener(this);

        // Binds the album from the intent right away, so its details show before the presenter
        // loads. It does nothing when only album_id was passed.
        bindAlbumInfo();
    }

    @Override
    public void handleIntent(Intent intent) {
        album = (StoryAlbum) intent.getSerializableExtra("album");
        albumId = intent.getStringExtra("album_id");
        albumType = (StoryAlbumType) intent.getSerializableExtra("album_type");
        robot = (UserRobot) intent.getSerializableExtra("robot");
        playStoryId = intent.getStringExtra("play_story_id");
    }

    @Override
    public void initViews() {
        presenter.loadData();
        presenter.refreshRobotStatus();
    }

    @Override
    public void initParams() {
        // The presenter gets all five intent values. Either album or albumId may be null,
        // depending on the caller.
        presenter = new StoryAlbumPresenter(album, robot, albumId, albumType, playStoryId);
        presenter.setView(this);
    }

    @Override
    public void showPlayData(WelneZoData playData) {
        adapter.setPlayData(playData);
    }

    @Override
    public void showStories(List<Story> list, boolean hasMore) {
        // The icon is shown only in DEFAULT mode, so pages that arrive during selection leave it
        // hidden.
        if (listModel == StoryListModel.DEFAULT) {
            binding.shareIcon.setVisibility(View.VISIBLE);
        }
        adapter.setStories(list);

        // Paging stays on only while hasMore is true. finishLoadMore then stops the footer
        // spinner.
        binding.refreshLayout.setEnableLoadMore(hasMore);
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void showAlbumInfo(StoryAlbum album) {
        // Undoes showLoading, replaces the album and rebinds it. coverImage and the texts update,
        // but the avatar keeps its first image because of coverLoaded.
        binding.rootLayout.setVisibility(View.VISIBLE);
        binding.tagText.setVisibility(View.VISIBLE);
        this.album = album;
        bindAlbumInfo();
    }

    @Override
    public void showLoading() {
        binding.rootLayout.setVisibility(View.GONE);
        binding.tagText.setVisibility(View.GONE);
    }

    @Override
    public void showStorageWarning() {
        // The "管理存储" button opens LocalStorageActivity, and cancel has no action.
        DialogUtils.showConfirmWithTitle(this, "提示",
                "检测到存储空间不足，请前往“本地存储”清理后，再进行下载。",
                "管理存储", "取消",
                new Runnable() {
                    @Override
                    public void run() {
                        openLocalStorage();
                    }
                }, null);
    }

    @Override
    public void showTaskUpdate(VelroToTask task) {
        adapter.onDownloadChanged(task);
    }

    @Override
    public void showFilePaths(List<String> list) {
        // The list argument is not used here; a full rebind redraws every row.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDownloadTasks(List<VelroToTask> list) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(Story story) {
        // Row callbacks map to presenter calls: an item tap downloads, play plays, stop marks for
        // play, and pause removes.
        presenter.downloadStory(story);
    }

    @Override
    public void onPlayClick(Story story) {
        presenter.playStory(story);
    }

    @Override
    public void onStopClick(Story story) {
        presenter.markForPlay(story);
    }

    @Override
    public void onPauseClick(Story content) {
        presenter.removeStory(content);
    }

    @Override
    public void onSelectionChanged(Story content) {
        // Count and label are both read back from the presenter after the adapter changes a
        // selection.
        updateSelectedCount();
        updateSelectAllText();
    }

    @Override
    public void onNotDownloaded() {
        showToast("该故事已下载");
    }

    @Override
    public void onReturnToForeground() {
        super.onReturnToForeground();
        // Each return to the foreground calls downloadAll after the base handling.
        presenter.downloadAll();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.confirmDialog.confirmText) {
            finishSelection();
        } else if (v == binding.confirmDialog.cancelText) {
            cancelSelection();
        } else if (v == binding.priceText) {
            toggleSelectAll();
        } else if (v == binding.shareIcon) {
            showBottomBar();
        } else if (v == binding.dateText) {
            enterSelectMode();
            hideBottomBar();
        } else if (v == binding.topDivider) {
            hideBottomBar();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter's sync state is reset every time the screen pauses.
        presenter.resetSyncState();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * On every call, the cover loads into coverImage, subtitleText gets the name, and both
     * descriptionText and titleText get the introduction.
     */
    public final void bindAlbumInfo() {
        if (album == null) {
            return;
        }

        ((RequestBuilder) Glide.with(this)
                .load(album.getPicUrl()).placeholder(R.mipmap.ic_album_default))
                .into(binding.coverImage);

        binding.subtitleText.setText(album.getName());
        binding.descriptionText.setText(album.getIntroduction());
        binding.titleText.setText(album.getIntroduction());

        loadCoverOnce();
    }

    /**
     * album must be non-null here, which holds because bindAlbumInfo is the only caller and checks
     * it first.
     */
    public final void loadCoverOnce() {
        if (coverLoaded) {
            return;
        }

        ((RequestBuilder) Glide.with(this).load(album.getPicUrl()).placeholder(R.mipmap.ic_album_default)).into(binding.avatarImage);
        coverLoaded = true;
    }

    public final void showOverlay() {
        AlphaAnimation appearAnim = new AlphaAnimation(0f, 1f);
        appearAnim.setDuration(250);
        // The overlay is made visible before the fade starts, so the 0 to 1 alpha change over 250
        // ms can be seen.
        binding.headerLayout.setVisibility(View.VISIBLE);
        binding.headerLayout.startAnimation(appearAnim);
    }

    public final void hideOverlay() {
        AlphaAnimation disappearAnim = new AlphaAnimation(1f, 0f);
        disappearAnim.setDuration(250);
        disappearAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view is set to GONE only when the 250 ms fade ends. Hiding it earlier would
                // cut the fade off.
                binding.headerLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.headerLayout.startAnimation(disappearAnim);
    }

    public final void cancelSelection() {
        exitSelectMode();
    }

    public final void finishSelection() {
        // The download request comes before exitSelectMode, because exitSelectMode calls
        // deselectAll and would clear the selection first.
        presenter.downloadSelected();
        exitSelectMode();
    }

    /**
     * The bottom bar is dateText plus topDivider. Tapping topDivider also calls this.
     */
    public final void hideBottomBar() {
        binding.dateText.setVisibility(View.GONE);
        binding.topDivider.setVisibility(View.GONE);
    }

    public final void showBottomBar() {
        binding.topDivider.setVisibility(View.VISIBLE);
        binding.dateText.setVisibility(View.VISIBLE);
    }

    public final void toggleSelectAll() {
        // When areAllStoriesReady is true, everything is deselected; otherwise everything is
        // selected. Then the label and count are refreshed from the new state and every row is
        // redrawn.
        if (presenter.areAllStoriesReady()) {
            presenter.deselectAll();
        } else {
            presenter.selectAll();
        }

        updateSelectAllText();
        updateSelectedCount();
        adapter.notifyDataSetChanged();
    }

    public final void updateSelectAllText() {
        // The label reads "全不选" (select none) while areAllStoriesReady is true, and "全选" (select
        // all) otherwise.
        if (presenter.areAllStoriesReady()) {
            binding.priceText.setText("全不选");
        } else {
            binding.priceText.setText("全选");
        }
    }

    public final void updateSelectedCount() {
        int count = presenter.getSelectedCount();
        // The count is shown as a bare number, for example 3 becomes "3".
        binding.countText.setText(String.format("%d", count));
    }

    public final void enterSelectMode() {
        // The mode goes to the adapter before the full redraw, so every row draws its selection
        // state. Then the confirm bar, middle divider and action bar appear and the share icon
        // hides.
        listModel = StoryListModel.SELECT_FOR_DOWNLOAD;
        adapter.setListModel(listModel);
        adapter.notifyDataSetChanged();

        binding.confirmDialog.buttonBar.setVisibility(View.VISIBLE);
        binding.middleDivider.setVisibility(View.VISIBLE);
        binding.actionBar.setVisibility(View.VISIBLE);
        binding.shareIcon.setVisibility(View.GONE);

        updateSelectedCount();
    }

    public final void exitSelectMode() {
        // Reverses enterSelectMode. deselectAll runs before the redraw, so no row keeps a stale
        // check.
        listModel = StoryListModel.DEFAULT;
        adapter.setListModel(listModel);

        binding.confirmDialog.buttonBar.setVisibility(View.GONE);
        binding.middleDivider.setVisibility(View.GONE);
        binding.actionBar.setVisibility(View.GONE);
        binding.shareIcon.setVisibility(View.VISIBLE);

        presenter.deselectAll();
        adapter.notifyDataSetChanged();
    }

    public final void openLocalStorage() {
        // Passes only robot, under the key "robot".
        ActivityRouter.create(this, LocalStorageActivity.class).putExtra("robot", robot).start();
    }

}
