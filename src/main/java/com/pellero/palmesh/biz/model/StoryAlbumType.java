/*
 * The kinds of album that a StoryAlbum records in its type field.
 */
package com.pellero.palmesh.biz.model;

public enum StoryAlbumType {
    IP,
    /**
     * 拼图
     */
    PUZZLE,
    AIGC;

}
