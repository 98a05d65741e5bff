/*
 * A serializable holder for one user's id, display name, avatar URL and placeholder image resource
 * id.
 */
package com.tencent.qcloud.tuikit.timcommon.user;

import java.io.Serializable;

/*
 * 用户Meta
 */
public class UserMeta implements Serializable {
    public String userId;
    public String userName;
    public String faceUrl;
    public int placeHolderResId;
}
