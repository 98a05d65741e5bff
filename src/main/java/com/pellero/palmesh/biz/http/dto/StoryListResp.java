/*
 * One page of stories from the story_query call. totalCount is a separate int that reads 0 when
 * absent, and the list is null until set.
 */
package com.pellero.palmesh.biz.http.dto;

import androidx.annotation.Keep;
import com.pellero.palmesh.biz.model.Story;
import java.io.Serializable;
import java.util.List;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
public class StoryListResp implements Serializable {
    private List<Story> storyList;
    private int totalCount;
}
