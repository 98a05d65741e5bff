/*
 * Bean holding a target page name and its parameter string, with Lombok-generated accessors.
 */
package com.pellero.palmesh.activity.web.model;

import androidx.annotation.Keep;

import lombok.Data;

/**
 * @Description: 跳转页面参数
 **/
@Data
@Keep
public class JsPageJumpParam {
    private String pageName;
    private String pageParam;
}
