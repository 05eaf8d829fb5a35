package com.normetec.prismandroid;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.normetec.prismandroid.cd62";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "cd62";
  public static final int VERSION_CODE = 53005;
  public static final String VERSION_NAME = "5.3.005";
}
