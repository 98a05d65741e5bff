/*
 * The four states an app-version download can be in.
 */
package com.pellero.palmesh.activity.my.about.biz;

public enum AppVersionDownloadStatus {
    INIT, WAIT, DOWNLOADING, FINISH;
}
