/*
 * Response with one page of albums, plus separate storyCount and totalCount values. albums is null
 * when the body has none.
 */
package com.pellero.palmesh.biz.http.dto;

import androidx.annotation.Keep;
import com.pellero.palmesh.biz.model.StoryAlbum;
import java.io.Serializable;
import java.util.List;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
public class AlbumListResp implements Serializable {
    private List<StoryAlbum> albums;
    private int storyCount;
    private int totalCount;
}
