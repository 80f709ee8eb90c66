/*
 * Global SDK settings: a scale threshold, volatile shared options, and a version label built from
 * a prefix plus five characters.
 */
package map.engine;

import map.common.StringUtils;

public class SdkConfig {

  public static float scaleThreshold = 0.9f;
  public static volatile MapOptions sharedOptions = null;
  public static final String versionName = StringUtils.newBuilder("AMAP_SDK_Android_Map_").append("6.9.2".substring(0, 5)).toString();

  static {
    StringUtils.newBuilder("AMAP_SDK_Android_Map_").append("6.9.2".substring(0, 5)).toString();
  }
}
