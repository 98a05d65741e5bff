/*
 * Home screen that shows three tab pages in one frame with a bottom tab bar. onCreate builds
 * things in a fixed order: insets listener, tab labels, tab bar, pages, then an update check and
 * the initial tab choice. The tab bar reads tabItems and selectTab uses both the pages and the tab
 * bar, so that order must hold. Tab positions are shared by index across tabItems, the pages added
 * in setupFragments and selectTab's mapping (0 doll, 1 story king, 2 my). Intents, including ones
 * arriving while the screen is reused, can switch tab or pass a push payload to the push manager.
 */
package com.pellero.palmesh.activity.tabframe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import app.aigc.story2.StoryKingView;
import app.common.LabeledCount;
import app.databinding.TabBarFrameBinding;
import app.fragment.BaseTabPage;
import app.fragment.TabPageManager;
import app.push.PushMessageManager;
import app.robot.RobotUserManager;
import app.update.UpdateCheckListener;
import app.update.VersionUpdateManager;

import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.appupdate.AppUpdateActivity;
import com.pellero.palmesh.activity.tabframe.model.SwitchTabType;
import com.pellero.palmesh.biz.http.dto.VersionUpdateResp;
import com.pellero.palmesh.utils.TextFormatUtils;
import com.pellero.palmesh.utils.ViewUtils;

import doll.home.DollHomePage;

import mine.MyPage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import router.ActivityRouter;

import logging.Logger;

public class TabBarFrameActivity extends AppCompatActivity {

  public TabBarFrameBinding binding;
  public List<LabeledCount> tabItems;
  public CommonNavigator commonNavigator;
  public LinkedHashMap<Integer, LabeledCount> tabCache;
  public TabPageManager fragmentAdapter;
  public WindowInsetsCompat windowInsets;
  public boolean firstResume = true;

  public UpdateCheckListener updateCheckListener;

  /**
   * Adds no extras, so the first tab is shown.
   */
  public static void start(Context context) {
    context.startActivity(new Intent(context, TabBarFrameActivity.class));
  }

  private void checkVersionUpdate() {
    VersionUpdateManager manager = VersionUpdateManager.getInstance();
    // Only a found version triggers an action; start, no-version and error callbacks do nothing.
    // The manager holds the listener weakly, so the frame keeps it until the answer comes.
    updateCheckListener =
        new UpdateCheckListener(){

          @Override
          public void onCheckStart() {

          }

          @Override
          public void onNoVersion() {

          }

          @Override
          public void onVersionFound(VersionUpdateResp resp) {
            // Opens the update screen with the response under "version_update_resp".
            ActivityRouter.with(TabBarFrameActivity.this, AppUpdateActivity.class)
                .putExtra("version_update_resp", resp)
                .start();
          }

          @Override
          public void onError(String message) {

          }
        };
    manager.checkVersion(updateCheckListener);
  }

  private void handleIntent(final Intent intent) {
    SwitchTabType type = (SwitchTabType) intent.getSerializableExtra("switch_tab");
    final String ext = intent.getStringExtra("ext");
    Logger.log("handleIntent in tab:%s", ext);
    // A tab switch wins over a push payload; if neither is present nothing happens.
    if (type != null) {
      selectTab(type);
    } else if (!TextFormatUtils.isEmpty(ext)) {
      // Hands the raw ext string to the push manager, the same path SplashActivity uses for
      // notification launches.
      PushMessageManager.getInstance().handlePushMessage(this, ext);
    }
  }

  private void setupWindowInsets() {
    ViewUtils.setTransparentStatusBar(this);
    ViewCompat.setOnApplyWindowInsetsListener(
        binding.bottomLayout,
        new OnApplyWindowInsetsListener() {

          @Override
          public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
            Logger.log("setOnApplyWindowInsetsListener");
            // Stored so pages created after the first insets arrive can still be given them in
            // setupFragments.
            windowInsets = insets;
            for (BaseTabPage page : fragmentAdapter.getPages()) {
              page.onApplyInsets(insets);
            }
            return insets;
          }
        });
  }

  private void setupMagicIndicator() {
    commonNavigator = new CommonNavigator(this);
    commonNavigator.setAdjustMode(true);
    commonNavigator.setAdapter(
        new CommonNavigatorAdapter() {
          // Title clicks move the tab bar highlight and the page together, the same pair of calls
          // selectTab makes in the other order.
          private void selectItem(final int i, final View view) {
            commonNavigator.onPageSelected(i);
            fragmentAdapter.selectPage(i);
          }

          @Override
          public int getCount() {
            return tabItems.size();
          }

          @Override
          public IPagerIndicator getIndicator(final Context context) {
            // No indicator is drawn; selection shows only through the title views' selected state.
            return null;
          }

          @Override
          public IPagerTitleView getTitleView(final Context context, final int index) {
            // LabeledCount.count holds a drawable resource id here, used as the tab icon, and
            // label is the tab text.
            final LabeledCount tab = tabItems.get(index);
            final CommonPagerTitleView titleView = new CommonPagerTitleView(context);
            titleView.setContentView(R.layout.layout_tab_bar_item);
            ((ImageView) titleView.findViewById(R.id.tab_icon)).setImageResource(tab.count);
            ((TextView) titleView.findViewById(R.id.tab_text)).setText(tab.label);
            titleView.setOnClickListener(view -> selectItem(index, view));
            // Only selection changes are handled; enter and leave progress callbacks are left
            // empty, so there is no animation between tabs.
            titleView.setOnPagerTitleChangeListener(
                new CommonPagerTitleView.OnPagerTitleChangeListener() {

                  @Override
                  public void onSelected(int index, int totalCount) {
                    titleView.setSelected(true);
                  }

                  @Override
                  public void onDeselected(int index, int totalCount) {
                    titleView.setSelected(false);
                  }

                  @Override
                  public void onEnter(
                      int index, int totalCount, float enterPercent, boolean leftToRight) {}

                  @Override
                  public void onLeave(
                      int index, int totalCount, float leavePercent, boolean leftToRight) {}
                });

            return titleView;
          }
        });
    binding.tabIndicator.setNavigator(commonNavigator);
  }

  private void setupFragments() {
    fragmentAdapter = new TabPageManager(this, binding.frameLayout);
    DollHomePage dollPage = new DollHomePage(this, R.layout.fragment_tab_doll);
    StoryKingView storyPage = new StoryKingView(this, R.layout.fragment_tab_story_king);
    MyPage myPage = new MyPage(this, R.layout.fragment_tab_my);
    fragmentAdapter.addPage(dollPage);
    fragmentAdapter.addPage(storyPage);
    fragmentAdapter.addPage(myPage);
    // Applies insets that arrived before the pages existed; later insets reach them through the
    // listener.
    if (this.windowInsets != null) {
      for (BaseTabPage page : fragmentAdapter.getPages()) {
        page.onApplyInsets(this.windowInsets);
      }
    }
  }

  private void initTabItems() {
    tabItems = new ArrayList<>();
    tabCache = new LinkedHashMap<>(0);
    LabeledCount tab1 = new LabeledCount("播播机",R.drawable.ic_tab_doll) ;
    LabeledCount tab2 = new LabeledCount("故事大王",R.drawable.ic_tab_story_king) ;
    LabeledCount tab3 = new LabeledCount("我的",R.drawable.ic_tab_my) ;

    // The order of these three adds fixes each tab's index.
    tabItems.add(tab1);
    tabItems.add(tab2);
    tabItems.add(tab3);
  }

  private void selectTab(SwitchTabType type) {
    // Null, and any type other than STORY_KING or MY, falls back to index 0. Example: MY gives 2,
    // selecting the third page and title.
    int index = 0;
    if (null != type) {
      index =
          switch (type) {
            case STORY_KING -> 1;
            case MY -> 2;
            default -> 0;
          };
    }
    fragmentAdapter.selectPage(index);
    commonNavigator.onPageSelected(index);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called before the layout and pages are built.
    RobotUserManager.getInstance().refreshCurrent();
    binding = DataBindingUtil.setContentView(this, R.layout.activity_tab_bar_frame);
    // 初始化数据
    setupWindowInsets();
    initTabItems();
    setupMagicIndicator();
    setupFragments();
    checkVersionUpdate();
    // A named tab is chosen by handleIntent; without one the first tab is selected.
    if (getIntent().getSerializableExtra("switch_tab") != null) {
      handleIntent(getIntent());
    } else {
      selectTab(SwitchTabType.DOLL);
    }
    // Also dispatches a push payload in ext when no tab is named.
    handleIntent(getIntent());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    fragmentAdapter.onPreloadAll();
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    Logger.log("onNewIntent");
    // The activity may be reused for a new launch, so tab switches and push payloads are handled
    // here too.
    handleIntent(intent);
  }

  @Override
  public void onPause() {
    super.onPause();
    Logger.log("onPause");
    // firstResume is still true only before the first onResume, when no page has been shown yet.
    if (!firstResume) {
      fragmentAdapter.onPageHidden();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    Logger.log("onResume");

    // The first resume after creation only clears the flag and does not call onPageShown; later
    // resumes do. Example: create, resume (flag cleared), pause (onPageHidden), resume
    // (onPageShown).
    if (firstResume) {
      firstResume = false;
    } else {
      fragmentAdapter.onPageShown();
    }
  }
}
