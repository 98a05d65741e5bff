/*
 * Ties a story to its album id, name and StoryAlbumType, plus a size.
 */
package com.pellero.palmesh.biz.http.data;

import androidx.annotation.Keep;

import com.pellero.palmesh.biz.model.StoryAlbumType;

import lombok.Data;

@Keep
@Data
public class LocalStoryDto {
    private String albumId;
    private String albumName;
    private StoryAlbumType albumType;
    private String storyId;
    private String storyName;
    /**
     * Boxed Long, so it stays null until set.
     */
    private Long size;
}
