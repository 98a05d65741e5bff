/*
 * Gives typed access to the layout_tab_add_doll view tree: a Lottie animation view, a LinearLayout
 * and a TextView. Its inflate overloads create the tree and its bind overloads wrap one already
 * inflated. All of them narrow to forms that pass the layout id and a binding component to
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pellero.palmesh.R;

public abstract class LayoutTabAddDollBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView addText;

  public LayoutTabAddDollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingAnimation, LinearLayout tabLayout, TextView addText) {
    // Only stores references; the animation is neither started nor stopped here.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingAnimation = loadingAnimation;
    this.tabLayout = tabLayout;
    this.addText = addText;
  }

  @NonNull
  public static LayoutTabAddDollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTabAddDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when a parent should supply layout parameters; attachToRoot decides whether
    // the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabAddDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTabAddDollBinding>inflateInternal(inflater, R.layout.layout_tab_add_doll, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTabAddDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root's layout parameters from the XML are not applied.
    return ViewDataBinding.<LayoutTabAddDollBinding>inflateInternal(inflater, R.layout.layout_tab_add_doll, null, false, component);
  }

  public static LayoutTabAddDollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTabAddDollBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout is not bound as this type, because the layout id picks the class.
    return (LayoutTabAddDollBinding)bind(component, view, R.layout.layout_tab_add_doll);
  }
}
