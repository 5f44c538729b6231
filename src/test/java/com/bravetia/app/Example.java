/*
 * A Robolectric class whose helpers reply and payResp are also imported by WXPayEntryActivityTest.
 * run registers the instance on the default EventBus so onPayResult prints each PayResultMsg, then
 * launches the activity once per reply. It prints the AppConstants output instead of asserting it.
 */
package com.bravetia.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.AppConstants;
import com.bravetia.app.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.waquan.entity.eventbusBean.PayResultMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays WeChat's part: sends WXPayEntryActivity a cancelled and a failed pay reply and prints what
 * reaches the bus; then prints AppConstants's app info and value checks.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    /** The reply intent, built by the SDK's own sender. */
    public static Intent reply(BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        // Under Robolectric, send records the activity start instead of running it, so the intent
        // is taken back from the shadow application and returned for callers to launch with.
        MMessageActV2.send(app, args);
        return shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    public static PayResp payResp(int errCode, String errStr) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        return resp;
    }

    @Subscribe
    public void onPayResult(PayResultMsg msg) {
        System.out.println("PayResultMsg: " + msg.getPayResult() + " " + msg.getResultMsg());
    }

    @Test
    public void run() {
        EventBus.getDefault().register(this);
        // Per WXPayEntryActivityTest, code -2 should post -1 with the cancel text, and -1 should
        // post 0 carrying the given error string.
        for (PayResp resp : new PayResp[]{payResp(-2, null), payResp(-1, "签名错误")}) {
            System.out.println("WeChat replies " + resp.errCode);
            // setup drives the activity from creation to resumed, so its reply handling has run
            // before isFinishing is read.
            WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class, reply(resp)).setup().get();
            System.out.println("finished: " + activity.isFinishing());
        }
        // Unregistering keeps this instance off the process-wide default bus once the payment part
        // is done.
        EventBus.getDefault().unregister(this);

        // Only deviceId changes; androidId and deviceSerial keep whatever static values they
        // already hold.
        AppConstants.deviceId = "866123045678901";
        System.out.println(AppConstants.buildAppInfo(RuntimeEnvironment.getApplication(), false));
        System.out.println(AppConstants.buildAppInfo(RuntimeEnvironment.getApplication(), true));
        for (String value : new String[]{null, " 0 ", "0.00", "0.0", "12.5"}) {
            System.out.println("isValidValue(" + value + "): " + AppConstants.isValidValue(value));
        }
    }
}
