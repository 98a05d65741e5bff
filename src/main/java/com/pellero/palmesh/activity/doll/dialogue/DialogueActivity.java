/*
 * Shows a robot's dialogue history in a paged list and opens an album detail screen when a story
 * entry is tapped. The robot comes from the launching intent, the presenter is built around it and
 * loads pages, and results come back through showDialogues or showEmpty. The list reports drag
 * direction through a gesture listener. When a drag toward the top ends and the list cannot scroll
 * further up, another page is requested if the presenter reports more. handleIntent must set robot
 * before initParams builds the presenter, and initRecyclerView must create the adapter before
 * hideStatus, isActive or showDialogues use it.
 */
package com.pellero.palmesh.activity.doll.dialogue;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import app.dialogue2.DialogueAdapter;
import app.animation.AnimationLoader;
import app.databinding.DialogueBinding;
import app.dialogue.DialoguePresenter;

import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.doll.dialogue.model.UIDialogue;
import com.pellero.palmesh.activity.doll.story.detail.AlbumDetailActivity;
import com.pellero.palmesh.biz.http.dto.dialogue.DialogueStoryExtern;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.common.base.BaseActivity;
import com.tencent.qcloud.tuikit.tuichat.interfaces.OnGestureScrollListener;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import logging.Logger;
import router.ActivityRouter;

public class DialogueActivity extends BaseActivity<DialogueBinding, DialoguePresenter>
        implements DialoguePresenter.DialogueView, DialogueAdapter.StoryClickListener
{
    /**
     * Created in initRecyclerView and null until then, so every view callback below depends on
     * initData having run first.
     */
    public DialogueAdapter adapter;
    public UserRobot robot;
    /**
     * Holds -1 after a drag toward the top, 1 after a drag toward the bottom and 0 otherwise; the
     * gesture callback writes it and the idle scroll state reads and resets it.
     */
    public int scrollDirection = 0;

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_dialogue;
    }

    @Override
    public View getInsetsTargetView()
    {
        return binding.divider;
    }

    @Override
    public View getRootView()
    {
        return binding.rootLayout;
    }

    @Override
    public View getStatusContainer()
    {
        return binding.emptyBinding.getRoot();
    }

    @Override
    public boolean isActive()
    {
        // CollectionUtils.isEmpty treats null as empty, so a null list and an empty list both
        // count as inactive.
        return !CollectionUtils.isEmpty(adapter.getDialogues());
    }

    @Override
    public void hideStatus()
    {
        super.hideStatus();
        // Also clears the adapter's loading row so hiding the status view does not leave a pending
        // indicator in the list.
        adapter.setLoading(false);
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        AnimationLoader.loadFromFolder(binding.animationView, "ic_empty_message");

        bindBackButton(binding.titleBinding.titleText);
        binding.titleBinding.titleText.setText("对话记录");
        initRecyclerView();
    }

    @Override
    public void handleIntent(Intent intent)
    {
        // The cast throws if the extra holds another type, and robot stays null if the extra is
        // absent.
        this.robot = (UserRobot) intent.getSerializableExtra("robot");
    }

    @Override
    public void initViews()
    {
        presenter.loadPage();
    }

    @Override
    public void initParams()
    {
        // Reads robot, so handleIntent must already have run or the presenter is built with null.
        presenter = new DialoguePresenter(robot);
        presenter.setView(this);
    }

    public final void initRecyclerView()
    {
        adapter = new DialogueAdapter();
        adapter.setListener(this);
        binding.dialogueList.setAdapter(adapter);
        binding.dialogueList.setLayoutManager(new LinearLayoutManager(this));
        binding.dialogueList.setOnGestureScrollListener(new OnGestureScrollListener()
        {
            @Override
            public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
            {
                // GestureDetector gives distanceY as previous Y minus current Y, so a finger
                // moving down yields a negative value, which is a drag toward the first items.
                if (distanceY < 0)
                {
                    scrollDirection = -1;
                } else if (distanceY > 0)
                {
                    scrollDirection = 1;
                } else
                {
                    scrollDirection = 0;
                }
            }
        });
        binding.dialogueList.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                {
                    Logger.info("onScrollStateChanged state idle");
                    // 空闲状态
                    if (scrollDirection == -1 && !binding.dialogueList.canScrollVertically(-1))
                    {
                        // 可以加载更多
                        Logger.info("onScrollStateChanged can request more");
                        // hasMore gates the request so no page is asked for past the last one;
                        // loading is set first so the adapter shows it while loadPage runs, and
                        // showDialogues or hideStatus clear it.
                        if (presenter.isHasMore())
                        {
                            adapter.setLoading(true);
                            presenter.loadPage();
                        }
                    } else if (scrollDirection == 1 && !binding.dialogueList.canScrollVertically(1))
                    {
                    }
                    // Reset on every idle so a later idle state without a new drag cannot trigger
                    // another load.
                    scrollDirection = 0;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void showDialogues(List<UIDialogue> dialogues, boolean hasMore, int pageSize, int lastItemPosition)
    {
        adapter.setLoading(false);
        adapter.setDialogues(dialogues);

        // A pageSize of 1 jumps to the last item; any other value puts lastItemPosition at the top
        // edge, e.g. 20 with 40 items shows item 20 first, while an index at or past the item
        // count is ignored by scrollToIndex.
        if (pageSize == 1)
        {
            // 新条目滚动到底部
            binding.dialogueList.scrollToEnd();
        } else
        {
            binding.dialogueList.scrollToIndex(lastItemPosition);
        }
    }

    @Override
    public void showEmpty()
    {
        // Nothing in this class hides these views again once shown.
        binding.animationView.setVisibility(View.VISIBLE);
        binding.titleText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStoryExtern(DialogueStoryExtern extern)
    {
        // Passes the robot along with the album type and id taken from the tapped story entry.
        ActivityRouter.route(this, AlbumDetailActivity.class)
                .withExtra("robot", robot)
                .withExtra("album_type", extern.getAlbumType())
                .withString("album_id", extern.getAlbumId())
                .navigate();
    }
}
