/*
 * Static helpers that answer extension queries with fixed defaults: every extension reports
 * disabled, and list and map lookups return new empty collections, with none of the arguments
 * read.
 */
package app.tui;

import android.view.View;

import com.tencent.qcloud.tuicore.interfaces.ITUIExtension;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TuiExtensionHelper {

    public static boolean isExtensionEnabled(ITUIExtension extension, String extensionID, View parent, Map param) {
        return false;
    }



    public static List getExtensionList(ITUIExtension extension, String extensionID, Map param) {
        return new ArrayList();
    }

    /**
     * Deprecated; each call returns a new empty HashMap.
     */
    @Deprecated
    public static Map getExtensionMap(ITUIExtension extension, String extensionID, Map param) {
        return new HashMap();
    }

}
