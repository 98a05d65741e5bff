/*
 * Base for dialog view helpers: bind keeps the dialog, creates a data binding from the dialog's
 * root view, then calls onBind so subclasses can wire their events.
 */
package app.dialog;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kongzue.dialogx.interfaces.BaseDialog;

/**
 * 弹窗绑定
 */
public abstract class BaseDialogBinding<T extends BaseDialog, Binding extends ViewDataBinding> {

    protected T dialog;

    protected Binding binding;

    /**
     * 绑定
     */
    public void bind(T dialog, View rootView) {
        this.dialog = dialog;
        this.binding = DataBindingUtil.bind(rootView);
        onBind();
    }

    /**
     * 绑定事件
     */
    protected abstract void onBind();
}
