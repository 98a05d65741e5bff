/*
 * Wires a card layout into its parent binding type: head, title, arrow, duration, TextViewReadMore
 * brief, time, game name and line views, plus one included play button layout bound as a child.
 * The child is observed as local field 0 with dirty bit 0x1, and bit 0x2 marks a full rebind.
 * Invalidation, pending checks, execution and lifecycle owner changes are each passed to the child
 * after this binding's own step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.erif.readmoretextview.TextViewReadMore;
import com.pellero.palmesh.R;

public class VideoItemBinding2 extends KingStoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        // The include sits inside the container at slot 1 rather than the root, and its binding
        // takes slot 2.
        includedLayouts.setIncludes(1, new String[]{"layout_play_button"}, new int[]{2}, new int[]{R.layout.layout_play_button});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view_head, 3);
        viewIds.put(R.id.tv_title, 4);
        viewIds.put(R.id.iv_arrow, 5);
        viewIds.put(R.id.tv_play_duration, 6);
        viewIds.put(R.id.tv_brief, 7);
        viewIds.put(R.id.view_line, 8);
        viewIds.put(R.id.tv_time, 9);
        viewIds.put(R.id.tv_game_name, 10);
        viewIds.put(R.id.view_bottom, 11);
    }

    public long dirtyFlags;

    public VideoItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Twelve slots: the root, the container in slot 1, the play button include in slot 2, and
        // the nine ids in slots 3 to 11.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includedLayouts, viewIds));
    }

    public VideoItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 reserves one observed local field, the play button binding. Casts follow the
        // parent's parameter order, so slot 1 comes before the root in slot 0.
        super(bindingComponent, view, 1,
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[5],
                (PlayButtonBinding) bindings[2],
                (TextViewReadMore) bindings[7],
                (TextView) bindings[10],
                (TextView) bindings[6],
                (TextView) bindings[9],
                (TextView) bindings[4],
                (View) bindings[11],
                (View) bindings[3],
                (View) bindings[8]);
        this.dirtyFlags = -1L;
        // Clears the tags mapBindings used to locate the two layouts before the child is attached
        // and the root tag is set.
        this.contentLayout.setTag(null);
        this.bottomLayout.setTag(null);
        // Routes the play button binding's rebind requests through this binding.
        setContainedBinding(this.headerBinding);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * invalidateAll
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is bit 0x2, above the child's bit 0x1; the assignment drops any pending 0x1,
            // since a full rebind covers it.
            this.dirtyFlags = 2L;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePlayButton((PlayButtonBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Receives the changed child from onFieldChange. Field id 0 sets bit 0x1, for example 0x0 to
     * 0x1, and returning true makes the base class request a rebind.
     */
    public final boolean onChangePlayButton(PlayButtonBinding headerBinding, int fieldId) {
        switch (fieldId) {
            case 0: { // BR._all
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * executeBindings
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing before the child runs lets a change during the pass mark the binding
            // pending again.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object object) {
        return true;
    }

    /**
     * setLifecycleOwner
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child follows the same lifecycle owner the base class has just stored.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

}
