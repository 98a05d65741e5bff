/*
 * One locally stored story with its album's id and type, a selection flag and a size summed by
 * RobotLocalAlbum; equality and hash use only albumId and storyId.
 */
package com.pellero.palmesh.biz.http.data;

import androidx.annotation.Keep;

import com.pellero.palmesh.biz.model.StoryAlbumType;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Keep
@Data
@Builder
@EqualsAndHashCode(of = {"albumId","storyId"})
@NoArgsConstructor
@AllArgsConstructor
public class RobotLocalStory implements Serializable {

    private String albumId;

    private StoryAlbumType albumType;

    private boolean selected;

    private String storyId;

    private String name;

    private long size;
}
