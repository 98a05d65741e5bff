/*
 * Groups selected stories that share one album id and type, so a delete request can list them
 * under that album.
 */
package com.pellero.palmesh.biz.story.delete;

import androidx.annotation.Keep;

import com.pellero.palmesh.biz.http.data.RobotLocalStory;
import com.pellero.palmesh.biz.model.StoryAlbumType;

import java.util.List;

import lombok.Data;

@Data
@Keep
public class DeleteStoryBox {

    private String albumId;

    private StoryAlbumType albumType;

    private List<RobotLocalStory> stories;
}
