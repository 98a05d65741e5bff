/*
 * Concrete binding for an item layout with a title, a detail frame and text, a card holding an
 * image, and an arrow text, all under a ConstraintLayout root. Construction maps seven slots,
 * passes them to the superclass in its parameter order, clears the root's tag, records the binding
 * on the root and sets the one dirty bit. It has no includes, observed fields or variables, so
 * executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public class ItemHeadArrowBinding extends RobotInfoItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Root slot 0 plus these six ids in slots 1 to 6 gives the count of 7 passed to mapBindings.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.fl_detail, 2);
    sViewsWithIds.put(R.id.tv_detail, 3);
    sViewsWithIds.put(R.id.cv_head, 4);
    sViewsWithIds.put(R.id.iv_head, 5);
    sViewsWithIds.put(R.id.tv_arrow, 6);
  }

  public long dirtyFlags = -1L;

  public ItemHeadArrowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
  }

  public ItemHeadArrowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match what sits in its slot, for example slot 4 the CardView and slot 5 the
    // ImageView. A slot holding any other type throws ClassCastException here.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (CardView) bindings[4], (FrameLayout) bindings[2], (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[1]);
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only bit this binding uses; the field starts as -1L, every bit set, and this
      // call narrows it.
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
    synchronized (this) {
      // With nothing bound, clearing the flag is all that execution does.
      dirtyFlags = 0;
    }
  }

}
