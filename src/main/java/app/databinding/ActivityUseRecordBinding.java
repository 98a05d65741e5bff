/*
 * Exposes the views of the activity_use_record layout as typed fields: a refresh container around
 * the record list, a loading animation, three included record item bindings, and included
 * navigation and wait view bindings. Static inflateLayout and bindLayout fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those overloads pass
 * R.layout.activity_use_record to ViewDataBinding, which builds the concrete subclass. The
 * abstract class only keeps the references that the subclass passes to its constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pellero.palmesh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityUseRecordBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final UseTimeRecordItemBinding firstItem;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final UseTimeRecordItemBinding secondItem;
    @NonNull
    public final UseTimeRecordItemBinding thirdItem;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LayoutBackNavigationBarBinding backNavBar;
    @NonNull
    public final RecyclerView recordList;
    @NonNull
    public final View divider;
    @NonNull
    public final LayoutWaitViewBinding waitView;

    /**
     * Gives ViewDataBinding the component, root and local field count first, then assigns the
     * eleven final view and binding fields in parameter order.
     */
    public ActivityUseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView loadingAnimation, UseTimeRecordItemBinding firstItem, SmartRefreshLayout refreshLayout, UseTimeRecordItemBinding secondItem, UseTimeRecordItemBinding thirdItem, LinearLayout footerLayout, ConstraintLayout rootLayout, LayoutBackNavigationBarBinding backNavBar, RecyclerView recordList, View divider, LayoutWaitViewBinding waitView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingAnimation = loadingAnimation;
        this.firstItem = firstItem;
        this.refreshLayout = refreshLayout;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.footerLayout = footerLayout;
        this.rootLayout = rootLayout;
        this.backNavBar = backNavBar;
        this.recordList = recordList;
        this.divider = divider;
        this.waitView = waitView;
    }

    /**
     * Returns a binding whose root has no parent yet; inflate is called with a null root and
     * attachToRoot false.
     */
    @NonNull
    public static ActivityUseRecordBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return ActivityUseRecordBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToRoot is true the tree joins root immediately; otherwise root only shapes the
     * layout parameters of the returned root view.
     */
    @NonNull
    public static ActivityUseRecordBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityUseRecordBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view passed in must be the root of an activity_use_record tree, since that layout id
     * drives the lookup in bind.
     */
    public static ActivityUseRecordBinding bindLayout(@NonNull View view) {
        return ActivityUseRecordBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller choose the binding component; null is accepted and means none.
     */
    @NonNull
    @Deprecated
    public static ActivityUseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUseRecordBinding>inflateInternal(inflater, R.layout.activity_use_record, null, false, component);
    }

    /**
     * Forwards every argument and fixes the layout to activity_use_record.
     */
    @NonNull
    @Deprecated
    public static ActivityUseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUseRecordBinding>inflateInternal(inflater, R.layout.activity_use_record, root, attachToRoot, component);
    }

    /**
     * The cast holds only if ViewDataBinding maps activity_use_record to this class.
     */
    @Deprecated
    public static ActivityUseRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUseRecordBinding)bind(component, view, R.layout.activity_use_record);
    }
}
