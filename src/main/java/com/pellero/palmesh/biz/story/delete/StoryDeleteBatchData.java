/*
 * One unit of delete work: whole albums and album-grouped stories sent together in one request.
 */
package com.pellero.palmesh.biz.story.delete;

import androidx.annotation.Keep;

import java.util.List;

import lombok.Data;

@Data
@Keep
public class StoryDeleteBatchData {

    private Integer batchIndex;

    private List<DeleteAlbum> albums;

    private List<DeleteStoryBox> storyBoxes;
}
