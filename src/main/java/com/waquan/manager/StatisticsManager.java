package com.waquan.manager;

import android.content.Context;

import com.commonlib.util.LogUtils;

/**
 * Stand-in for the statistics service, which no served SDK provides: it writes each page event to
 * the log.
 */
public class StatisticsManager {

    public static void onResume(Context context, String page) {
        LogUtils.d("onResume: " + page);
    }

    public static void onPause(Context context, String page) {
        LogUtils.d("onPause: " + page);
    }
}
