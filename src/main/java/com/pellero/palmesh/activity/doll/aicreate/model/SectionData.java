/*
 * Lombok-generated value object holding one date string and the stories for it, which becomes one
 * DateSection.
 */
package com.pellero.palmesh.activity.doll.aicreate.model;

import androidx.annotation.Keep;

import com.pellero.palmesh.biz.http.data.AIGCStory;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SectionData {
    private String date;
    private List<AIGCStory> storyList;
}
