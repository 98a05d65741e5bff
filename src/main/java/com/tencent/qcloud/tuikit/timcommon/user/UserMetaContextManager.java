/*
 * A process-wide holder for one UserMetaContext that answers name, avatar and identity queries.
 * setUserMetaContext must be called before any getter, because every getter reads the stored
 * context without a null check.
 */
package com.tencent.qcloud.tuikit.timcommon.user;

/*
 * 用户信息Meta容器管理
 */
public class UserMetaContextManager {
    private static volatile UserMetaContextManager instance;
    private UserMetaContext mUserMetaContext;

    public static UserMetaContextManager getInstance() {
        if (instance == null) {
            instance = new UserMetaContextManager();
        }
        return instance;
    }

    public String getChildName() {
        return mUserMetaContext.childName;
    }

    public int getDefaultChildHeadResId() {
        return mUserMetaContext.defaultChildHeadResId;
    }

    public int getDefaultParentHeadResId() {
        return mUserMetaContext.defaultParentHeadResId;
    }

    /**
     * Only the child's id gets a real name. Any other id, null included, gets the fixed Chinese
     * word for parent.
     */
    public String getName(String id) {
        if (isChild(id)) {
            return getChildName();
        } else {
            return "家长";
        }
    }

    /**
     * Returns null for any id not put into the map.
     */
    public UserMeta getUserMeta(String id) {
        return mUserMetaContext.userMetaMap.get(id);
    }

    public UserMetaContext getUserMetaContext() {
        return mUserMetaContext;
    }

    /**
     * Calls equals on childId, so a null id gives false, but a null childId throws.
     */
    public boolean isChild(String id) {
        return mUserMetaContext.childId.equals(id);
    }

    public void setUserMetaContext(UserMetaContext userMetaContext) {
        this.mUserMetaContext = userMetaContext;
    }
}
