/*
 * Empty subclass of androidx FileProvider; all behavior is inherited unchanged.
 */
package com.pellero.palmesh.biz.provider;

public class FileProvider extends androidx.core.content.FileProvider {
}
