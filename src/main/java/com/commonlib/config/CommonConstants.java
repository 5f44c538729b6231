package com.commonlib.config;

/** The device identifiers stay empty until the app sets them. */
public class CommonConstants {

    public static String deviceId = "";

    public static String androidId = "";

    public static String deviceSerial = "";
}
