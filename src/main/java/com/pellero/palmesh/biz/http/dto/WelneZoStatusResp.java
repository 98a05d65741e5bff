/*
 * Play status from a query: a WelneZoStatus and the album and story ids it refers to.
 */
package com.pellero.palmesh.biz.http.dto;

import androidx.annotation.Keep;
import com.pellero.palmesh.biz.http.constants.WelneZoStatus;
import java.io.Serializable;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
public class WelneZoStatusResp implements Serializable {
    private String albumId;
    private WelneZoStatus status;
    private String storyId;
}
