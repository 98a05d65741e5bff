package app.nativelib;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class NativeLibBuildConfig {
  /**
   * Always false in this release build, so debug-only branches never run.
   */
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.pellero.nativelib";

  public static final String BUILD_TYPE = "release";
}
