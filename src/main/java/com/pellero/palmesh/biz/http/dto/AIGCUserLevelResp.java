/*
 * Response with the user's level, the list of all levels, the answer and story counts and a
 * partRate. It adds helpers to pick the current level entry and to test for no stories.
 */
package com.pellero.palmesh.biz.http.dto;

import androidx.annotation.Keep;
import com.pellero.palmesh.biz.http.data.AIGCLevel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
public class AIGCUserLevelResp implements Serializable {
    private int answerCount;
    private String level;
    private List<AIGCLevel> levels;
    private double partRate;
    private int storyCount;

    /**
     * The entry of levels whose level is the user's current one, or null.
     */
    public AIGCLevel findLevel() {
        if (levels == null) {
            return null;
        }
        for (AIGCLevel item : levels) {
            // Only entries with a non-null level that equals the current one match, so a null
            // current level never matches. For example, level "L2" returns the first entry whose
            // level is "L2", and any later duplicate is ignored.
            if (item.getLevel() != null && item.getLevel().equals(level)) {
                return item;
            }
        }
        return null;
    }

    public boolean storyEmpty() {
        // Negative counts also count as empty.
        return storyCount <= 0;
    }
}
