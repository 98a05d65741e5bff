/*
 * Root type for requests, carrying a single BaseParam field with generated accessors, equality and
 * string form.
 */
package com.pellero.palmesh.biz.http.base;

import androidx.annotation.Keep;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
@Keep
public class Req {
    private BaseParam base;
}
