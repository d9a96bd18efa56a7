package vip.alleys.qianji_app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "vip.alleys.qianji_app";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 339;
  public static final String VERSION_NAME = "3.3.9";
}
