package handler;

import android.content.Context;

import com.pellero.palmesh.biz.function.FunctionJumpContext;

/**
 * Opens what one function action stands for; FunctionJumpRegistry picks the handler by the action.
 */
public interface FunctionJumpHandler {
    void handle(String action, FunctionJumpContext jumpContext, Context ctx);
}
