/*
 * Two-valued flag, NO or YES, marking whether a version update is forced.
 */
package com.pellero.palmesh.biz.http.constants;

public enum VersionForce {
    // 不强制
    NO,
    // 强制
    YES
}
