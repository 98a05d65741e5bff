/*
 * Envelope of code, message and payload returned to report callbacks; the success factory fills a
 * fixed "0000" code and an empty message around the given data.
 */
package com.pellero.palmesh.activity.doll.report.model;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class ReportCallbackData {
    
    private String code;
    private String message;
    private Object data;
    
    public static ReportCallbackData createSuccessCallbackData(Object data) {
        return ReportCallbackData.builder()
                .code("0000")
                .message("")
                .data(data)
                .build();
    }
}
