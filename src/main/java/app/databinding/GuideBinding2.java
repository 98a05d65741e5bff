/*
 * Concrete binding for a layout whose ConstraintLayout root holds a ViewPager2, an indicator view
 * and an image, with no includes and no observed fields. The constructor maps four slots, clears
 * the root's tag and marks itself dirty. dirtyFlags, guarded by this, uses only bit 0x1.
 * executeBindings just clears that bit, since nothing is pushed into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pellero.palmesh.R;
import com.zhpan.indicator.IndicatorView;

public class GuideBinding2 extends GuideActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root and these three ids fill slots 1 to 3, which gives the count of 4 passed
    // to mapBindings.
    sViewsWithIds.put(R.id.vp_guide, 1);
    sViewsWithIds.put(R.id.indicator_view, 2);
    sViewsWithIds.put(R.id.iv_animate, 3);
  }

  public long dirtyFlags = -1L;

  public GuideBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
  }

  public GuideBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 declares no observed local fields, which is why onFieldChange has nothing to dispatch.
    super(bindingComponent, root, 0, (IndicatorView) bindings[2], (ImageView) bindings[3], (ConstraintLayout) bindings[0],
        (ViewPager2) bindings[1]);
    contentLayout.setTag(null);
    setRootTag(root);
    // Leaves dirtyFlags at 0x1, replacing the initial -1L, and asks for a first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and reports every variable id as accepted.
    return true;
  }

  @Override
  public void executeBindings() {
    // Clearing the single bit is the whole execution; hasPendingBindings then returns false until
    // invalidateAll runs again.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

}
