/*
 * Binds the album story screen's views to typed fields. A static table maps 23 view ids to slots 4
 * to 26 and three included layouts to slots 1 to 3; mapBindings fills a 27-slot array from the
 * root, and the constructor casts each slot and passes it to the superclass. A single long
 * bitmask, mDirtyFlags, records pending work: the three onChange methods set bits 0x1, 0x2 and 0x4
 * when an included binding reports a change, and invalidateAll sets 0x8. executeBindings clears
 * the mask and flushes the included bindings, and hasPendingBindings, invalidateAll and
 * setLifecycleOwner all forward to those same three included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.erif.readmoretextview.TextViewReadMore;
import com.github.mmin18.widget.RealtimeBlurView;
import com.pellero.palmesh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlbumStoryBinding extends AlbumDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sincludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 27 is the total slot count and matches the size passed to mapBindings: slot 0 is the
        // root, slots 1 to 3 are the includes and slots 4 to 26 are the id-tagged views.
        sincludes = new ViewDataBinding.IncludedLayouts(27);
        // The includes sit inside slot 0, the root. The three arrays are parallel, so the tag at
        // position i lands in the slot at position i and comes from the i-th layout; for example,
        // layout_wait_view goes to slot 3.
        sincludes.setIncludes(0, new String[] {"layout_back_navigation_bar", "layout_dialog_confirm_cancel", "layout_wait_view"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_back_navigation_bar, R.layout.layout_dialog_confirm_cancel, R.layout.layout_wait_view});
        // Each put gives a view id its slot in the bindings array, and the constructor reads the
        // same slots, so a slot changed here must change there too. For example, rv_story_list is
        // stored at 20, and the constructor casts bindings[20] to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover_bg, 4);
        sViewsWithIds.put(R.id.view_offset, 5);
        sViewsWithIds.put(R.id.cl_album_intro, 6);
        sViewsWithIds.put(R.id.cv_album_cover, 7);
        sViewsWithIds.put(R.id.iv_album_cover, 8);
        sViewsWithIds.put(R.id.tv_album_title, 9);
        sViewsWithIds.put(R.id.tv_album_intro, 10);
        sViewsWithIds.put(R.id.cl_story_head, 11);
        sViewsWithIds.put(R.id.tv_story_head, 12);
        sViewsWithIds.put(R.id.ll_select_count, 13);
        sViewsWithIds.put(R.id.tv_select_tip, 14);
        sViewsWithIds.put(R.id.tv_select_count, 15);
        sViewsWithIds.put(R.id.tv_select_unit, 16);
        sViewsWithIds.put(R.id.tv_select_all, 17);
        sViewsWithIds.put(R.id.tv_more, 18);
        sViewsWithIds.put(R.id.layout_refresh, 19);
        sViewsWithIds.put(R.id.rv_story_list, 20);
        sViewsWithIds.put(R.id.view_btn_space, 21);
        sViewsWithIds.put(R.id.cl_full_info, 22);
        sViewsWithIds.put(R.id.rbv_full_sceen, 23);
        sViewsWithIds.put(R.id.tv_album_intro_full, 24);
        sViewsWithIds.put(R.id.view_batch_down_mask, 25);
        sViewsWithIds.put(R.id.tv_batch_download, 26);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x8. Bits 0x1,
     * 0x2 and 0x4 mark the three included bindings, and 0x8 marks a full rebind.
     */
    public long mDirtyFlags = -1L;

    public AlbumStoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 27-slot array that the other constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sincludes, sViewsWithIds));
    }

    public AlbumStoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one for each included binding, matching ids 0 to 2 in
        // onFieldChange. Each cast must fit the view found in its slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[11]
            , (CardView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (ConfirmCancelDialogBinding) bindings[2]
            , (SmartRefreshLayout) bindings[19]
            , (LinearLayout) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (LayoutBackNavigationBarBinding) bindings[1]
            , (RealtimeBlurView) bindings[23]
            , (RecyclerView) bindings[20]
            , (TextViewReadMore) bindings[10]
            , (TextView) bindings[24]
            , (TextView) bindings[9]
            , (TextView) bindings[26]
            , (ImageView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (View) bindings[25]
            , (View) bindings[21]
            , (View) bindings[5]
            , (LayoutWaitViewBinding) bindings[3]
            );
        // setContainedBinding links each included binding to this one as its container.
        setContainedBinding(this.confirmDialog);
        this.bottomLayout.setTag(null);
        setContainedBinding(this.configNetHelp);
        setContainedBinding(this.loadingView);
        // Tags the root with this binding so it can be looked up from the view later;
        // invalidateAll then schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock their writers use, so a bit set on another thread
        // is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts, even when this binding's own flags are
        // clear.
        if (configNetHelp.hasPendingBindings()) {
            return true;
        }
        if (confirmDialog.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR replaces any partial bits with the single full-rebind bit.
            mDirtyFlags = 0x8L;
        }
        // The children are invalidated before requestRebind so that the scheduled pass finds their
        // work pending too.
        configNetHelp.invalidateAll();
        confirmDialog.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id stands for one included binding type; ids outside 0 to 2 return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeConfirmCancel((ConfirmCancelDialogBinding) object, fieldId);
            case 1 :
                return onChangeIncludeWait((LayoutWaitViewBinding) object, fieldId);
            case 2 :
                return onChangeIncludeBackNavigation((LayoutBackNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeConfirmCancel(ConfirmCancelDialogBinding includeConfirmCancel, int fieldId) {
        // Only field id 0 sets the dirty bit and reports the change as handled; any other field id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeWait(LayoutWaitViewBinding includeWait, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeBackNavigation(LayoutBackNavigationBarBinding includeBackNavigation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared first, under the lock, so a change flagged while the included
        // bindings run stays pending for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding sets no view values itself; its pass only flushes the three included
        // bindings.
        executeBindingsOn(configNetHelp);
        executeBindingsOn(confirmDialog);
        executeBindingsOn(loadingView);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is also passed to each included binding, so they observe with the same owner
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        configNetHelp.setLifecycleOwner(lifecycleOwner);
        confirmDialog.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }
}
