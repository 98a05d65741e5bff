/*
 * Holds typed references to the activity_member_manage layout: a container, a member RecyclerView,
 * a divider, and two nested bindings for included layouts, navigationBar and waitView. The static
 * factories inflate the layout or wrap an existing one. Each goes through ViewDataBinding with
 * that layout id and casts the runtime-built subclass to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class MemberManageBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout memberLayout;
    @NonNull
    public final app.databinding.LayoutBackNavigationBarBinding navigationBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView memberList;
    @NonNull
    public final android.view.View divider;
    /**
     * A binding for the included wait-view layout, not a View itself; reach its views through its
     * fields.
     */
    @NonNull
    public final app.databinding.LayoutWaitViewBinding waitView;

    /**
     * Records what the generated subclass passes, in this order. The two nested bindings have
     * different types, so swapping them would not compile. The plain View divider, however, would
     * accept any view.
     */
    public MemberManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout memberLayout
        , app.databinding.LayoutBackNavigationBarBinding navigationBar
        , androidx.recyclerview.widget.RecyclerView memberList
        , android.view.View divider
        , app.databinding.LayoutWaitViewBinding waitView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memberLayout = memberLayout;
        this.navigationBar = navigationBar;
        this.memberList = memberList;
        this.divider = divider;
        this.waitView = waitView;
    }

    @NonNull
    public static MemberManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MemberManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MemberManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding both key on R.layout.activity_member_manage. The runtime uses it
        // to choose the concrete class, which this cast then narrows.
        return (MemberManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_manage, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MemberManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MemberManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_manage, null, false, component);
    }
    public static MemberManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MemberManageBinding bind(@NonNull View view, @Nullable Object component) {
        return (MemberManageBinding)ViewDataBinding.bind(component, view, R.layout.activity_member_manage);
    }
}
