/*
 * Event carrying the AIGCStory removed from the AI theater; Lombok generates accessors, equals,
 * hashCode, toString, a builder and both constructors.
 */
package com.pellero.palmesh.biz.eventbus;

import androidx.annotation.Keep;

import com.pellero.palmesh.biz.http.data.AIGCStory;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The(AI剧场删除故事通知事件) AI剧场删除故事通知事件
 */
@Builder
@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AIGCStoryDeleteEvent {
    private AIGCStory story;

}
