/*
 * Builds DialogX CustomDialogs through CustomDialogBuilder and fills the layout's views when
 * DialogX binds it. Most public methods are presets that pass a title, a message, button texts,
 * actions and cancelability on to the private show; the input dialogs go through showEditDialog
 * instead. show wires an AgreementDialog to the tip layout, with the left button as cancel and the
 * right button as confirm. showEditDialog wires a RobotInfoDialog to the input layout and forwards
 * its confirmed text to an OnInputListener. Every method returns the built dialog, so a caller can
 * hold on to it.
 */
package com.pellero.palmesh.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.pellero.palmesh.R;

import app.dialog.CustomDialogBuilder;
import app.robot3.RobotInfoDialog;
import app.ui.dialog.AgreementDialog;

/**
 * The app's standard dialogs: tip and confirm dialogs on the dialog_tip_confirm layout, input dialogs on the
 * dialog_robot_name_edit layout. Each button closes the dialog before its action runs.
 */
public class DialogUtils {

    /**
     * Default button texts: CONFIRM is used by showConfirm and the login dialog, and CANCEL by
     * showConfirm.
     */
    public static final String CONFIRM = "确定";
    public static final String CANCEL = "取消";

    public static CustomDialog showConfirm(Context context, String message, Runnable confirmAction) {
        // Passes no title and no small tip, uses the default button texts and stays dismissible.
        // With no cancelAction, the cancel button runs nothing of its own.
        return show(null, message, null, CONFIRM, CANCEL, confirmAction, null, true);
    }

    public static CustomDialog showConfirmWithTitle(Context context, String title, String message, String confirmText,
                                                    String cancelText, Runnable confirmAction, Runnable cancelAction) {
        return show(title, message, null, confirmText, cancelText, confirmAction, cancelAction, true);
    }

    public static CustomDialog showConfirmDialog(Context context, String title, String message, String smallTip,
                                                 String confirmText, String cancelText, Runnable confirmAction,
                                                 Runnable cancelAction) {
        // smallTip fills the subtitle view; every other preset passes null there.
        return show(title, message, smallTip, confirmText, cancelText, confirmAction, cancelAction, true);
    }

    /**
     * Tells that the login is no longer valid; the one button runs confirmAction, and the dialog cannot be
     * dismissed any other way.
     */
    public static CustomDialog showConfirmDialog(Context context, Runnable confirmAction) {
        // Passing cancelText as null hides the cancel button, and cancelable false blocks
        // dismissal by other means, so confirmAction is the only way on.
        return show("提示", "登录状态已失效，请重新登录", null, CONFIRM, null, confirmAction, null, false);
    }

    /**
     * Tells that a request failed; the one button runs retryAction, and the dialog cannot be dismissed any
     * other way.
     */
    public static CustomDialog showQueryFailedDialog(Context context, Runnable retryAction) {
        // Has the same one-button, non-cancelable form as the login dialog, with 重试 as the button
        // text.
        return show("提示", "请求失败，请检查网络后重试", null, "重试", null, retryAction, null, false);
    }

    public static CustomDialog showRetryDialog(Context context, String title, String message, String buttonText,
                                               Runnable action) {
        // A caller-worded form of the retry dialog: one button and not cancelable.
        return show(title, message, null, buttonText, null, action, null, false);
    }

    public static CustomDialog showTipDialog(Context context, String title, String message, String buttonText,
                                             Runnable action, boolean cancelable) {
        // Shows one button; cancelable decides whether the dialog can also be dismissed without
        // pressing it.
        return show(title, message, null, buttonText, null, action, null, cancelable);
    }

    /**
     * An input dialog that starts with inputText; confirming hands the entered text to the listener.
     */
    public static CustomDialog showEditDialog(Context context, String inputText, String title, String hint,
                                              String message, OnInputListener listener) {
        // A new RobotInfoDialog is made for each call and holds only this dialog's views, so
        // dialogs open at the same time share no state.
        RobotInfoDialog inputDialog = new RobotInfoDialog();
        // Only the entered text is passed on. A null listener is allowed, and the text is then
        // dropped.
        inputDialog.setListener((content, dialog) -> {
            if (listener != null) {
                listener.onInput(content);
            }
        });
        return CustomDialogBuilder.create()
                .setListener(new OnBindView<CustomDialog>(R.layout.dialog_robot_name_edit) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        // The texts are set after bind, once the inflated view and the dialog have
                        // been handed to RobotInfoDialog.
                        inputDialog.bind(v, dialog);
                        inputDialog.setTitle(title);
                        inputDialog.setHint(hint);
                        inputDialog.setMessage(message);
                        // showCustomTagInput passes null here together with an empty message.
                        inputDialog.setInputText(inputText);
                    }
                })
                .build();
    }

    public static CustomDialog showCustomTagInput(Context context, OnInputListener listener) {
        // Starts with no text, an empty message and a hint naming a ten-character limit.
        return showEditDialog(context, null, "自定义标签", "10个字以内", "", listener);
    }

    /**
     * With cancelText null only the confirm button shows.
     */
    private static CustomDialog show(String title, CharSequence message, String smallTip, String confirmText,
                                     String cancelText, Runnable confirmAction, Runnable cancelAction,
                                     boolean cancelable) {
        // A new AgreementDialog is made for each dialog; its listener maps the left button to
        // cancelAction and the right button to confirmAction.
        AgreementDialog content = new AgreementDialog();
        content.setListener(new AgreementDialog.AgreementListener() {
            @Override
            public void onLeftClick(CustomDialog dialog) {
                // Null actions are skipped, so a button can be shown with nothing to run, as
                // cancel is in showConfirm.
                if (cancelAction != null) {
                    cancelAction.run();
                }
            }

            @Override
            public void onRightClick(CustomDialog dialog) {
                if (confirmAction != null) {
                    confirmAction.run();
                }
            }
        });
        // cancelable is applied to the builder before binding; false leaves the buttons as the
        // only way to close the dialog.
        return CustomDialogBuilder.create()
                .setCancelable(cancelable)
                .setListener(new OnBindView<CustomDialog>(R.layout.dialog_tip_confirm) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        content.bind(v, dialog);
                        content.setTitle(title);
                        content.setContent(message);
                        content.setSubtitle(smallTip);
                        content.setRightText(confirmText);
                        content.setLeftText(cancelText);
                        // The one-button presets (login, failed request, retry and tip) rely on
                        // this check alone, since each of them passes cancelText as null.
                        content.setButtonsVisible(cancelText != null);
                        // Text is centered in every dialog built here.
                        content.setTextGravity(Gravity.CENTER);
                    }
                })
                .build();
    }
}
