/*
 * Holds process-wide static settings that other code reads and changes directly: debug and ad
 * switches, Tencent ad slot ids, feature toggles and the last known user location. It also has two
 * helpers. buildAppInfo builds a labelled, newline-separated text report of app and device details
 * from CommonUtils and the device identifiers inherited from CommonConstants. isValidValue tells
 * whether a numeric string is blank or zero.
 */
package com;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.config.CommonConstants;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;

public class AppConstants extends CommonConstants {

    public static boolean isDebug = true;

    public static String appKey = "";

    public static boolean showAds;

    public static String channelCode = "";

    /**
     * The ad ids start as empty strings and every switch here starts false.
     */
    public static class TencentAd {
        public static String appId = "";
        public static String bannerPosId = "";
        public static String splashPosId = "";
        public static String rewardPosId = "";
        public static String interstitialPosId = "";
        public static String nativePosId = "";

        public static boolean enabled;
        public static boolean splashEnabled;
        public static boolean bannerEnabled;
        public static boolean rewardEnabled;
        public static boolean interstitialEnabled;
        public static boolean nativeEnabled;
        public static boolean videoEnabled;
        public static boolean bannerShown;

        public static boolean debugEnabled;
    }

    public static class LiveType {
    }

    public static boolean logEnabled;

    public static boolean statisticsEnabled;

    public static boolean splashEnabled;

    public static boolean updateEnabled;

    /**
     * Login and payment default to on, while logging, statistics, splash and update default to
     * off.
     */
    public static boolean loginEnabled = true;

    public static boolean payEnabled = true;

    // 定位
    public static class UserLocation {
        /**
         * The coordinates start at 0.0 and city and district start empty.
         */
        public static double latitude;
        public static double longitude;
        public static String city = "";
        public static String district = "";
    }

    /**
     * 创建应用信息
     */
    public static String buildAppInfo(Context context, boolean isShowDomainName) {
        StringBuilder info = new StringBuilder();

        info.append("应用名称：" + CommonUtils.getAppName(context));
        info.append("\n");
        info.append("后台版本：v2.3.7.20200905");
        info.append("\n");
        info.append("版本名称：2.3.0");
        info.append("\n");
        info.append("手机品牌：" + CommonUtils.getPhoneBrand());
        info.append("\n");
        info.append("手机型号：" + CommonUtils.getPhoneModel());
        info.append("\n");
        // The three identifiers are joined in a fixed order with commas, and string concatenation
        // shows any null one as the text "null".
        info.append("设备编号：" +
                CommonConstants.deviceId + "," +
                CommonConstants.androidId + "," +
                CommonConstants.deviceSerial);
        info.append("\n");
        info.append("系统版本：" + CommonUtils.getSystemVersion());
        info.append("\n");

        // The domain line is added only when isShowDomainName is true, so otherwise the report has
        // one line fewer.
        if (isShowDomainName) {
            info.append("线上域名：https://api.example");
            info.append("\n");
        }

        // The network-state line ends without a newline, so the next append starts with "\n" to
        // begin a new line.
        info.append("包名：" + CommonUtils.getPackageName(context))
                .append("\n")
                .append("网络状态：" + CommonUtils.getNetworkState(context));

        String wxKey = "已配置";

        String qqKey = "已配置";
        if (TextUtils.isEmpty("YOUR_QQ_APP_ID") || TextUtils.equals("YOUR_QQ_APP_ID", "Unconfigured") ||
                TextUtils.isEmpty("YOUR_QQ_APP_KEY") || TextUtils.equals("YOUR_QQ_APP_KEY", "Unconfigured")) {
            qqKey = "未配置";
        }
        if (TextUtils.isEmpty("YOUR_WX_APP_ID") || TextUtils.equals("YOUR_WX_APP_ID", "Unconfigured") ||
                TextUtils.isEmpty("YOUR_WX_APP_SECRET") || TextUtils.equals("YOUR_WX_APP_SECRET", "Unconfigured")) {
            qqKey = "未配置";
        }

        info.append("\n")
                .append("QQ分享Key：" + qqKey)
                .append("\n")
                .append("微信Key：" + wxKey);

        // The returned text has no trailing newline.
        return info.toString();
    }

    /**
     * Holds a name and hex pair that cannot be changed after construction, and the hex text is not
     * checked.
     */
    public static class ColorInfo {
        private String name;
        private String hex;

        public ColorInfo(String name, String hex){
            this.name = name;
            this.hex = hex;
        }
        public String getName() {
            return name;
        }

        public String getHex() {
            return hex;
        }
    }

    /**
     * 空、0、0.00 视为无效数值，返回false；其余返回true
     */
    public static boolean isValidValue(String str) {
        // Null becomes an empty string before trimming, so null, "" and "   " all return false.
        str = StringUtils.nullToEmpty(str);
        str = str.trim();
        // The comparison is on exact text, not numeric value: " 0.00 " trims to "0.00" and returns
        // false, but "0.0" or "00" returns true.
        if (str.equals("") || str.equals("0") || str.equals("0.00")) {
            return false;
        } else {
            return true;
        }
    }

}
