/*
 * Exposes the views of activity_dialogue as final fields: a Lottie animation, two images, a
 * DialogueRecycleView list, a title text, a divider, and the bindings of three included layouts
 * for the yellow page background, the back navigation bar and the wait view. The static inflate
 * overloads build the view tree from that layout, and bind wraps a tree that already exists. The
 * overloads without a component argument substitute DataBindingUtil's default component and
 * delegate to the overloads that call ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.doll.dialogue.view.DialogueRecycleView;

public abstract class DialogueBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Nested bindings like this one expose the views of an included layout. For example, the
   * background image is read as pageBinding.backgroundImage.
   */
  @NonNull
  public final PageYellowBgBinding pageBinding;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LayoutBackNavigationBarBinding titleBinding;

  @NonNull
  public final DialogueRecycleView dialogueList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final LayoutWaitViewBinding emptyBinding;

  /**
   * The arguments arrive in the same order as the fields are declared and are assigned one to one.
   * Adding a view therefore means extending both the parameter list and the field list.
   */
  public DialogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, PageYellowBgBinding pageBinding, ImageView leftImage,
      ImageView rightImage, ConstraintLayout rootLayout, LayoutBackNavigationBarBinding titleBinding,
      DialogueRecycleView dialogueList, TextView titleText, View divider,
      LayoutWaitViewBinding emptyBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.pageBinding = pageBinding;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.rootLayout = rootLayout;
    this.titleBinding = titleBinding;
    this.dialogueList = dialogueList;
    this.titleText = titleText;
    this.divider = divider;
    this.emptyBinding = emptyBinding;
  }

  @NonNull
  public static DialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the intended parent with attachToRoot false keeps its layout params without adding
    // the view. With true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dialogue, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false attachToRoot, so the returned root is detached and has no
    // layout params derived from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dialogue, null, false, component);
  }

  public static DialogueBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_dialogue, because that layout id selects the
    // binding that is returned.
    return (DialogueBinding)ViewDataBinding.bind(component, view, R.layout.activity_dialogue);
  }
}
