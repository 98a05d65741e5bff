/*
 * Binds a row with an icon and a title under a ConstraintLayout root to ShareButtonItemBinding.
 * mapBindings fills three slots (root at 0, iv_icon at 1, tv_title at 2), and the constructor
 * hands them to the parent in its parameter order. invalidateAll() marks the row dirty and
 * requests a rebind. hasPendingBindings() reads the flag under the object's lock, and
 * executeBindings() clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellero.palmesh.R;

/**
 * No includes and a local field count of 0, so onFieldChange() always returns false and only bit 0x1 is used.
 */
public class ItemIconTitleBindingImpl extends ShareButtonItemBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
  }

  /**
   * Every bit starts set, so hasPendingBindings() stays true until executeBindings() clears it.
   */
  public long mDirtyFlags = -1L;

  public ItemIconTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemIconTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        );
    // Clears the tag that mapBindings used to find the root, then setRootTag() tags the root with
    // this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x1 overwrites the initial all-ones value, so after construction the flag is
        // only ever 0x1 or 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound to views, so clearing the flag is the whole pass.
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }
}
