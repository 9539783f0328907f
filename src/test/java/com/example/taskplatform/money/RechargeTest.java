/*
 * Covers recharging under Robolectric with the test backend. The assets screen is built from an
 * intent carrying its balance in a bundle. Its button starts the recharge screen, where a
 * submitted amount leads to the payment screen. The second test checks the two refusals, one made
 * locally and one after a server round trip, and that no activity was started.
 */
package com.example.taskplatform.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.taskplatform.Backend;
import com.example.taskplatform.view.activity.MyAssetsActivity;
import com.example.taskplatform.view.activity.PostPaymentActivity;
import com.example.taskplatform.view.activity.RechargeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    @Before
    public void setUp() {
        Backend.start();
        Robolectric.setupContentProvider(razerdp.basepopup.BasePopupInitializer.class);
        Screens.logIn("13800000001");
    }

    /** J37: the assets screen's recharge button → an amount → a recharge order on the payment screen, without the balance option. */
    @Test
    public void rechargeOpensPaymentForTheOrderWithoutBalanceOption() {
        Bundle bundle = new Bundle();
        // The assets screen reads the balance from a bundle stored under the "bundle" extra, so
        // the intent is built the same way.
        bundle.putString("MY_ASSETS", "53.0");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyAssetsActivity.class).putExtra("bundle", bundle);
        MyAssetsActivity assets = Robolectric.buildActivity(MyAssetsActivity.class, intent).setup().get();
        Backend.click(assets.binding.rechargeButton);

        RechargeActivity recharge = Screens.next(assets, RechargeActivity.class);
        recharge.binding.rechargeAmountEt.setText("20");
        Backend.click(recharge.binding.openNow);
        // The order comes from the server, so the payment screen starts only after the answer;
        // peek keeps the intent for Screens.next.
        Backend.waitUntil(() -> shadowOf(recharge).peekNextStartedActivity() != null);

        PostPaymentActivity pay = Screens.next(recharge, PostPaymentActivity.class);
        // The amount comes back as a decimal, so the typed 20 is shown as 20.0 between the
        // currency signs.
        assertEquals("￥20.0元", pay.binding.taskPriceTotal.getText().toString());
        assertEquals(View.GONE, pay.binding.balanceLayout.getVisibility());
    }

    /** The amount checks: empty is refused on the screen, a non-positive amount by the server; neither opens payment. */
    @Test
    public void emptyOrZeroAmountMakesNoOrder() {
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        Backend.click(recharge.binding.openNow);
        // The empty check runs on the screen before any request, so its toast is already there
        // without waiting.
        assertEquals("充值金额不能为空", ShadowToast.getTextOfLatestToast());

        recharge.binding.rechargeAmountEt.setText("0");
        Backend.click(recharge.binding.openNow);
        // Zero passes the screen's own check and is refused by the server, so this waits for the
        // asynchronous toast.
        Backend.waitUntil(() -> "请填写正确的充值金额".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(recharge).getNextStartedActivity());
    }
}
