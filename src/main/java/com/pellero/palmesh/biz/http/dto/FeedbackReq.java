/*
 * Request that sends feedback text, a mobile number and pictures. Each Pic pairs a local picPath
 * with a picUrl.
 */
package com.pellero.palmesh.biz.http.dto;

import androidx.annotation.Keep;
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
public class FeedbackReq implements Serializable {
    /**
     * The call's name and version; RetrofitClient moves them into the envelope.
     */
    private final String service = "feedback";
    private final String serviceVersion = "1.0";
    private String feedback;
    private String mobile;
    private List<Pic> pics;

    /**
     * Pic has its own builder and constructors. pics stays null unless the caller sets a list.
     */
    @Data
    @Keep
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    public static class Pic implements Serializable {
        private String picPath;
        private String picUrl;
    }
}
