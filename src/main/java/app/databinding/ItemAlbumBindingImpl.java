package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellero.palmesh.R;
import com.pellero.palmesh.view.RadiusCardView;

/**
 * Binds an album row to DialogueStoryExternItemBinding: a RadiusCardView root holding cover and
 * play images and title, story and album type texts. mapBindings fills six slots, with slot 0
 * being the card itself, which the parent class exposes as cardView. Nothing is watched and no
 * view value is set, so mDirtyFlags only records whether a pass is pending. invalidateAll() sets
 * 0x1 and requests a rebind, and executeBindings() clears it.
 */
public class ItemAlbumBindingImpl extends DialogueStoryExternItemBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The ids fill slots 1 to 5; with the root at 0, that gives the six slots passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_album_cover, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_play, 3);
    sViewsWithIds.put(R.id.tv_story, 4);
    sViewsWithIds.put(R.id.tv_album_type, 5);
  }

  /**
   * Every bit starts set, so hasPendingBindings() is true before the first invalidateAll().
   */
  public long mDirtyFlags = -1L;

  public ItemAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ItemAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The card root at slot 0 goes to super third, matching the parent constructor's order rather
    // than slot order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (RadiusCardView) bindings[0]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    // Clears the lookup tag on the card root, which here is cardView rather than a rootLayout.
    this.cardView.setTag(null);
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
    // With a local field count of 0, there is no field to react to, so every change report is
    // refused.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }
}
