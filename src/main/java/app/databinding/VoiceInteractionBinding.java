/*
 * Exposes the views of activity_voice_interaction as typed fields: a root layout, a list, six text
 * views, a divider, and the included back navigation bar held as a nested binding. Instances are
 * obtained by binding an already inflated root or by inflating the layout with or without a
 * parent. Every static method ends in the base class's bind or inflateInternal with that layout id
 * and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellero.palmesh.R;

public abstract class VoiceInteractionBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutRoot;
    /**
     * A nested binding for the included back navigation bar, not a view; its own fields reach the
     * views inside the include.
     */
    @NonNull
    public final LayoutBackNavigationBarBinding includeConfirm;
    /**
     * Only the RecyclerView is held here; its adapter and layout manager must be set by the
     * caller.
     */
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final TextView textLabel;
    @NonNull
    public final TextView textValue;
    @NonNull
    public final TextView textHint;
    @NonNull
    public final TextView textAction;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final View viewDivider;

    /**
     * Receives every reference already resolved and only stores it; localFieldCount goes to the
     * base class unchanged.
     */
    public VoiceInteractionBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout layoutRoot
        , LayoutBackNavigationBarBinding includeConfirm
        , RecyclerView listView
        , TextView textTitle
        , TextView textSubtitle
        , TextView textLabel
        , TextView textValue
        , TextView textHint
        , TextView textAction
        , TextView textStatus
        , View viewDivider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.includeConfirm = includeConfirm;
        this.listView = listView;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textLabel = textLabel;
        this.textValue = textValue;
        this.textHint = textHint;
        this.textAction = textAction;
        this.textStatus = textStatus;
        this.viewDivider = viewDivider;
    }

    public static VoiceInteractionBinding bindView(@NonNull View root) {
        // Supplies DataBindingUtil's default component, which is null when none has been
        // registered.
        return bindViewWith(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoiceInteractionBinding bindViewWith(@NonNull View root, @Nullable Object bindingComponent) {
        // Binds the root in place without inflating; a root from any other layout fails the cast
        // to this type.
        return (VoiceInteractionBinding)bind(bindingComponent, root, R.layout.activity_voice_interaction);
    }


    @NonNull
    public static VoiceInteractionBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VoiceInteractionBinding inflateViewWith(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached: with a null parent, the root has no parent layout params and is not
        // added anywhere.
        return (VoiceInteractionBinding)inflateInternal(inflater, R.layout.activity_voice_interaction,
            null, false, bindingComponent);
    }

    @NonNull
    public static VoiceInteractionBinding inflateViewInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup rootAttach, boolean attachToParent) {
        // A non-null rootAttach provides layout params for the root; attachToParent decides
        // whether the root is also added to rootAttach.
        return inflateViewInGroupWith(inflater, rootAttach, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VoiceInteractionBinding inflateViewInGroupWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup rootAttach, boolean attachToParent, @Nullable Object bindingComponent) {
        return (VoiceInteractionBinding)inflateInternal(inflater, R.layout.activity_voice_interaction,
                    rootAttach, attachToParent, bindingComponent);
    }

}
