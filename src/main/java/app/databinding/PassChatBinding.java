/*
 * Holds typed references for activity_pass_chat: plain views such as the three image views and the
 * layouts, plus two included layouts kept as nested bindings, one for the back navigation bar and
 * one for the wait view. Instances come from binding an existing root or inflating the layout.
 * Every static entry point ends in the base class's bind or inflateInternal with this layout id,
 * and the result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class PassChatBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final FrameLayout layoutFrame;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView imageThird;
    @NonNull
    public final ConstraintLayout layoutChat;
    /**
     * Nested binding for the included back navigation bar; its own fields reach the views inside
     * that include.
     */
    @NonNull
    public final LayoutBackNavigationBarBinding includeConfirm;
    @NonNull
    public final View viewDivider;
    /**
     * Nested binding for the included wait view, which is reached the same way as includeConfirm.
     */
    @NonNull
    public final LayoutWaitViewBinding includeWait;

    /**
     * Takes the views and nested bindings already resolved by a subclass and only stores them;
     * localFieldCount goes to the base class.
     */
    public PassChatBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout layoutRoot
        , FrameLayout layoutFrame
        , ImageView imageFirst
        , ImageView imageSecond
        , ImageView imageThird
        , ConstraintLayout layoutChat
        , LayoutBackNavigationBarBinding includeConfirm
        , View viewDivider
        , LayoutWaitViewBinding includeWait
        ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.layoutFrame = layoutFrame;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.layoutChat = layoutChat;
        this.includeConfirm = includeConfirm;
        this.viewDivider = viewDivider;
        this.includeWait = includeWait;
    }

    public static PassChatBinding bindView(@NonNull View root) {
        // Fills in DataBindingUtil's default component, which is null when none has been
        // registered.
        return bindViewWith(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PassChatBinding bindViewWith(@NonNull View root, @Nullable Object bindingComponent) {
        // Binds the given root in place; it must be the root of activity_pass_chat, or the cast to
        // this type fails.
        return (PassChatBinding)bind(bindingComponent, root, R.layout.activity_pass_chat);
    }


    @NonNull
    public static PassChatBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PassChatBinding inflateViewWith(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and no attachment give a detached tree, so the caller decides where the
        // root goes.
        return (PassChatBinding)inflateInternal(inflater, R.layout.activity_pass_chat,
            null, false, bindingComponent);
    }

    @NonNull
    public static PassChatBinding inflateViewInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup rootAttach, boolean attachToParent) {
        // With rootAttach given, its layout params apply to the root, and attachToParent decides
        // whether the root is also added to rootAttach.
        return inflateViewInGroupWith(inflater, rootAttach, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PassChatBinding inflateViewInGroupWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup rootAttach, boolean attachToParent, @Nullable Object bindingComponent) {
        return (PassChatBinding)inflateInternal(inflater, R.layout.activity_pass_chat,
                    rootAttach, attachToParent, bindingComponent);
    }

}
