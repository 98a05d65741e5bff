/*
 * Serializable bean holding the id and title used when opening an activity page; Lombok generates
 * its accessors, a builder and both constructors.
 */
package com.pellero.palmesh.activity.web.model;

import androidx.annotation.Keep;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description: 跳转到活动页面的参数
 **/
@Data
@Keep
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class JsActivityPageParam implements Serializable {

    private String id;
    private String title;
}
