/*
 * Five user levels, L1 to L5, declared in ascending ordinal order.
 */
package com.pellero.palmesh.biz.http.constants;

public enum AIGCUserLevel {
    L1,
    L2,
    L3,
    L4,
    L5,
}
