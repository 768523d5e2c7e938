/*
 * Holds, in public static fields, the values the splash flow gets from its remote config, IP
 * lookup and push registration. Every class in the process shares these fields and nothing locks
 * them. Strings start empty, and the ints and flags start at 0 and false until something assigns
 * them.
 */
package support.app.splash.config;

public class AppConfig {
    public static String ironSourceId = "";
    public static String appOpenAdUnitId = "";
    public static String pushProjectNumber = "";
    public static String pushAppId = "";
    public static String mpTubeStarPortion = "";
    public static String mpTubeJson = "";
    public static String updateLink = "";
    public static String latestVersion = "";
    public static String newAppD = "";
    public static String promoteLink = "";
    public static String appName = "";
    public static String descriptions = "";
    public static String isp = "";
    public static String ipInfoUrl = "";
    public static String googleIsp = "";
    public static String deviceInfoUrl = "";
    public static String fullScreenLoading = "";
    public static int adRepeatCount;
    public static int adStartCount;
    public static String notificationId = "";
    public static boolean bannerAd;
    public static boolean fullAd;
    public static boolean nativeAd;
    public static boolean openAd;
}
