/*
 * Fills a bottom share sheet from an inflated view: bind attaches the data binding, labels the
 * three item rows and the cancel text, and wires each row through bindItem. A tap on a row first
 * dismisses the dialog, then runs that row's action, which calls the matching ShareListener
 * method. With no listener set, a tap only dismisses. The listener is read when the tap happens,
 * not when bind runs, so it can be set either before or after bind.
 */
package app.ui.text;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.kongzue.dialogx.dialogs.BottomDialog;

import app.databinding.ShareButtonItemBinding;
import app.databinding.ShareDialogBinding;

/**
 * The share sheet (dialog_share): WeChat chat, Moments and copy link. A tap tells the listener and
 * closes the sheet; cancel only closes it.
 */
public class ShareDialog {

    public interface ShareListener {
        void onMomentsClick();

        void onCopyLinkClick();

        void onWeixinClick();
    }

    public ShareListener listener;

    public void setListener(ShareListener listener) {
        this.listener = listener;
    }

    /**
     * The view must be the inflated share layout, whose binding holds three included item rows and
     * the cancel text.
     */
    public void bind(final BottomDialog dialog, View view) {
        ShareDialogBinding binding = DataBindingUtil.bind(view);
        bindItem(binding.includeItemFirst, "微信", dialog, new Runnable() {
            @Override
            public void run() {
                listener.onWeixinClick();
            }
        });
        bindItem(binding.includeItemSecond, "朋友圈", dialog, new Runnable() {
            @Override
            public void run() {
                listener.onMomentsClick();
            }
        });
        bindItem(binding.includeItemThird, "复制链接", dialog, new Runnable() {
            @Override
            public void run() {
                listener.onCopyLinkClick();
            }
        });
        binding.textCancel.setText("取消");
        binding.textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The null check comes before the action, so the Runnables that call listener directly are
     * never reached while listener is null.
     */
    public final void bindItem(ShareButtonItemBinding item, String label, final BottomDialog dialog, final Runnable action) {
        item.labelText.setText(label);
        item.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    action.run();
                }
            }
        });
    }
}
