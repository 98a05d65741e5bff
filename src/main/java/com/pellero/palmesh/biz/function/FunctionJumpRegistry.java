/*
 * Maps action strings to their jump handlers and runs the matching one. The registry is a lazily
 * created shared instance whose constructor fills the map once. dispatch looks up the action,
 * falls back to NotImplementedJump when nothing matches, and calls the handler with the jump
 * context and that context's own Context.
 */
package com.pellero.palmesh.biz.function;

import java.util.HashMap;
import java.util.Map;

import handler.FunctionJumpHandler;

public class FunctionJumpRegistry {

    public static volatile FunctionJumpRegistry instance;


    public Map<String, FunctionJumpHandler> handlers;

    public FunctionJumpRegistry() {
        // Nineteen fixed entries follow. The map grows past its zero initial capacity as they are
        // added, and a repeated key would replace the earlier handler.
        this.handlers = new HashMap<>(0);

        handlers.put("more", new FunctionJumpHandlers.MoreJump());
        handlers.put("unbind_doll", new FunctionJumpHandlers.UnbindDollJump());
        handlers.put("child_info", new FunctionJumpHandlers.ChildInfoEditJump());
        handlers.put("firmware_upgrade", new FunctionJumpHandlers.UpgradeJump());
        handlers.put("shut_down", new FunctionJumpHandlers.ShutDownConfigJump());
        handlers.put("wake_up", new FunctionJumpHandlers.WakeUpSetJump());
        handlers.put("sleep_set", new FunctionJumpHandlers.SleepSetJump());
        handlers.put("add_doll", new FunctionJumpHandlers.NetConfigJump());
        handlers.put("listen_story", new FunctionJumpHandlers.StoryAlbumJump());
        handlers.put("pass_chat", new FunctionJumpHandlers.PassChatJump());
        handlers.put("recent_play", new FunctionJumpHandlers.RecentPlayJump());
        handlers.put("bind_member", new FunctionJumpHandlers.MemberManageJump());
        handlers.put("local_storage", new FunctionJumpHandlers.LocalStorageJump());
        handlers.put("dialogue", new FunctionJumpHandlers.DialogueJump());
        handlers.put("doll_info", new FunctionJumpHandlers.RobotInfoJump());
        handlers.put("use_record", new FunctionJumpHandlers.UseRecordJump());
        handlers.put("wifi_set", new FunctionJumpHandlers.WifiSetJump());
        handlers.put("grow_report", new FunctionJumpHandlers.EvvaRiaJump());
        handlers.put("map_book", new FunctionJumpHandlers.GameResourceJump());

    }

    /**
     * Synchronized, so threads calling it at the same time share the first instance instead of
     * each building its own.
     */
    public static synchronized FunctionJumpRegistry getInstance() {
        if (instance == null) {
            instance = new FunctionJumpRegistry();
        }
        return instance;
    }

    public FunctionJumpHandlers.NotImplementedJump defaultHandler = new FunctionJumpHandlers.NotImplementedJump();


    public void dispatch(String action, FunctionJumpContext context) {

        // HashMap accepts a null key, so a null action also misses and goes to the default
        // handler. For example, dispatching "share" finds no entry and shows the not-implemented
        // toast.
        FunctionJumpHandler handler = handlers.get(action);
        if (handler == null) {
            handler = defaultHandler;
        }

        // context must not be null, since its getContext() supplies the handler's ctx argument.
        handler.handle(action, context, context.getContext());
    }
}
