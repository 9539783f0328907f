/*
 * Walks a member through buying monthly VIP: the VIP screen's prices and benefit table, the
 * payment screen it opens, and the VIP screen shown again after a balance payment. `setUp` starts
 * the backend, sets up the popup library's initializer content provider and logs in before any
 * screen is built. Each next screen is taken from the previous one with `Screens.next`.
 */
package com.example.taskplatform.money;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.example.taskplatform.Backend;
import com.example.taskplatform.model.VipList;
import com.example.taskplatform.view.activity.MyVipActivity;
import com.example.taskplatform.view.activity.PostPaymentActivity;
import com.example.taskplatform.view.adapter.VipAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyVipTest {
    @Before
    public void setUp() {
        Backend.start();
        Robolectric.setupContentProvider(razerdp.basepopup.BasePopupInitializer.class);
        Screens.logIn("13800000001");
    }

    /** J41: the VIP screen shows the prices and the benefit table; a monthly VIP order paid from the balance makes the user VIP. */
    @Test
    public void monthlyVipBoughtAndPaidMakesUserVip() {
        MyVipActivity vip = Robolectric.buildActivity(MyVipActivity.class).setup().get();
        // The displayed price is the sign that the VIP data has loaded; the later assertions read
        // fields filled in by that load.
        Backend.waitUntil(() -> "￥30.0".equals(vip.binding.monthVipPrice.getText().toString()));
        assertEquals("普通会员", vip.binding.vipType.getText().toString());
        assertEquals("￥42.0", vip.binding.monthVipText.getText().toString());
        // The table has 5 rows; row 0 holds the column's own name as a header, and row 2 holds the
        // rate "3%".
        List<VipList> benefits = ((VipAdapter) vip.binding.vipBenefits.getAdapter()).getListDatas();
        assertEquals(5, benefits.size());
        assertEquals("白银会员", benefits.get(0).get白银会员());
        assertEquals("3%", benefits.get(2).get白银会员());

        Backend.click(vip.binding.monthVipButton);
        // `peekNextStartedActivity` leaves the intent queued, so `Screens.next` can still take it.
        Backend.waitUntil(() -> shadowOf(vip).peekNextStartedActivity() != null);
        PostPaymentActivity pay = Screens.next(vip, PostPaymentActivity.class);
        assertEquals("￥30.0元", pay.binding.taskPriceTotal.getText().toString());
        // Paying is only tried after the payment screen shows the loaded balance.
        Backend.waitUntil(() -> pay.binding.balanceTv.getText().toString().startsWith("可用余额："));
        Backend.click(pay.binding.openNow);
        Backend.waitUntil(pay::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());

        // After payment the flow starts the VIP screen again, and its level text changes once the
        // new state loads.
        MyVipActivity after = Screens.next(pay, MyVipActivity.class);
        Backend.waitUntil(() -> "白银会员".equals(after.binding.vipType.getText().toString()));
    }
}
