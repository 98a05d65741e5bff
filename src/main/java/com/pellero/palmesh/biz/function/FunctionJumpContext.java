/*
 * Carries what a jump handler needs: an Android Context to start screens from, a Bundle of extras
 * passed on to the target screen, and an optional Callback to run when an action finishes. Lombok
 * generates the builder, the constructors, and the getters and setters, including the getCallback
 * used by the unbind handler. The hand-written fluent methods return this so calls can be chained.
 */
package com.pellero.palmesh.biz.function;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.pellero.palmesh.biz.model.UserRobot;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 跳转需要的上下文内容
 **/
@Keep
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class FunctionJumpContext {

    private Context mContext;

    private Bundle mBundle;

    private Callback callback;

    /**
     * Puts the robot under the "robot" key, which UnbindDollJump reads back and casts to
     * UserRobot.
     */
    public static FunctionJumpContext create(Context context, UserRobot robot) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("robot", robot);
        return new FunctionJumpContext(context, bundle);
    }

    public FunctionJumpContext bundle(Bundle bundle) {
        this.mBundle = bundle;
        return this;
    }

    public FunctionJumpContext callback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public FunctionJumpContext context(Context context) {
        this.mContext = context;
        return this;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    public Context getContext() {
        return mContext;
    }


    public FunctionJumpContext(Context context) {
        this.mContext = context;
    }

    public FunctionJumpContext(Context context, Bundle bundle) {
        this.mContext = context;
        this.mBundle = bundle;
    }

    /**
     * Run by the unbind handler after UserManager reports a successful unbind.
     */
    public interface Callback {

        void onComplete();
    }
}
