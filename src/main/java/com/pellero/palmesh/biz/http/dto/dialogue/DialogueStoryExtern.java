/*
 * Story details attached to a dialogue entry: the album's cover URL, id, name and type, plus the
 * story's name and sort number.
 */
package com.pellero.palmesh.biz.http.dto.dialogue;

import androidx.annotation.Keep;
import com.pellero.palmesh.biz.model.StoryAlbumType;
import java.io.Serializable;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
public class DialogueStoryExtern implements Serializable {
    private String albumCoverUrl;
    private String albumId;
    private String albumName;
    private StoryAlbumType albumType;
    private String storyName;
    /**
     * This is an Integer, so it stays null when absent instead of reading 0.
     */
    private Integer storySortNo;
}
