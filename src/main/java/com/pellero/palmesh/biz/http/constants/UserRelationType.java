/*
 * Family relation kinds, each with a short code and a Chinese name.
 */
package com.pellero.palmesh.biz.http.constants;

import androidx.annotation.NonNull;

import lombok.Getter;

public enum UserRelationType {
    BB("BB", "爸爸"),
    MM("MM", "妈妈"),
    YY("YY", "爷爷"),
    NN("NN", "奶奶"),
    WG("WG", "外公"),
    WP("WP", "外婆"),

    ;
    @Getter
    private String name;

    private String code;

    UserRelationType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Returns the Chinese name, so concatenation and display show it instead of the constant name.
     * Only name has a getter; code has none.
     */
    @NonNull
    @Override
    public String toString() {
        return name;
    }
}
