/*
 * Tab page that drives the robot chat screen from CurrentRobotPresenter state callbacks, switching
 * between a status view, a loading helper and an embedded ChatFragment. The fragment is created by
 * addChatFragment once the chat group exists and is torn down by removeChatFragment when the login
 * prompt shows, the view refreshes or the robot switches, so the next group event builds a fresh
 * one. Insets and the appearance flag resumed2 are kept in fields so a fragment created later
 * still gets the top inset and stays hidden while the tab is off screen. chatContainer and
 * imManager are set from outside and used without null checks in the appear callbacks.
 */
package robot.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.FragmentTabPassMsgBinding;
import app.fragment.BaseTabPage;

import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.doll.netconfig.NetConfigActivity;
import com.pellero.palmesh.common.waitview.StatusViewHelper;
import com.pellero.palmesh.utils.TextFormatUtils;

import loading.LoadingHelper;
import logging.Logger;

import robot.presenter.CurrentRobotPresenter;

public class RobotChatPanel extends BaseTabPage<FragmentTabPassMsgBinding>
    implements CurrentRobotPresenter.CurrentRobotView, LoadingHelper.LoadingListener {
  public CurrentRobotPresenter imManager;
  public boolean resumed2;
  /**
   * Null whenever no chat fragment is attached; addChatFragment and removeChatFragment are the
   * only places that change it.
   */
  public ChatFragment chatFragment;
  /**
   * Last bounds passed to updateTopMargin; null until the first call, in which case a newly
   * created fragment gets no top inset.
   */
  public Rect insets;
  public FrameLayout chatContainer;
  public StatusViewHelper statusHelper;
  public LoadingHelper loadingHelper;
  public View offsetView;

  public RobotChatPanel(Activity activity, int contentId) {
    super(activity, contentId);
    // The offset view is looked up in the host activity rather than the page binding, and
    // updateTopMargin needs it to exist and sit in a ConstraintLayout.
    offsetView = activity.findViewById(R.id.view_offset);
  }

  @Override
  public void showNotLoggedIn() {
    loadingHelper.dismiss();
    statusHelper.showLoading("正在请求播播机...");
  }

  @Override
  public void showLoginPrompt() {
    statusHelper.hide();
    loadingHelper.reset();
    removeChatFragment();
  }

  @Override
  public void refreshView() {
    removeChatFragment();
  }

  @Override
  public void showLoggingIn() {
    loadingHelper.dismiss();
    Logger.log("onStartIMLogin");
    statusHelper.showLoading("正在请求...");
  }

  @Override
  public void showLoginFailure() {
    Logger.log("onIMLoginFail");
    statusHelper.showErrorWithAction("传话筒初始化失败", () -> imManager.reloadRobot());
  }

  @Override
  public void onBoundsChanged(Rect bounds) {
    updateTopMargin(bounds);
  }

  @Override
  public void updateTopMargin(Rect insets) {
    this.insets = insets;
    ChatFragment chatFragment = this.chatFragment;
    if (chatFragment != null) {
      // An existing fragment is updated directly; one created later reads the stored insets in
      // addChatFragment.
      chatFragment.setTopInset(insets.top);
    }
    // The cast requires offsetView's parent to be a ConstraintLayout; its height is set to the top
    // inset so content below starts after it.
    ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) offsetView.getLayoutParams();
    params.height = insets.top;
    offsetView.setLayoutParams(params);
  }

  @Override
  public void showSignFailure(String message) {
    loadingHelper.dismiss();
    statusHelper.showErrorWithAction(message, () -> imManager.reloadRobot());
  }

  @Override
  public void openNetConfig() {
    Intent intent = new Intent(getContext(), NetConfigActivity.class);
    getContext().startActivity(intent);
  }

  @Override
  public void onGroupInitSuccess() {
    loadingHelper.dismiss();
    Logger.log("onStartInitIMGroup");
    statusHelper.showLoading("正在请求...");
  }

  @Override
  public void showGroupInitError(String message) {
    Logger.log("onIMGroupInitFail");
    statusHelper.showErrorWithAction("传话筒初始化失败", () -> imManager.reloadRobot());
  }

  @Override
  public void onGroupCreated() {
    Logger.log("onIMGroupInitSuccess");
    statusHelper.hide();
    loadingHelper.dismiss();
    // addChatFragment returns early if a fragment already exists or the presenter has no group id
    // yet, so repeated group events do not stack fragments.
    addChatFragment();
  }

  @Override
  public void onRobotUserUpdated() {
    Logger.log("onRobotUserUpdateEvent");
    if (!attached) {
      return; // 尚未挂载到Activity上
    }
    if (chatFragment != null) {
      chatFragment.refresh();
    }
  }

  @Override
  public void onRobotSwitched() {
    Logger.log("onRobotSwitchEvent");
    if (!attached) {
      return; // 尚未挂载到Activity上
    }
    removeChatFragment();
  }

  @Override
  public void onPreload() {
    super.onPreload();
    CurrentRobotPresenter imManager = this.imManager;
    if (imManager != null) {
      // Starts the chat group load before the tab first appears; skipped when the presenter has
      // not been set yet.
      imManager.loadChatGroup();
    }
  }

  @Override
  public void onViewDidAppear() {
    super.onViewDidAppear();
    this.resumed2 = true;
    chatContainer.setVisibility(View.VISIBLE);
    // Unlike onPreload, this uses imManager without a null check, so it must be set before the
    // page appears.
    imManager.refreshRobotUsers();
  }

  @Override
  public void onViewDidDisappear() {
    super.onViewDidDisappear();
    this.resumed2 = false;
    // Hiding the container rather than removing the fragment keeps the chat state for when the tab
    // returns.
    chatContainer.setVisibility(View.INVISIBLE);
  }

  @Override
  public void onCreateView() {
    super.onCreateView();
  }

  @Override
  public void onViewSecondDidAppear() {
    super.onViewSecondDidAppear();
    imManager.updateUserMetaContext();
    ChatFragment chatFragment = this.chatFragment;
    if (chatFragment != null) {
      chatFragment.refresh();
    }
  }

  public final void removeChatFragment() {
    if (chatFragment != null) {
      FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
      transaction.remove(chatFragment);
      transaction.commit();
      this.chatFragment = null;
      // Clearing the field lets the next addChatFragment build a fragment for whatever group id
      // the presenter then holds.
      chatContainer.setVisibility(View.INVISIBLE);
    }
  }

  public void setChatContainer(FrameLayout chatContainer) {
    this.chatContainer = chatContainer;
  }

  public final void addChatFragment() {
    if (this.chatFragment != null) {
      return;
    }
    // An empty group id means no chat group yet; nothing is added and a later onGroupCreated tries
    // again.
    if (TextFormatUtils.isEmpty(imManager.getImGroupId())) {
      return;
    }
    ChatFragment chatFragment = new ChatFragment(imManager.getImGroupId());
    this.chatFragment = chatFragment;
    if (insets != null) {
      chatFragment.setTopInset(insets.top);
    }
    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
    // replace also drops any other fragment left in the fl_chat_fragment container.
    transaction.replace(R.id.fl_chat_fragment, chatFragment);
    transaction.commit();
    // The container is shown only while the tab is visible; otherwise onViewDidAppear reveals it
    // when the tab appears.
    if (resumed2) {
      chatContainer.setVisibility(View.VISIBLE);
    }
  }
}
