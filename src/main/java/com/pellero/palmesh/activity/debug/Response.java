/*
 * Holds the fields of a debug service response, whose data payload is Base64 text, and decodes
 * that payload into a string using the platform default charset.
 */
package com.pellero.palmesh.activity.debug;

import androidx.annotation.Keep;

import com.pellero.palmesh.utils.Base64Utils;
import com.pellero.palmesh.utils.TextFormatUtils;

import java.util.Map;

import lombok.Data;
import lombok.ToString;

@Keep
@Data
@ToString
public class Response {

    private String code;

    private String requestId;

    private String message;

    private Long timestamp;

    private String service;

    private String version;

    private String data;

    private Map<String, String> header;

    public String getDataString() {
        if (data == null) {
            return null;
        }
        return new String(Base64Utils.decode(data));
    }

    /**
     * Static variant for any encoded value: an empty input gives an empty string rather than null,
     * unlike the instance getter, which returns null only when data is null.
     */
    public static String getDataString(String value) {
        if (TextFormatUtils.isEmpty(value)) {
            return "";
        }
        return new String(Base64Utils.decode(value));
    }
}
