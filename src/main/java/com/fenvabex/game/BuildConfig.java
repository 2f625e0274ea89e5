package com.fenvabex.game;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final long BUILD_TIME = 1554966105367L;
  public static final String APPLICATION_ID = "com.fenvabex.candydesserthouse";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gdtSigMobBaidu";
  public static final int VERSION_CODE = 13;
  public static final String VERSION_NAME = "1.12";
  public static final String APP_SCREEN_ORIENTATION = "landscape";
  public static final String FLAVOR_base_version = "gdtSigMob";
  public static final String FLAVOR_objective_store = "baidu";
}
