/*
 * Collects a confirm dialog's title, message, small tip, button labels, click callbacks, message
 * gravity and cancelability through chained calls, and show turns them into a DialogX
 * CustomDialog. show wires an AgreementDialog so that its left click runs the cancel callback and
 * its right click runs the confirm callback. The builder's values are handed to the
 * AgreementDialog inside the layout's bind callback. The AgreementDialog's texts therefore come
 * from the builder fields as they stand when the view is bound, not when show is called.
 */
package com.pellero.palmesh.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Keep;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.pellero.palmesh.R;

import app.dialog.CustomDialogBuilder;

import lombok.Data;

import app.ui.dialog.AgreementDialog;

/**
 * The type Confirm dialog builder.
 *
 */
@Keep
@Data
public class ConfirmDialogBuilder {
    private String title;
    private CharSequence message;
    private String smallTip;
    private String confirmButtonTitle;
    private String cancelButtonTitle;
    private Runnable confirmRunnable;
    private Runnable cancelRunnable;
    /**
     * Messages are centered unless messageGravity is called; cancelable starts as false, the Java
     * default, so the dialog is not cancelable unless cancelable(true) is called.
     */
    private int messageGravity = Gravity.CENTER;
    private boolean cancelable;

    /**
     * Entry point for the chain; each field starts at its default until one of the fluent methods
     * below sets it.
     */
    public static ConfirmDialogBuilder builder() {
        return new ConfirmDialogBuilder();
    }

    public ConfirmDialogBuilder title(String title) {
        this.title = title;
        return this;
    }

    public ConfirmDialogBuilder message(CharSequence message) {
        this.message = message;
        return this;
    }

    public ConfirmDialogBuilder smallTip(String smallTip) {
        this.smallTip = smallTip;
        return this;
    }

    public ConfirmDialogBuilder confirmButtonTitle(String confirmButtonTitle) {
        this.confirmButtonTitle = confirmButtonTitle;
        return this;
    }

    public ConfirmDialogBuilder cancelButtonTitle(String cancelButtonTitle) {
        this.cancelButtonTitle = cancelButtonTitle;
        return this;
    }

    public ConfirmDialogBuilder confirmRunnable(Runnable confirmRunnable) {
        this.confirmRunnable = confirmRunnable;
        return this;
    }

    public ConfirmDialogBuilder cancelRunnable(Runnable cancelRunnable) {
        this.cancelRunnable = cancelRunnable;
        return this;
    }

    public ConfirmDialogBuilder messageGravity(int messageGravity) {
        this.messageGravity = messageGravity;
        return this;
    }

    public ConfirmDialogBuilder cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * Create the dialog and show.
     *
     * @param context the context
     * @return the dialog
     */
    public CustomDialog show(Context context) {
        AgreementDialog agreementDialog = new AgreementDialog();

        // Left is the cancel side and right the confirm side; an unset callback makes that click
        // do nothing here.
        agreementDialog.setListener(new AgreementDialog.AgreementListener() {
            @Override
            public void onLeftClick(CustomDialog customDialog) {
                if (cancelRunnable != null) {
                    cancelRunnable.run();
                }
            }

            @Override
            public void onRightClick(CustomDialog customDialog) {
                if (confirmRunnable != null) {
                    confirmRunnable.run();
                }
            }
        });

        // The dialog_tip_confirm layout is bound through this listener; bind attaches the
        // AgreementDialog to the view and dialog before any text is applied.
        CustomDialog dialog = CustomDialogBuilder.create()
                .setListener(new OnBindView<CustomDialog>(R.layout.dialog_tip_confirm) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        agreementDialog.bind(v, dialog);

                        // These reads happen inside onBind, so they see whatever the builder
                        // fields hold at bind time.
                        agreementDialog.setTitle(title);
                        agreementDialog.setRightText(confirmButtonTitle);
                        agreementDialog.setLeftText(cancelButtonTitle);
                        agreementDialog.setContent(message);
                        agreementDialog.setSubtitle(smallTip);
                        agreementDialog.setTextGravity(messageGravity);
                    }
                })
                .build();
        // Applied after build, so the flag set on the builder, false by default, decides whether
        // the dialog can be cancelled.
        dialog.setCancelable(cancelable);

        return dialog;
    }
}
