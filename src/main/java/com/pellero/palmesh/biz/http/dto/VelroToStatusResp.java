/*
 * Status for one story: the ids and albumType that a request names, plus a VelroToStatus and an
 * int progress that reads 0 when absent.
 */
package com.pellero.palmesh.biz.http.dto;

import androidx.annotation.Keep;
import com.pellero.palmesh.biz.http.constants.VelroToStatus;
import com.pellero.palmesh.biz.model.StoryAlbumType;
import java.io.Serializable;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
public class VelroToStatusResp implements Serializable {
    private String albumId;
    private StoryAlbumType albumType;
    private String ipId;
    private int progress;
    private VelroToStatus status;
    private String storyId;
}
