/*
 * Holds the locally tracked playback status of one story within an album and is serializable.
 * Lombok generates its accessors, builder and all-args constructor.
 */
package com.pellero.palmesh.activity.doll.story.detail.model;

import androidx.annotation.Keep;

import com.pellero.palmesh.biz.http.constants.WelneZoStatus;
import com.pellero.palmesh.biz.model.Story;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * @Description: 本地的播放状态数据
 */
@Keep
@Builder
@Data
@AllArgsConstructor
public class WelneZoData implements Serializable {
    private String albumId;
    private String storyId;
    private WelneZoStatus status;


    /**
     * Matches only when both the album id and the story id equal the story's own, so albumId and
     * storyId must be non-null here.
     */
    public boolean equal(Story storyItem) {
        return albumId.equals(storyItem.getAlbumId())
                && storyId.equals(storyItem.getId());
    }

    /**
     * Every new entry starts in BUFFER status.
     */
    public static WelneZoData create(Story storyItem) {
        return WelneZoData.builder()
                .albumId(storyItem.getAlbumId())
                .storyId(storyItem.getId())
                .status(WelneZoStatus.BUFFER)
                .build();
    }
}
