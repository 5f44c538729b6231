/*
 * Robolectric tests that launch WXPayEntryActivity with SDK-built reply intents. They check
 * whether the activity finishes and which PayResultMsg values reach the default EventBus, recorded
 * as "code message" strings.
 */
package com.bravetia.app.wxapi;

import static com.bravetia.app.Example.payResp;
import static com.bravetia.app.Example.reply;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.waquan.entity.eventbusBean.PayResultMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    /**
     * JUnit makes a new instance for each test, so every test starts with an empty list. Posting
     * is synchronous by default, so entries exist as soon as a launch returns.
     */
    private final List<String> posted = new ArrayList<>();

    @Subscribe
    public void onPayResult(PayResultMsg msg) {
        posted.add(msg.getPayResult() + " " + msg.getResultMsg());
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    private ActivityController<WXPayEntryActivity> launch(BaseResp resp) {
        return Robolectric.buildActivity(WXPayEntryActivity.class, reply(resp)).setup();
    }

    @Test
    public void paidAndFailedRepliesArePostedAndFinish() {
        assertTrue(launch(payResp(0, null)).get().isFinishing());
        assertTrue(launch(payResp(-1, "签名错误")).get().isFinishing());
        // Error code 0 maps to result 1 with a fixed success text, while -1 maps to 0 and passes
        // WeChat's error string through.
        assertEquals(Arrays.asList("1 支付成功", "0 签名错误"), posted);
    }

    @Test
    public void unknownCodeAndOtherTypeStayOpenUntilCancelReplyArrives() {
        ActivityController<WXPayEntryActivity> controller = launch(payResp(-5, null));
        // Neither an unknown pay code nor a reply of another type finishes the activity or posts
        // anything; newIntent delivers each further reply to the same instance.
        controller.newIntent(reply(new SendAuth.Resp()));
        assertFalse(controller.get().isFinishing());
        assertTrue(posted.isEmpty());

        // Only this cancel reply, code -2, closes the activity, posting -1 with a fixed cancel
        // text.
        controller.newIntent(reply(payResp(-2, null)));
        assertTrue(controller.get().isFinishing());
        assertEquals(Arrays.asList("-1 支付取消"), posted);
    }
}
