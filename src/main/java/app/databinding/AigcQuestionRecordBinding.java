/*
 * Exposes the question-record screen's views, including two included layouts held as bindings of
 * their own, and creates instances from activity_aigc_question_record. Overloads without a
 * component argument add DataBindingUtil's default component and delegate, so every path ends in
 * one inflateInternal or bind call on that layout id. Fields are fixed at construction and never
 * reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellero.palmesh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * AI创作问答记录界面。
 */
public abstract class AigcQuestionRecordBinding extends ViewDataBinding {

    /**
     * Typed with the SmartRefreshLayout library class, so that library's API is reachable without
     * a cast.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * A nested binding, not a View: the navigation bar's views are reached through its own fields,
     * and its root view through getRoot().
     */
    @NonNull
    public final LayoutBackNavigationBarBinding backNavigationBar;

    @NonNull
    public final RecyclerView recordList;

    @NonNull
    public final View dividerView;

    /**
     * Typed as LayoutWaitViewBinding, so its members are those of the wait-view layout's binding,
     * whatever the field name suggests.
     */
    @NonNull
    public final LayoutWaitViewBinding toolbarBinding;

    public AigcQuestionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmartRefreshLayout refreshLayout, ConstraintLayout contentLayout,
            LayoutBackNavigationBarBinding backNavigationBar, RecyclerView recordList, View dividerView,
            LayoutWaitViewBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.backNavigationBar = backNavigationBar;
        this.recordList = recordList;
        this.dividerView = dividerView;
        this.toolbarBinding = toolbarBinding;
    }

    @NonNull
    public static AigcQuestionRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the component overload with no parent, so the screen root gets no
        // container-derived layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AigcQuestionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the layout is added to root at once; with false, root only lends
        // its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AigcQuestionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflating path ends here or in the next overload; the cast holds only if the
        // binding registered for this layout extends this class.
        return (AigcQuestionRecordBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_aigc_question_record, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AigcQuestionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AigcQuestionRecordBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_aigc_question_record, null, false, component);
    }

    public static AigcQuestionRecordBinding bind(@NonNull View view) {
        // For a view tree inflated elsewhere, this attaches a binding without inflating the layout
        // again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AigcQuestionRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (AigcQuestionRecordBinding) bind(component, view, R.layout.activity_aigc_question_record);
    }
}
