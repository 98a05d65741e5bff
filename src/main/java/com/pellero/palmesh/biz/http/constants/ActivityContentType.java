/*
 * Says whether an activity's content is given as a URL or inline.
 */
package com.pellero.palmesh.biz.http.constants;

public enum ActivityContentType {

    URL,  // url
    CONTENT // 内容
}
