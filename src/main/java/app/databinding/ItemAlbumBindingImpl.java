package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import c.n0_2;
import c.p0_2;

import com.pellero.palmesh.R;
import com.pellero.palmesh.view.RadiusCardView;

/**
 * The root at slot 0 is a RadiusCardView, exposed as cardView. There are no includes and no
 * watched fields.
 */
public class ItemAlbumBindingImpl extends DialogueStoryExternItemBinding  {

  @p0_2
  public static final ViewDataBinding.i_2 sIncludes = null;
  @p0_2
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.iv_album_cover, 1);
    sViewsWithIds.put(R.ViewIds.tv_title, 2);
    sViewsWithIds.put(R.ViewIds.iv_play, 3);
    sViewsWithIds.put(R.ViewIds.tv_story, 4);
    sViewsWithIds.put(R.ViewIds.tv_album_type, 5);
  }

  /**
   * Every bit starts set, so Q() is true before the first S().
   */
  public long mDirtyFlags = -1L;

  public ItemAlbumBindingImpl(@p0_2 androidx.databinding.l_2 bindingComponent, @n0_2 View root) {
    this(bindingComponent, root, ViewDataBinding.V(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ItemAlbumBindingImpl(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
    // Arguments follow the super parameter order, not slot order: cover, play, card, type, story,
    // title.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (RadiusCardView) bindings[0]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.cardView.setTag(null);
    w0(root);
    S();
  }

  @Override
  public boolean P0(int variableId, @p0_2 Object variable) {
    return true;
  }

  @Override
  public void S() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    k0();
  }

  @Override
  public boolean Q() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean X(int localFieldId, Object observable, int fieldId) {
    return false;
  }

  @Override
  public void k() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }
}
