/*
 * Lombok data holder pairing a story type with a title; @Keep stops code shrinking from removing
 * or renaming it.
 */
package com.pellero.palmesh.activity.storyking.tab.model;

import androidx.annotation.Keep;

import com.pellero.palmesh.biz.http.constants.AIGCStoryType;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
@Keep
public class StoryPageItem {
    private AIGCStoryType type;
    private String title;
}
