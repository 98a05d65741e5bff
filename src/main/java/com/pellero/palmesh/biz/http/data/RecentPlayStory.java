/*
 * Serializable record of one story with its album details, ipId and cover URL, accessors from
 * Lombok @Data.
 */
package com.pellero.palmesh.biz.http.data;

import androidx.annotation.Keep;

import com.pellero.palmesh.biz.model.StoryAlbumType;

import java.io.Serializable;

import lombok.Data;

@Keep
@Data
public class RecentPlayStory implements Serializable {
    private String ipId;
    private String albumId;
    private String albumName;
    private String storyId;
    private String storyName;
    private String albumIntroduction;
    private StoryAlbumType albumType;
    /**
     * Primitive int, so an unset sort number reads as 0, not null.
     */
    private int storySortNo;
    private String coverUrl;
}
