/*
 * Serializable model of a story album, with Lombok generating accessors, a builder and both
 * constructors. create copies album fields from a recently played story entry, and
 * getOnlineStoryCount works out how many stories are not cached locally.
 */
package com.pellero.palmesh.biz.model;

import androidx.annotation.Keep;

import com.pellero.palmesh.biz.http.data.RecentPlayStory;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * ip作品集
 **/
@Keep
@Data
@NoArgsConstructor
@Builder
@AllArgsConstructor
public class StoryAlbum implements Serializable {

    private String ipId;

    private String id;

    /**
     * 封面地址
     */
    private String picUrl;
    /**
     * 名称
     */
    private String name;
    /**
     * 简介
     */
    private String introduction;
    /**
     * 类型: ip行者 / 拼图 / AIGC
     */
    private StoryAlbumType type;
    /**
     * 故事数量
     */
    private int storyCount;
    /**
     * 本地缓存故事数量
     */
    private int localStoryCount;

    /**
     * Counts the stories not in the local cache, never below zero: storyCount 10 with
     * localStoryCount 3 gives 7, while 2 with 5 gives 0 rather than -3.
     */
    public int getOnlineStoryCount() {
        int count = storyCount - localStoryCount;
        return count < 0 ? 0 : count;
    }

    public static StoryAlbum create(RecentPlayStory recentPlayStory) {
        StoryAlbum storyAlbum = new StoryAlbum();
        storyAlbum.setIpId(recentPlayStory.getIpId());
        storyAlbum.setId(recentPlayStory.getAlbumId());
        storyAlbum.setType(recentPlayStory.getAlbumType());
        storyAlbum.setPicUrl(recentPlayStory.getCoverUrl());
        storyAlbum.setName(recentPlayStory.getAlbumName());
        storyAlbum.setIntroduction(recentPlayStory.getAlbumIntroduction());
        // storyCount and localStoryCount are not copied here, so both stay at 0.
        return storyAlbum;
    }

}
