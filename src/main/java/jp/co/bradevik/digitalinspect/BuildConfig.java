package jp.co.bradevik.digitalinspect;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "jp.co.bradevik.digitalinspect.kasi";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "kasiProduct";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "hipkasi";
  // Fields from product flavor: kasi
  public static final String FLAVOR_trial = "product";
  public static final String FLAVOR_version = "kasi";
}
