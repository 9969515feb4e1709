/*
 * Process-wide static settings. AdbcReward.init stores the app code and user id here, and
 * InstallReceiver sets packageInstalled when an added package equals targetPackage.
 */
package com.dravedor.sdk.obtero.ads;

public class AdbcConfig {

    public static String appCode;

    public static String userId;


    public static boolean packageInstalled;
    public static String trackingId = "";
    public static String targetPackage = "";

    public static boolean installFlag;

    public static String extraKey;

    /**
     * All three values are replaced together.
     */
    public static void setInstallInfo(boolean packageInstalled, String trackingId, String targetPackage) {
        AdbcConfig.packageInstalled = packageInstalled;
        AdbcConfig.trackingId = trackingId;
        AdbcConfig.targetPackage = targetPackage;
    }
}
