/*
 * Response that carries the share link made for a generated story in shareUrl.
 */
package com.pellero.palmesh.biz.http.dto;

import androidx.annotation.Keep;
import java.io.Serializable;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@NoArgsConstructor
public class AIGCShareUrlGenResp implements Serializable {
    private String shareUrl;
}
