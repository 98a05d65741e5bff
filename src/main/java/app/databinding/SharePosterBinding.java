/*
 * Gives typed access to a capture layout: two ConstraintLayouts, a CardView, nine image views and
 * three text views. mapBindings fills a fifteen-slot array from sViewsWithIds, and the array
 * constructor casts every slot for the superclass in index order. The layout declares no
 * variables, has no includes and observes nothing. mDirtyFlags is the only state: it is set by
 * invalidateAll and cleared by executeBindings. Images and texts are left unfilled by this class,
 * so callers set them through the typed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

/**
 * Binding of layout_grow_report_capture.xml: the views of EvvaRiaCaptureBinding by id.
 * The layout declares no variables.
 */
public class SharePosterBinding extends EvvaRiaCaptureBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.report_card, 2);
        sViewsWithIds.put(R.id.avatar_image, 3);
        sViewsWithIds.put(R.id.badge_image, 4);
        sViewsWithIds.put(R.id.stamp_image, 5);
        sViewsWithIds.put(R.id.left_image, 6);
        sViewsWithIds.put(R.id.right_image, 7);
        sViewsWithIds.put(R.id.bottom_image, 8);
        sViewsWithIds.put(R.id.qr_code_image, 9);
        sViewsWithIds.put(R.id.logo_image, 10);
        sViewsWithIds.put(R.id.watermark_image, 11);
        sViewsWithIds.put(R.id.name_text, 12);
        sViewsWithIds.put(R.id.count_text, 13);
        // score_text is slot 14, the highest, so with the root at 0 the array needs 15 slots.
        sViewsWithIds.put(R.id.score_text, 14);
    }

    /** One bit per included binding, then one for invalidateAll(). */
    public long mDirtyFlags = -1L;

    public SharePosterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 must cover bindings[14], the last index the array constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public SharePosterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. Slot order and argument order match here, so slot n is
        // the n-th view after the root.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the plain root tag mapBindings relied on, before setRootTag attaches this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass pending as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1L starting value with the single bit this layout defines.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the -1L start, reports a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change report can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; the views keep whatever the layout or callers set.
            mDirtyFlags = 0;
        }
    }
}
