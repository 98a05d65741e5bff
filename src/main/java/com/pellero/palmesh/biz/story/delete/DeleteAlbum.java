/*
 * Plain record naming one whole album to delete, identified by its id and album type, used inside
 * delete batches.
 */
package com.pellero.palmesh.biz.story.delete;

import androidx.annotation.Keep;

import com.pellero.palmesh.biz.model.StoryAlbumType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class DeleteAlbum {

    private String albumId;

    private StoryAlbumType albumType;
}
