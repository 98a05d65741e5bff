package app.obdanex;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class ObdaNexBuildConfig {
  /**
   * Always false in this release build, so debug-only branches never run.
   */
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.luck.picture.lib";

  public static final String BUILD_TYPE = "release";
}
