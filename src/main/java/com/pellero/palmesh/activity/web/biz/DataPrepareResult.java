/*
 * Result of data preparation: URL, HTML body content and title, with Lombok-generated builder and
 * accessors; @Keep guards it against shrinking.
 */
package com.pellero.palmesh.activity.web.biz;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DataPrepareResult {
    private String url;
    private String content;
    private String pageTitle;
}
