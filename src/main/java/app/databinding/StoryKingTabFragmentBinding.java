/*
 * Binds fragment_tab_story_king through sixteen references. Twelve are plain views: three
 * ConstraintLayouts, three ImageViews, a tab LinearLayout, two TextViews, a divider, a ViewPager
 * and a MagicIndicator. The other four are bindings of included layouts. Inflation and binding
 * both go through ViewDataBinding with that layout id, and the concrete subclass hands all sixteen
 * to the constructor, which keeps them in final fields. Nothing here sets a pager adapter or links
 * the indicator to the pager, so callers do that wiring.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class StoryKingTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * An included layout's binding, not a View; its views are reached through this object's fields.
   */
  @NonNull
  public final LayoutTabAddDollBinding headerBinding;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The two includes of the StoryKingDataBinding layout each get their own binding, held in
   * separate fields.
   */
  @NonNull
  public final StoryKingDataBinding firstTabBinding;

  @NonNull
  public final StoryKingDataBinding secondTabBinding;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LayoutWaitViewBinding footerBinding;

  /**
   * Sixteen arguments follow _localFieldCount and are assigned in order to same-named fields.
   * Several share a type (three ConstraintLayouts, three ImageViews, two StoryKingDataBinding), so
   * a swapped argument would compile but point a field at the wrong view.
   */
  public StoryKingTabFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout headerLayout,
      ConstraintLayout footerLayout, ImageView avatarImage, ImageView bannerImage,
      ImageView arrowImage, LinearLayout tabContainer, TextView titleText, TextView subtitleText,
      LayoutTabAddDollBinding headerBinding, View divider, ViewPager viewPager,
      StoryKingDataBinding firstTabBinding, StoryKingDataBinding secondTabBinding,
      MagicIndicator magicIndicator, LayoutWaitViewBinding footerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.avatarImage = avatarImage;
    this.bannerImage = bannerImage;
    this.arrowImage = arrowImage;
    this.tabContainer = tabContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerBinding = headerBinding;
    this.divider = divider;
    this.viewPager = viewPager;
    this.firstTabBinding = firstTabBinding;
    this.secondTabBinding = secondTabBinding;
    this.magicIndicator = magicIndicator;
    this.footerBinding = footerBinding;
  }

  @NonNull
  public static StoryKingTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoryKingTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryKingTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is written fully qualified because this class does not import R.
    return ViewDataBinding.inflateInternal(inflater, com.pellero.palmesh.R.layout.fragment_tab_story_king, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoryKingTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.pellero.palmesh.R.layout.fragment_tab_story_king, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_tab_story_king.
   */
  public static StoryKingTabFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryKingTabFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, com.pellero.palmesh.R.layout.fragment_tab_story_king);
  }
}
