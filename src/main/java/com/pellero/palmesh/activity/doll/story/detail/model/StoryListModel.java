/*
 * Distinguishes a story list's normal display from selecting stories for download.
 */
package com.pellero.palmesh.activity.doll.story.detail.model;

public enum StoryListModel {
    DEFAULT,//默认模式
    SELECT_FOR_DOWNLOAD,//选择下载模式
}
