/*
 * Wraps activity_voice_service_edit, exposing its constraint root, a recycler view, a title text
 * view, a divider and the binding of a nested back navigation bar. Static factories build an
 * instance from an existing view or by inflating the layout. The undeprecated factories add
 * DataBindingUtil's default component and forward it, and the deprecated ones call ViewDataBinding
 * with the layout ID and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellero.palmesh.R;

public abstract class ActivityVoiceServiceEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LayoutBackNavigationBarBinding navigationBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  public ActivityVoiceServiceEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, LayoutBackNavigationBarBinding navigationBar,
      RecyclerView recyclerView, TextView titleText, View divider) {
    // The superclass call runs before the fields are assigned, as Java requires, and records the
    // binding component, root view and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.navigationBar = navigationBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.divider = divider;
  }

  public static ActivityVoiceServiceEditBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceServiceEditBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVoiceServiceEditBinding)ViewDataBinding.bind(component, view, R.layout.activity_voice_service_edit);
  }

  @NonNull
  public static ActivityVoiceServiceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoiceServiceEditBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceServiceEditBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityVoiceServiceEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_voice_service_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceServiceEditBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root itself, for example
    // via setContentView(binding.getRoot()).
    return (ActivityVoiceServiceEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_voice_service_edit, null, false, component);
  }
}
