/*
 * A serializable bundle of per-session user data: the child's id and name, default avatar
 * resources, an activity reference and a map of user metadata keyed by id.
 */
package com.tencent.qcloud.tuikit.timcommon.user;

import androidx.fragment.app.FragmentActivity;

import com.tencent.qcloud.tuikit.timcommon.R;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/*
 * 用户信息Meta
 */
public class UserMetaContext implements Serializable {
    public String childId;
    public String childName;
    /**
     * Starts from the module's drawables and can be overwritten for each instance.
     */
    public int defaultChildHeadResId = R.drawable.pm_ic_default_child_head;
    public int defaultParentHeadResId = R.drawable.pm_ic_default_parent_head;
    /**
     * Being weak, this reference does not keep the activity alive.
     */
    public WeakReference<FragmentActivity> mActivityWeakReference;
    public final Map<String, UserMeta> userMetaMap = new HashMap<>();
}
