/*
 * Static helpers for service calls that return null for every service ID and parameter map, and
 * never invoke the callback they are given.
 */
package app.tui;

import com.tencent.qcloud.tuicore.interfaces.ITUIService;
import com.tencent.qcloud.tuicore.interfaces.TUIServiceCallback;

import java.util.Map;

public final class TuiServiceHelper {

    public static Object invokeService(ITUIService service, String serviceID, Map param) {
        return null;
    }


    public static Object invokeServiceWithCallback(ITUIService service, String serviceID, Map param, TUIServiceCallback callback) {
        return null;
    }
}
