/*
 * Two sex values, each with a Chinese description exposed via getDesc.
 */
package com.pellero.palmesh.biz.http.constants;

import lombok.Getter;

@Getter
public enum SexType {
    MALE("男孩"),
    FEMALE("女孩");

    private String desc;

    SexType(String desc) {
        this.desc = desc;
    }
}
