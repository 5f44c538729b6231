/*
 * Holds the WeChat app id in a public static field that callers may reassign.
 */
package com.waquan.manager;

public class PayManager {

    public static String wxAppId = "YOUR_WX_APP_ID";
}
