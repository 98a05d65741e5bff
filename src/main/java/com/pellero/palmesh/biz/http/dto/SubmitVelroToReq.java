/*
 * Request for the story_download_submit call, handing one robot a batch of stories at once. Each
 * entry is a nested DownloadStory that names a story by storyId, albumId, albumType and ipId.
 */
package com.pellero.palmesh.biz.http.dto;

import androidx.annotation.Keep;
import com.pellero.palmesh.biz.model.StoryAlbumType;
import java.io.Serializable;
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
public class SubmitVelroToReq implements Serializable {
    /**
     * The call's name and version; RetrofitClient moves them into the envelope.
     */
    private final String service = "story_download_submit";
    private final String serviceVersion = "1.0";
    /**
     * The builder and setter store the list exactly as passed. Nothing here copies it or checks it
     * for null or duplicates.
     */
    private List<DownloadStory> stories;
    private String robotSn;

    @Data
    @Keep
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    public static class DownloadStory implements Serializable {
        private String albumId;
        private StoryAlbumType albumType;
        private String ipId;
        private String storyId;
    }
}
