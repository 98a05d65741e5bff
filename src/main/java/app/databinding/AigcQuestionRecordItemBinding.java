/*
 * Holds typed references to the views of the item_aigc_question_record layout: three constraint
 * containers, an avatar, five text views and three divider views. The static inflate and bind
 * factories all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id
 * and cast the runtime-built subclass back to this type. The constructor only records the views
 * the subclass found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class AigcQuestionRecordItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout questionLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout answerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout recordLayout;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.TextView questionText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView scoreText;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.view.View topDivider;
    @NonNull
    public final android.view.View bottomDivider;

    /**
     * Receives twelve views in a fixed order from the generated subclass. Several parameters share
     * a type (five TextViews, three plain Views, three ConstraintLayouts). Reordering any of them
     * here without changing the subclass would still compile but would hand, for example, the
     * score view to statusText.
     */
    public AigcQuestionRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout questionLayout
        , androidx.constraintlayout.widget.ConstraintLayout answerLayout
        , androidx.constraintlayout.widget.ConstraintLayout recordLayout
        , android.view.View divider
        , android.widget.ImageView avatarImage
        , android.widget.TextView questionText
        , android.widget.TextView timeText
        , android.widget.TextView statusText
        , android.widget.TextView scoreText
        , android.widget.TextView contentText
        , android.view.View topDivider
        , android.view.View bottomDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionLayout = questionLayout;
        this.answerLayout = answerLayout;
        this.recordLayout = recordLayout;
        this.divider = divider;
        this.avatarImage = avatarImage;
        this.questionText = questionText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.scoreText = scoreText;
        this.contentText = contentText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    public static AigcQuestionRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AigcQuestionRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root is used for layout params, and when attachToRoot is true it also receives the
        // inflated view as a child. With a null root, the top view's XML layout params are
        // dropped, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AigcQuestionRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AigcQuestionRecordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_aigc_question_record, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AigcQuestionRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result is detached and its root carries no
        // parent-derived layout params until it is added somewhere.
        return (AigcQuestionRecordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_aigc_question_record, null, false, component);
    }
    public static AigcQuestionRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AigcQuestionRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was inflated elsewhere. view should be the root of
        // item_aigc_question_record so the runtime can map its children to the fields.
        return (AigcQuestionRecordItemBinding)ViewDataBinding.bind(component, view, R.layout.item_aigc_question_record);
    }
}
