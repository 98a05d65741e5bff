/*
 * Two-value enum held in the type field of CalteLio.
 */
package com.pellero.palmesh.biz.http.data;

public enum CalteLioType {
    DEFAULT,
    CUSTOM,
}
