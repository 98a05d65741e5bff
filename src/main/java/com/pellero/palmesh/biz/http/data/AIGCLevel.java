/*
 * Level record with Lombok-generated accessors; getLevelImageId matches the level string against
 * the AIGCUserLevel names L1 to L5 and returns the matching bundled drawable.
 */
package com.pellero.palmesh.biz.http.data;

import androidx.annotation.Keep;

import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.http.constants.AIGCUserLevel;

import lombok.Data;

/**
 * POJO:AIGC等级信息
 */
@Data
@Keep
public class AIGCLevel {

    private String level;
    private String levelDesc;
    private String levelTitle;
    // 等级图片
    private String levelImageUrl;

    public int getLevelImageId() {
        if (AIGCUserLevel.L1.name().equals(level)) {
            return R.drawable.ic_story_level1;
        } else if (AIGCUserLevel.L2.name().equals(level)) {
            return R.drawable.ic_story_level2;
        } else if (AIGCUserLevel.L3.name().equals(level)) {
            return R.drawable.ic_story_level3;
        } else if (AIGCUserLevel.L4.name().equals(level)) {
            return R.drawable.ic_story_level4;
        } else if (AIGCUserLevel.L5.name().equals(level)) {
            return R.drawable.ic_story_level5;
        }
        // A null or unmatched level returns 0, which no resource uses as its id.
        return 0;
    }
}
