/*
 * Request that deletes stories and albums stored for an ipId and robot. Stories are grouped into
 * DeleteStory entries, one album per entry, and whole albums are listed as DeleteAlbum entries.
 */
package com.pellero.palmesh.biz.http.dto;

import androidx.annotation.Keep;
import com.pellero.palmesh.biz.model.StoryAlbumType;
import com.pellero.palmesh.biz.story.delete.DeleteAlbum;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class LocalStoryDeleteReq implements Serializable {
    /**
     * The call's name and version; RetrofitClient moves them into the envelope.
     */
    private final String service = "local_story_delete";
    private final String serviceVersion = "1.0";
    private String transferId;
    private List<DeleteStory> deleteStories;
    private List<DeleteAlbum> deleteAlbums;
    private String ipId;
    private String robotSn;

    @Data
    @Keep
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    public static class DeleteStory implements Serializable {
        /**
         * Builder.Default makes each builder-made entry start with an empty, mutable storyIds list
         * rather than null, so ids can be added without a null check. The all-args constructor
         * takes whatever list it is given.
         */
        @Builder.Default
        private ArrayList<String> storyIds = new ArrayList<>();
        private String albumId;
        private StoryAlbumType albumType;
    }
}
