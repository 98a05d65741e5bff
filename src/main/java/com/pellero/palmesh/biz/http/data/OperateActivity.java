/*
 * Serializable holder of an activity's title, description, content string and page URL, with an
 * ActivityContentType tagging the content; @Data generates the accessors.
 */
package com.pellero.palmesh.biz.http.data;

import androidx.annotation.Keep;

import com.pellero.palmesh.biz.http.constants.ActivityContentType;

import java.io.Serializable;

import lombok.Data;

@Data
@Keep
public class OperateActivity implements Serializable {
    private String title;

    private String description;

    private ActivityContentType contentType;

    private String content;

    private String pageUrl;
}
