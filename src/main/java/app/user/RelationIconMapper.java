/*
 * Maps a relationship type to the mipmap drawable id used as that relative's default avatar. If
 * nothing matches, it falls back to the default parent head.
 */
package app.user;

import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.http.constants.UserRelationType;

/**
 * 用于获取关系头像
 *
 */
public class RelationIconMapper {

    public static int getRelationIcon(UserRelationType relationType) {
        // Null is handled before the switch because switching on a null enum throws
        // NullPointerException. Null and any unlisted constant share the default icon.
        if (relationType == null) return R.mipmap.ic_default_parent_head;
        switch (relationType) {
            case BB:
                return R.mipmap.ic_default_bb;
            case MM:
                return R.mipmap.ic_default_mm;
            case YY:
                return R.mipmap.ic_default_yy;
            case NN:
                return R.mipmap.ic_default_nn;
            case WG:
                return R.mipmap.ic_default_wg;
            case WP:
                return R.mipmap.ic_default_wp;
            default:
                return R.mipmap.ic_default_parent_head;
        }
    }

}
