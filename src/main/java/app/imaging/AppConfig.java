/*
 * Compile-time constants giving the application id, the build type and a debug flag.
 */
package app.imaging;

public final class AppConfig {

  public static final String applicationId = "com.lihang";
  public static final String buildType = "release";
  public static final boolean debug = false;
}
