/*
 * Lombok @Data generates accessors, equals, hashCode and toString for a size and a story count.
 */
package com.pellero.palmesh.activity.doll.storage.model;

import androidx.annotation.Keep;

import lombok.Data;

@Keep
@Data
public class DeleteStoryInfo {

    private long size;

    private int storyCount;

}
