/*
 * Robolectric tests that pin the exact text AppConstants.buildAppInfo builds and the strings
 * AppConstants.isValidValue accepts. Each test first sets the inputs the output depends on: the
 * static device fields, the shadowed Build brand and model, or the active network on the shadowed
 * ConnectivityManager. It then compares the text that buildAppInfo returns.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void buildAppInfoListsLinesInOrder() {
        ShadowBuild.setBrand("Xiaomi");
        ShadowBuild.setModel("MI 9");
        // These static fields outlive the test and appear in the device line joined by commas, in
        // deviceId, androidId, deviceSerial order.
        AppConstants.deviceId = "866";
        AppConstants.androidId = "a1";
        AppConstants.deviceSerial = "s2";
        String head = "应用名称：Pay Module\n后台版本：v2.3.7.20200905\n版本名称：2.3.0\n手机品牌：Xiaomi\n"
                + "手机型号：MI 9\n设备编号：866,a1,s2\n系统版本：15\n";
        String tail = "包名：com.bravetia.app\n网络状态：移动网络\nQQ分享Key：已配置\n微信Key：已配置";
        assertEquals(head + tail, AppConstants.buildAppInfo(context, false));
        // Passing true adds only the online-domain line, right after the system-version line;
        // every other line keeps its place.
        assertEquals(head + "线上域名：https://api.example\n" + tail, AppConstants.buildAppInfo(context, true));
    }

    @Test
    public void networkStateLineFollowsActiveNetwork() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(AppConstants.buildAppInfo(context, false).contains("网络状态：WIFI\n"));
        // With no active network at all, the line must show the no-network label.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertTrue(AppConstants.buildAppInfo(context, false).contains("网络状态：无网络\n"));
    }

    @Test
    public void zeroAndEmptyValuesAreInvalid() {
        assertFalse(AppConstants.isValidValue(null));
        // Surrounding spaces are ignored, and "0.00" is rejected while "0.0" is accepted, so the
        // assertions pin exact strings rather than numeric zero.
        assertFalse(AppConstants.isValidValue("  0 "));
        assertFalse(AppConstants.isValidValue("0.00"));
        assertTrue(AppConstants.isValidValue("0.0"));
        assertTrue(AppConstants.isValidValue("12.5"));
    }
}
