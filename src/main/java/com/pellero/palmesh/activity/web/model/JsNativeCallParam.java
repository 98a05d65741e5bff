/*
 * Bean pairing a method name with its parameter string, with Lombok-generated accessors.
 */
package com.pellero.palmesh.activity.web.model;

import androidx.annotation.Keep;

import lombok.Data;

@Keep
@Data
public class JsNativeCallParam {

    private String methodName;
    private String methodParam;
}
