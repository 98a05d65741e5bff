/*
 * Request for one page of stories through story_query, filtered by album id, ipId, album type and
 * robot serial.
 */
package com.pellero.palmesh.biz.http.dto;

import androidx.annotation.Keep;
import com.pellero.palmesh.biz.model.StoryAlbumType;
import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class StoryListReq implements Serializable {
    /**
     * The call's name and version; RetrofitClient moves them into the envelope.
     */
    private final String service = "story_query";
    private final String serviceVersion = "1.0";
    private String storyAlbumId;
    private String ipId;
    private StoryAlbumType albumType;
    private String robotSn;
    /**
     * pageSize and pageIndex are ints, so if the builder omits them both hold 0.
     */
    private int pageSize;
    private int pageIndex;
}
