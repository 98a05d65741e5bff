/*
 * Shows two story lists in a ViewPager with a MagicIndicator tab strip, two banner rows for level
 * and question info, and header and footer status areas, all driven by a RobotLevelPresenter
 * through the LevelView callbacks this page implements. onCreateView builds the presenter, the
 * status helpers, the page list, the navigator and the pager in that order, because the navigator
 * and adapter read storyPages and the adapter reads the presenter's current robot. Pager scroll
 * events are forwarded to the navigator and tab clicks move the pager, so both stay on one index.
 * onPreload pauses the pages and destroys the presenter.
 */
package app.aigc.story2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.doll.aigcedit.AIGCStoryEditActivity;
import com.pellero.palmesh.activity.doll.netconfig.NetConfigActivity;
import com.pellero.palmesh.activity.storyking.question.AIGCQuestionRecordActivity;
import com.pellero.palmesh.activity.storyking.tab.model.StoryPageItem;
import com.pellero.palmesh.biz.http.constants.AIGCStoryType;
import com.pellero.palmesh.biz.http.data.AIGCLevel;
import com.pellero.palmesh.biz.http.data.AIGCStory;
import com.pellero.palmesh.biz.http.dto.AIGCUserLevelResp;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.common.waitview.StatusViewHelper;
import com.pellero.palmesh.utils.ToastUtils;

import app.fenvabex.AigcLevelDialog;
import app.fenvabex.BannerViewHolder;
import app.fenvabex.StoryPagerAdapter;
import app.databinding.StoryKingTabFragmentBinding;
import app.dialog.CustomDialogBuilder;
import app.fragment.BaseTabPage;
import robot.story.RobotLevelPresenter;

import dialog.LoadingDialog;
import loading.LoadingHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import router.ActivityRouter;
import logging.Logger;

public class StoryKingView extends BaseTabPage<StoryKingTabFragmentBinding> implements RobotLevelPresenter.LevelView, LoadingHelper.Callback, StoryPagerAdapter.PagerStoryListener {
    /**
     * Created in onCreateView, so it is null before that; onPreload null-checks it for this
     * reason.
     */
    public RobotLevelPresenter presenter;
    /**
     * Wraps the footer root and is used for loading text, error text and error-with-retry actions.
     */
    public StatusViewHelper statusHelper;
    /**
     * A LoadingHelper on the header root rather than a dialog; this page registers itself as its
     * callback in onCreateView.
     */
    public LoadingHelper loadingDialog;
    /**
     * Created lazily on the first showTipDialog call and reused for later calls.
     */
    public LoadingDialog dialog;
    public CommonNavigator navigator;
    /**
     * Built by initStoryPages with two entries; its size sets both the tab count and the pager's
     * offscreen limit.
     */
    public List<StoryPageItem> storyPages;
    // 用于显示等级信息栏目的
    public BannerViewHolder levelDialog, tipDialog;

    /**
     * Built in initViewPager over storyPages; its auto-load flag is switched on only by
     * showLevelInfo and off by onCreateView and showRobot.
     */
    public StoryPagerAdapter pageAdapter;

    public StoryKingView(Activity activity, int resId) {
        super(activity, resId);
    }

    @Override
    public void showRobotNotBound() {
        showLoading();

        statusHelper.hide();
        loadingDialog.show();
        // Pages are released here, while showRobot and showLevelInfo only change the adapter's
        // robot and auto-load flag.
        pageAdapter.releaseAll();//release all
    }

    @Override
    public void showNoRobot() {
        showLoading();

        // Tabs and footer are hidden, the header helper is hidden, and only the footer status area
        // shows the request text.
        hideContent();
        loadingDialog.hide();
        statusHelper.showLoading("正在请求...");
    }

    @Override
    public void showStatus(String message) {
        statusHelper.showLoading(message);
    }

    @Override
    public void hideStatus() {
        statusHelper.hide();
    }

    public void showEmpty(String message) {
        statusHelper.showError(message);
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showToast(getContext(), message);
    }

    @Override
    public void showTipDialog(String message) {
        if (dialog == null) {
            dialog = new LoadingDialog(getContext());
        }
        dialog.show();
    }

    @Override
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showRobotError(String message) {
        showLoading();

        loadingDialog.hide();
        // The retry action restarts the whole robot sync through the presenter rather than
        // repeating a single request.
        statusHelper.showErrorWithAction(message, new Runnable() {
            @Override
            public void run() {
                presenter.syncRobotState();
            }
        });
    }

    @Override
    public void showLoadingWithTask(String message, Runnable task) {
        // Uses the error-with-action form so the caller's task runs when the user acts on the
        // footer message.
        statusHelper.showErrorWithAction(message, task);
    }

    @Override
    public void showRobot(UserRobot robot) {
        showLoading();
        pageAdapter.setRobot(robot);
        // Auto-load stays off after the robot is set; showLevelInfo turns it on, so pages start
        // loading only once level info has arrived.
        pageAdapter.setSkipAutoLoad(true);
    }

    @Override
    public void showEmptyStory() {
        hideContent();
        loadingDialog.hide();
        // The reverse of showLoading: tabs and footer are hidden while rootLayout is made visible.
        binding.rootLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void openNetConfig() {
        Intent intent = new Intent(getContext(), NetConfigActivity.class);
        getContext().startActivity(intent);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Level
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void showLevelInfo(AIGCLevel level, CharSequence subtitle, CharSequence partSubtitle, CharSequence partTitle) {
        // Hides the header helper, hides rootLayout, shows tabs and footer, then allows the pages
        // to load on their own.
        loadingDialog.hide();
        showLoading();
        showRetry();
        pageAdapter.setSkipAutoLoad(false);

        // With a null level the level banner keeps its previous image and subtitle, but its title
        // is still replaced.
        if (level != null) {
            levelDialog.setImage(level.getLevelImageId(), level.getLevelImageUrl());
            levelDialog.setSubtitle(level.getLevelTitle());
        }
        levelDialog.setTitle(subtitle);

        tipDialog.setSubtitle(partSubtitle);
        tipDialog.setTitle(partTitle);
        // The tip banner always uses the fixed tag drawable with no image URL.
        tipDialog.setImage(R.drawable.ic_story_part_tag, null);
    }

    @Override
    public void onViewSecondDidAppear() {
        super.onViewSecondDidAppear();
        Logger.log("onViewSecondDidAppear");
        // With no stories the robot state is synced from the start; otherwise only the level info
        // is refreshed.
        if (presenter.hasNoStories()) {
            presenter.syncRobotState();
        } else {
            presenter.refreshLevel();
        }
    }

    @Override
    public void notifyStoryCountChanged() {
        pageAdapter.stopAll();
    }

    //////////////////////////////////////////////////
    // Content logic
    //////////////////////////////////////////////////
    @Override
    public void onCreateView() {
        super.onCreateView();

        // The presenter must exist before initViewPager, which reads its current robot when
        // building the adapter.
        presenter = new RobotLevelPresenter();
        presenter.setView(this);

        statusHelper = new StatusViewHelper(binding.footerBinding.getRoot());
        loadingDialog = new LoadingHelper(binding.headerBinding.getRoot());
        // Registering the callback before the first sync lets header events reach this page from
        // the start.
        loadingDialog.setCallback(this);
        // storyPages must be filled before the navigator adapter and pager adapter read its size
        // and items.
        initStoryPages();
        initTabNavigator();
        initViewPager();

        // top part
        levelDialog = new BannerViewHolder(binding.secondTabBinding.getRoot());
        // The first tab binding hosts the question-tip banner and the second hosts the level
        // banner.
        tipDialog = new BannerViewHolder(binding.firstTabBinding.getRoot());

        // Keeps pages from loading on their own until showLevelInfo enables it.
        pageAdapter.setSkipAutoLoad(true);

        pageAdapter.setListener(this);//页面点击事件传递

        // 当前fragment显示时检查有没有机器，没有机器开始请求机器信息
        presenter.syncRobotState();

        // The level banner opens the user level dialog and the tip banner opens the question
        // record page.
        levelDialog.setListener(new BannerViewHolder.BannerClickListener() {
            @Override
            public void onItemClick() {
                showUserLevelDialog();
            }
        });
        tipDialog.setListener(new BannerViewHolder.BannerClickListener() {
            @Override
            public void onItemClick() {
                openQuestionRecordPage();
            }
        });

    }

    @Override
    public void onBoundsChanged(Rect bounds) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.divider.getLayoutParams();
        // The divider height follows the top inset, e.g. bounds.top of 80 px gives an 80 px
        // divider above the content.
        params.height = bounds.top;
        binding.divider.setLayoutParams(params);
    }

    @Override
    public void onPreload() {
        super.onPreload();
        // 释放所有信息
        if (pageAdapter != null) {
            pageAdapter.pauseAll();
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    public final void openQuestionRecordPage() {
        // Passes the presenter's current robot so the record page knows which robot to query.
        ActivityRouter.with(getContext(), AIGCQuestionRecordActivity.class).putExtra("robot", presenter.getCurrentRobot()).start();
    }

    public final void showUserLevelDialog() {
        // Level data is read once when the dialog is requested and bound into the layout later in
        // onBind.
        AIGCUserLevelResp levelResp = presenter.getLevelData();
        AigcLevelDialog aigcLevelDialog = new AigcLevelDialog();
        CustomDialogBuilder.create().setListener(new OnBindView<CustomDialog>(R.layout.dialog_aigc_user_level) {
            @Override
            public void onBind(CustomDialog dialog, View rootView) {
                aigcLevelDialog.bind(dialog, rootView);
                // 设置等级信息
                aigcLevelDialog.setLevels(levelResp.getLevels(), levelResp.getLevel());
            }
        }).build();
    }

    public final void showBottomBar() {
        binding.rootLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        // INVISIBLE keeps rootLayout's layout space; showBottomBar and showEmptyStory make it
        // visible again.
        binding.rootLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideContent() {
        binding.tabContainer.setVisibility(View.INVISIBLE);
        binding.footerLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showContent() {
        // Content and retry states show the same tabs and footer.
        showRetry();
    }

    @Override
    public void showRetry() {
        binding.tabContainer.setVisibility(View.VISIBLE);
        binding.footerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * View pager
     */
    public final void initViewPager() {
        pageAdapter = new StoryPagerAdapter(storyPages, presenter.getCurrentRobot());
        binding.viewPager.setAdapter(pageAdapter);
        // With the limit equal to the page count (two here), both story pages stay alive while
        // swiping between them.
        binding.viewPager.setOffscreenPageLimit(storyPages.size());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Scroll events are forwarded so the tab strip tracks the pager as it moves.
                navigator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                Logger.log("onPageSelected=>%d", position);
                navigator.onPageSelected(position);
                // The adapter is told the selected index so it can act on the visible page.
                pageAdapter.setCurrentPage(position);//设置展示页面
            }
        });
    }

    /**
     * init magic indicator
     */
    public final void initTabNavigator() {
        navigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles across the strip width instead of letting it scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return storyPages.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn; selection is shown by the title's selected state and its
                // dot.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                StoryPageItem item = storyPages.get(index);
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                titleView.setContentView(R.layout.layout_story_king_tab_item);
                TextView title = (TextView) titleView.findViewById(R.id.tab_text);
                ImageView refreshDot = (ImageView) titleView.findViewById(R.id.iv_dot);
                title.setText(item.getTitle());
                // click
                titleView.setOnClickListener(v -> selectTab(index, v));
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // The dot is visible only on the selected tab and hidden again when the
                        // tab is deselected.
                        titleView.setSelected(false);
                        refreshDot.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleView.setSelected(true);
                        refreshDot.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                return titleView;
            }

        });
        binding.magicIndicator.setNavigator(navigator);
    }

    ///////////////////////////////////////////////////////////////////////////
    // NAVIGATOR
    ///////////////////////////////////////////////////////////////////////////
    private void selectTab(int index, View v) {
        // The navigator is updated first so the tab highlight changes at once; when the page
        // changes, the pager listener repeats the call.
        navigator.onPageSelected(index);
        binding.viewPager.setCurrentItem(index);
    }

    public void initStoryPages() {
        storyPages = new ArrayList<>();
        // List order fixes tab order: index 0 is STUDY_PLAY and index 1 is AIGC_POINT.
        storyPages.add(new StoryPageItem(AIGCStoryType.STUDY_PLAY, "学玩故事会"));
        storyPages.add(new StoryPageItem(AIGCStoryType.AIGC_POINT, "纵横世界故事会"));
    }

    @Override
    public void onStoryClick(AIGCStory story) {
        Logger.log("onCheckStory");
        // The edit page receives both the current robot and the clicked story as extras.
        ActivityRouter.with(getContext(), AIGCStoryEditActivity.class).putExtra("robot", presenter.getCurrentRobot()).putExtra("aigc_story", story).start();
    }
}
