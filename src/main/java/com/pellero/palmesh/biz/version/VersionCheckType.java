/*
 * Two ways a version check can be started, AUTO or MANUAL.
 */
package com.pellero.palmesh.biz.version;

public enum VersionCheckType {
    AUTO,

    MANUAL
}
