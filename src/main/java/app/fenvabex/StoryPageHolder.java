/*
 * Drives one page of stories for a story type. The constructor wires a StoryAdapter and a
 * StoryListPresenter, and the presenter then calls back through StoryListView to show stories,
 * loading, errors and the empty state. Loading of the first page is triggered by onAppear or
 * setSkipAutoLoad, which share the appeared and skipAutoLoad flags. Row actions become presenter
 * calls, and a tap to open a story goes to the page listener.
 */
package app.fenvabex;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;

import com.pellero.palmesh.activity.doll.story.detail.model.WelneZoData;
import com.pellero.palmesh.biz.http.constants.AIGCStoryType;
import com.pellero.palmesh.biz.http.data.AIGCStory;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.common.waitview.StatusViewHelper;
import com.pellero.palmesh.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import app.databinding.CreateStoryListBinding;

import robot.story.StoryListPresenter;

import logging.Logger;

import java.util.List;

public class StoryPageHolder implements StoryListPresenter.StoryListView, StoryAdapter.StoryItemListener {
    public CreateStoryListBinding binding;
    public StoryListPresenter presenter;
    public StoryAdapter storyAdapter;
    public StatusViewHelper statusHelper;
    public StoryPageListener pageListener;
    /**
     * True between onAppear and onDisappear; it makes repeated onAppear calls no-ops, so the first
     * page is requested at most once per appearance.
     */
    public boolean appeared;
    public boolean skipAutoLoad;

    public StoryPageHolder(View itemView, AIGCStoryType type) {
        binding = DataBindingUtil.bind(itemView);
        // Pull-to-refresh stays off, and load-more stays off until showStories reports a next
        // page.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        storyAdapter = new StoryAdapter();
        storyAdapter.setListener(this);
        // Topic titles are shown for every story type except AIGC_POINT.
        storyAdapter.setShowTopic(type != AIGCStoryType.AIGC_POINT);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getView().getContext()));
        binding.recyclerView.setAdapter(storyAdapter);

        presenter = new StoryListPresenter(type);
        presenter.setView(this);
        statusHelper = new StatusViewHelper(binding.emptyBinding.getRoot());
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadNextPage();
            }
        });
        // The list stays hidden until the first showStories call.
        binding.refreshLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeStoryFromList(AIGCStory story) {
        storyAdapter.removeStory(story);
    }

    @Override
    public void showError(String message) {
        ToastUtils.showToast(binding.getRoot().getContext(), message);
    }

    @Override
    public void showErrorWithRetry(String message, Runnable runnable) {
        statusHelper.showErrorWithAction(message, runnable);
    }

    @Override
    public void showLoadingMessage(String message) {
        statusHelper.showLoading(message);
    }

    @Override
    public void hideLoading() {
        statusHelper.hide();
    }

    @Override
    public void showEmptyList() {
        binding.rootLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        binding.rootLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean isLoading() {
        return storyAdapter.getItemCount() > 0;
    }

    @Override
    public void showStories(List<AIGCStory> stories, boolean hasNext) {
        binding.refreshLayout.setVisibility(View.VISIBLE);
        // Enables paging only when the presenter reports more data, and finishLoadMore ends any
        // load-more indicator still running.
        binding.refreshLayout.setEnableLoadMore(hasNext);
        binding.refreshLayout.finishLoadMore();
        storyAdapter.setStories(stories);
    }

    public View getView() {
        return binding.getRoot();
    }

    public void pause() {
        presenter.onDestroy();
    }

    public void release() {
        presenter.reset();
        storyAdapter.clear();
    }

    public void onAppear() {
        Logger.log("onViewAppear");
        if (appeared) {
            return;
        }
        appeared = true;
        // With skipAutoLoad set, appearing only marks the page as visible; the load then happens
        // in setSkipAutoLoad(false).
        if (!skipAutoLoad) {
            presenter.loadFirstPageIfEmpty();
        }
    }

    public void onDisappear() {
        Logger.log("onViewDisappear");
        if (!appeared) {
            return;
        }
        appeared = false;
    }

    public void stop() {
        presenter.loadFirstPage();
    }

    public void setSkipAutoLoad(boolean skip) {
        skipAutoLoad = skip;
        // Clearing the flag while the page is visible starts the deferred load at once; if the
        // page is hidden, the next onAppear does it.
        if (!skipAutoLoad && appeared) {
            presenter.loadFirstPageIfEmpty();
        }
    }

    public void setPageListener(StoryPageListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void playStory(WelneZoData playData) {
        storyAdapter.setPlayData(playData);
    }

    @Override
    public void onPlay(AIGCStory story) {
        presenter.removeStory(story.toStory());
    }

    @Override
    public void onPause(AIGCStory story) {
        presenter.markStory(story.toStory());
    }

    @Override
    public void onStop(AIGCStory story) {
        presenter.addStory(story.toStory());
    }

    @Override
    public void onOpenDetail(AIGCStory story) {
        // pageListener must be set before a row is tapped, or this throws NullPointerException.
        pageListener.onStoryClick(story);
    }

    public void setRobot(UserRobot robot) {
        presenter.setRobot(robot);
    }

    @Override
    public void resetList() {
        storyAdapter.clear();
        showEmptyList();
    }

    public void setStatusText(String message) {
        statusHelper.showError(message);
    }

    public void resetRobot(UserRobot robot) {
        // Rows are cleared before the presenter switches robot, so stories of the old robot are
        // not shown in the meantime.
        storyAdapter.clear();
        presenter.switchRobot(robot);
    }

    public interface StoryPageListener {
        void onStoryClick(AIGCStory story);
    }
}
