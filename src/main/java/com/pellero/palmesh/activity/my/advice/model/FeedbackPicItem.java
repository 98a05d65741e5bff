/*
 * A data holder for one feedback picture: its local path, its URL and its picUrlKey. Lombok
 * generates the accessors, the builder and the all-args constructor.
 */
package com.pellero.palmesh.activity.my.advice.model;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Keep
@Data
@Builder
@AllArgsConstructor
public class FeedbackPicItem {
    private String picPath;
    private String picUrl;
    private String picUrlKey;
}
