/*
 * Account settings screen: a sectioned list with rows for avatar, nickname, phone, WeChat binding
 * and account cancellation, plus a logout entry. initParams attaches an AccountPresenter, and
 * initData builds the rows from the presenter's current values. Each row's listener opens a
 * picker, an input dialog or a confirmation, then calls the presenter. The presenter answers
 * through the AccountView callbacks, which read values back from it and refresh single rows or the
 * whole adapter. The open phone-change dialog is kept in bindPhoneDialog so the verification-code
 * callbacks can update it, and anonymous listeners reach this instance through the static
 * forwarders at the end.
 */
package com.pellero.palmesh.activity.my.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.login.LoginActivity;
import com.pellero.palmesh.activity.my.account.dialog.ChangeBindPhoneDialogHolder;
import com.pellero.palmesh.common.base.BaseActivity;
import com.pellero.palmesh.utils.AnimationUtils;
import com.pellero.palmesh.utils.AvatarPicker;
import com.pellero.palmesh.utils.InputDialogUtil;
import com.pellero.palmesh.utils.OnInputListener;
import com.pellero.palmesh.utils.SelectCallback;
import com.pellero.palmesh.utils.TextFormatUtils;

import account.AccountPresenter;
import app.databinding.UserAccountBinding;
import app.dialog.CustomDialogBuilder;
import handler.MainThreadHandler;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import app.robot3.ItemClickListener;
import app.robot3.RobotInfoItem;
import base.BasePresenter;
import router.ActivityRouter;
import section.SectionTitle;
import section.SwitchItemSection;
import app.user.UserManager;
import app.user.WeakToastBridge;
import app.wxlogin.WxLoginManager;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 账号信息（修改头像 昵称 账号注销）
 */
public class UserAccountActivity extends BaseActivity<UserAccountBinding, AccountPresenter> implements AccountPresenter.AccountView, WeakToastBridge.ToastView, View.OnClickListener{

    /**
     * Trailing text shown on the avatar and nickname rows.
     */
    public static final String SETTINGS_LABEL = "去设置";

    public SectionTitle accountSection;
    public RobotInfoItem avatarItem;
    public RobotInfoItem nicknameItem;
    public SectionTitle phoneSection;
    public RobotInfoItem phoneItem;
    public SwitchItemSection wechatItem;
    public SectionTitle otherSection;
    public RobotInfoItem cancelItem;
    /**
     * Set by showChangePhoneDialog and set back to null after a successful change. The code-status
     * callbacks do nothing while it is null.
     */
    public ChangeBindPhoneDialogHolder bindPhoneDialog;
    /**
     * Holds every row as a section. The display order is the order of the addSection calls in
     * initSections.
     */
    public SectionedRecyclerViewAdapter adapter;

    @Override
    public View getInsetsTargetView() {
        return binding.divider;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_account;
    }

    @Override
    public View getRootView() {
        return binding.accountLayout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindBackButton(binding.navigationBar.titleText);
        binding.navigationBar.titleText.setText("账号信息");
        initSections();
        // accountText is the logout entry; onClick asks for confirmation before logging out.
        binding.accountText.setOnClickListener(this);
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initParams() {
        AccountPresenter accountPresenter = new AccountPresenter();
        presenter = accountPresenter;
        accountPresenter.attachView(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onAccountRefreshed() {
        // Only the WeChat name is read again here. notifyDataSetChanged then redraws every row.
        wechatItem.setWechatName(presenter.getWechatName());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCodeCountingDown() {
        // Null when no phone dialog has been opened, or after the last one closed on success. In
        // that case the status change is dropped.
        if (bindPhoneDialog != null) {
            bindPhoneDialog.setCodeStatus(ChangeBindPhoneDialogHolder.RandomCodeStatus.COUNT_DOWN);
        }
    }

    @Override
    public void onCodeReset() {
        if (bindPhoneDialog != null) {
            bindPhoneDialog.setCodeStatus(ChangeBindPhoneDialogHolder.RandomCodeStatus.INIT);
        }
    }

    @Override
    public void onCodeQuerying() {
        if (bindPhoneDialog != null) {
            bindPhoneDialog.setCodeStatus(ChangeBindPhoneDialogHolder.RandomCodeStatus.QUERYING);
        }
    }

    @Override
    public void onLogoutRequired() {
        logout();
    }

    @Override
    public void onBindPhoneSuccess() {
        // The dialog is closed and forgotten before the row is updated, so any later code
        // callbacks are ignored.
        if (bindPhoneDialog != null) {
            bindPhoneDialog.dismissDialog();
            bindPhoneDialog = null;
        }
        phoneItem.setSubtitle(presenter.getPhone());
        phoneItem.notifyChanged();
        // The layout animation runs 250 ms after the phone row is updated, posted on the
        // main-thread handler.
        MainThreadHandler.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AnimationUtils.animate(((UserAccountBinding) UserAccountActivity.bindingOf(UserAccountActivity.this)).accountLayout);
            }
        }, 250L);
    }

    @Override
    public void onWechatBound() {
        // The bound state and name are read back from the presenter instead of being assumed. That
        // is why onWechatUnbound can use the same body.
        wechatItem.setBound(presenter.isWechatBound());
        wechatItem.setWechatName(presenter.getWechatName());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onWechatUnbound() {
        wechatItem.setBound(presenter.isWechatBound());
        wechatItem.setWechatName(presenter.getWechatName());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String msg) {
        // The WeakToastBridge passed to WeChat login wraps this activity as its ToastView. Any
        // string arriving here is passed unchanged to bindWechat.
        presenter.bindWechat(msg);
    }

    public final void logout() {
        // The stored login is cleared before navigating. The three flags start LoginActivity in a
        // fresh task and clear the existing one, so Back cannot return to this screen.
        presenter.clearLogin();
        ActivityRouter.with(this, LoginActivity.class)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .start();
    }

    public final void initSections() {
        // The adapter and layout manager are set first; rows are then added in display order.
        adapter = new SectionedRecyclerViewAdapter();
        binding.accountList.setAdapter(adapter);
        binding.accountList.setLayoutManager(new LinearLayoutManager(this));

        accountSection = new SectionTitle(adapter);
        adapter.addSection(accountSection);
        accountSection.setTitle("基本信息");

        // The head and foot corner backgrounds join the avatar and nickname rows into one rounded
        // block. The phone row gets a head corner, and the cancel row, alone in its group, gets a
        // single corner.
        avatarItem = new RobotInfoItem(adapter, "头像", "", SETTINGS_LABEL, true, true);
        avatarItem.setBackgroundRes(R.drawable.bg_list_section_corner_head);
        avatarItem.setDefaultAvatarRes(R.mipmap.ic_default_parent_head);
        avatarItem.setClickListener(new ItemClickListener() {
            @Override
            public void onItemClick() {
                onAvatarClicked(UserAccountActivity.this);
            }
        });
        adapter.addSection(avatarItem);
        nicknameItem = new RobotInfoItem(adapter, "昵称",
            presenter.getNickname(), SETTINGS_LABEL, true, false);
        nicknameItem.setBackgroundRes(R.drawable.bg_list_section_corner_foot);
        nicknameItem.setClickListener(new ItemClickListener() {
            @Override
            public void onItemClick() {
                onNicknameClicked(UserAccountActivity.this);
            }
        });
        adapter.addSection(nicknameItem);

        phoneSection = new SectionTitle(adapter);
        phoneSection.setTitle("账号绑定");
        adapter.addSection(phoneSection);
        phoneItem = new RobotInfoItem(adapter, "手机号码", presenter.getPhone(),
            "", true, false);
        phoneItem.setBackgroundRes(R.drawable.bg_list_section_corner_head);
        phoneItem.setClickListener(new ItemClickListener() {
            @Override
            public void onItemClick() {
                onPhoneClicked(UserAccountActivity.this);
            }
        });
        adapter.addSection(phoneItem);
        wechatItem = new SwitchItemSection(adapter);
        // The initial bound state and name come from the presenter; onWechatBound and
        // onWechatUnbound refresh them later.
        wechatItem.setBound(presenter.isWechatBound());
        wechatItem.setWechatName(presenter.getWechatName());
        wechatItem.setListener(new SwitchItemSection.SwitchListener() {
            @Override
            public void onSwitchClick() {
                onWechatClicked(UserAccountActivity.this);
            }
        });
        adapter.addSection(wechatItem);

        otherSection = new SectionTitle(adapter);
        otherSection.setTitle("其它");
        adapter.addSection(otherSection);
        cancelItem = new RobotInfoItem(adapter, "账号注销",
            "无法恢复，请谨慎操作", "", true, false);
        cancelItem.setClickListener(new ItemClickListener() {
            @Override
            public void onItemClick() {
                onCancelAccountClicked(UserAccountActivity.this);
            }
        });
        cancelItem.setBackgroundRes(R.drawable.bg_list_section_corner_single);
        adapter.addSection(cancelItem);

        // Must run after avatarItem is created above, since refreshAvatar dereferences it.
        refreshAvatar();
    }

    public final void refreshAvatar() {
        // An empty avatar value hides the row's detail. Otherwise the detail is shown and the
        // image is set from that URL.
        if (TextFormatUtils.isEmpty(presenter.getAvatar())) {
            avatarItem.setShowDetail(false);
        } else  {
            avatarItem.setShowDetail(true);
            avatarItem.setImageUrl(presenter.getAvatar());
        }
    }

    public final void pickAvatar() {
        // A picked result goes through onNewPhoneSubmitted to bindNewPhone. Cancelling does
        // nothing.
        AvatarPicker.pick(this, new SelectCallback() {
            @Override
            public void onSelect(String result) {
                onNewPhoneSubmitted(UserAccountActivity.this, result);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public final void bindNewPhone(String avatarLink) {
        // Hands the picked avatar link to presenter.updateAvatar. When the presenter runs the
        // callback, refreshAvatar reads the avatar back from the presenter.
        presenter.updateAvatar(avatarLink, new Runnable() {
            @Override
            public void run() {
                onAvatarRefreshRequested(UserAccountActivity.this);
            }
        });
    }

    public final void editNickname() {
        // The dialog is prefilled with the current nickname. "6个汉字以内" (at most six Chinese
        // characters) is only passed to the dialog as text, and the returned input goes to
        // updateNickname as is.
        InputDialogUtil.showEditDialog(this, presenter.getNickname(),
            "修改昵称", "6个汉字以内", "", new OnInputListener() {
                @Override
                public void onInput(String input) {
                    onNicknameEdited(UserAccountActivity.this, input);
                }
            });
    }

    public final void updateNickname(String nickname) {
        // After the presenter runs the callback, the subtitle is read back from the presenter
        // rather than taken from the input.
        presenter.updateNickname(nickname, new Runnable() {
            @Override
            public void run() {
                nicknameItemOf(UserAccountActivity.this).setSubtitle(((AccountPresenter) presenterForNickname(UserAccountActivity.this)).getNickname());
            }
        });
    }

    public final void toggleWechatBinding() {
        // If WeChat is bound, unbinding waits for the user to confirm. If not, WeChat login starts
        // with a WeakToastBridge wrapping this activity.
        if (presenter.isWechatBound()) {
            InputDialogUtil.showConfirm(this, "确定继续解绑？\n解绑后无法再通过该微信号登录", new Runnable() {
                @Override
                public void run() {
                    ((AccountPresenter) presenterForWechat(UserAccountActivity.this)).unbindWechat();
                }
            });
        } else {
            WxLoginManager.getInstance().login(new WeakToastBridge(this));
        }
    }

    public final void confirmCancelAccount() {
        // Accounts with bound devices cannot be cancelled
        if (!CollectionUtils.isEmpty(UserManager.getInstance().getRobots())) {
            InputDialogUtil.showTipDialog(this, "提示", "请先解除账号下所有绑定的播播机，再进行注销操作", "关闭", null, true);
            return;
        }
        // Only the confirm button runs cancelAccount; the cancel button is given a null action.
        InputDialogUtil.showConfirmWithTitle(this, "提示",
            "注销账号后，该账号的全部数据将被永久清除，请谨慎操作，确定注销吗？",
            "注销", "取消", new Runnable() {
                @Override
                public void run() {
                    ((AccountPresenter) presenterForCancel(UserAccountActivity.this)).cancelAccount();
                }
            }, null);
    }

    public final void showChangePhoneDialog() {
        // The holder is created first so that onBind, which runs when the dialog binds its layout,
        // and the action listener below share the same instance.
        final ChangeBindPhoneDialogHolder holder = new ChangeBindPhoneDialogHolder();
        CustomDialogBuilder.create()
            .setListener(new OnBindView<CustomDialog>(R.layout.dialog_change_bind_phone) {
                @Override
                public void onBind(CustomDialog dialog, View v) {
                    holder.bind(dialog, v);
                }
            }).build();
        // sendCode asks the presenter for a code for the entered phone. submit passes the phone
        // and code to changePhone.
        holder.setListener(new ChangeBindPhoneDialogHolder.OnActionListener() {
            @Override
            public void sendCode(String phone) {
                ((AccountPresenter) presenterForPhone(UserAccountActivity.this)).requestCode(phone);
            }

            @Override
            public void submit(String phone, String code) {
                ((AccountPresenter) presenterForLogout(UserAccountActivity.this)).changePhone(phone, code);
            }
        });
        // Storing the holder lets the code-status callbacks and onBindPhoneSuccess reach it.
        // Opening another dialog replaces this reference.
        bindPhoneDialog = holder;
    }

    @Override
    public void onClick(View v) {
        // Logout runs only from the confirmation dialog's confirm action.
        if (v == binding.accountText) {
            InputDialogUtil.showConfirm(this, "确定退出登录吗？", new Runnable() {
                @Override
                public void run() {
                    onLogoutClicked(UserAccountActivity.this);
                }
            });
        }
    }

    /**
     * These static forwarders give the anonymous listeners above a path into this instance. Each
     * one returns a field or calls one instance method, and every presenterFor method returns the
     * same presenter.
     */
    public static RobotInfoItem nicknameItemOf(UserAccountActivity owner) {
        return owner.nicknameItem;
    }

    public static void onAvatarClicked(UserAccountActivity owner) {
        owner.pickAvatar();
    }

    public static BasePresenter presenterForNickname(UserAccountActivity owner) {
        return owner.presenter;
    }

    public static void onAvatarRefreshRequested(UserAccountActivity owner) {
        owner.refreshAvatar();
    }

    public static void onNicknameEdited(UserAccountActivity owner, String input) {
        owner.updateNickname(input);
    }

    public static BasePresenter presenterForWechat(UserAccountActivity owner) {
        return owner.presenter;
    }

    public static ViewDataBinding bindingOf(UserAccountActivity owner) {
        return owner.binding;
    }

    public static void onNicknameClicked(UserAccountActivity owner) {
        owner.editNickname();
    }

    public static BasePresenter presenterForCancel(UserAccountActivity owner) {
        return owner.presenter;
    }

    public static BasePresenter presenterForPhone(UserAccountActivity owner) {
        return owner.presenter;
    }

    public static void onCancelAccountClicked(UserAccountActivity owner) {
        owner.confirmCancelAccount();
    }

    public static void onPhoneClicked(UserAccountActivity owner) {
        owner.showChangePhoneDialog();
    }

    /**
     * Used by the phone dialog's submit action to reach changePhone.
     */
    public static BasePresenter presenterForLogout(UserAccountActivity owner) {
        return owner.presenter;
    }

    public static void onWechatClicked(UserAccountActivity owner) {
        owner.toggleWechatBinding();
    }

    public static void onLogoutClicked(UserAccountActivity owner) {
        owner.logout();
    }

    /**
     * Called from the avatar picker with the picked avatar link, which it passes to bindNewPhone.
     */
    public static void onNewPhoneSubmitted(UserAccountActivity owner, String avatarLink) {
        owner.bindNewPhone(avatarLink);
    }
}
