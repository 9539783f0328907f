/*
 * Covers the payment screen for refresh packs and VIP orders: a balance payment, a refused order
 * above the balance, a refused online payment, and a mini-program answer handled by
 * WXEntryActivity. `setUp` starts the backend, sets up the popup initializer provider and logs in.
 * `orderPack` is the shared path from a pack order to a payment screen with a loaded balance.
 */
package com.example.taskplatform.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.example.taskplatform.App;
import com.example.taskplatform.Backend;
import com.example.taskplatform.view.activity.MyVipActivity;
import com.example.taskplatform.view.activity.PostPaymentActivity;
import com.example.taskplatform.view.activity.PurchaseRefreshActivity;
import com.ixronia.xphy.www.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PostPaymentTest {
    @Before
    public void setUp() {
        Backend.start();
        Robolectric.setupContentProvider(razerdp.basepopup.BasePopupInitializer.class);
        Screens.logIn("13800000001");
    }

    /** A refresh pack bought on PurchaseRefresh: pack row, buy, and the payment screen it opens. */
    private static PostPaymentActivity orderPack(PurchaseRefreshActivity refresh) {
        // Row 0 is selected before buy, so the order is for the first pack.
        Screens.clickRow(refresh.binding.purchaseRefreshRc, 0);
        Backend.click(refresh.binding.buyBut);
        Backend.waitUntil(() -> shadowOf(refresh).peekNextStartedActivity() != null);
        PostPaymentActivity pay = Screens.next(refresh, PostPaymentActivity.class);
        Backend.waitUntil(() -> pay.binding.balanceTv.getText().toString().startsWith("可用余额："));
        return pay;
    }

    private static double balance(PostPaymentActivity pay) {
        // Keeps only digits and dots, e.g. "可用余额：12.50元" gives 12.50; any other digits in the text
        // would be joined into the number.
        return Double.parseDouble(pay.binding.balanceTv.getText().toString().replaceAll("[^0-9.]", ""));
    }

    /** J38: paying from the balance: the server deducts, the app says 支付成功 and returns to the screen that ordered. */
    @Test
    public void balancePaymentDeductsAndReturnsToOrderingScreen() {
        PurchaseRefreshActivity refresh = Robolectric.buildActivity(PurchaseRefreshActivity.class).setup().get();
        PostPaymentActivity pay = orderPack(refresh);
        double before = balance(pay);
        Backend.click(pay.binding.openNow);
        Backend.waitUntil(pay::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // A successful payment also finishes the screen that placed the order.
        assertTrue(refresh.isFinishing());

        PurchaseRefreshActivity back = Screens.next(pay, PurchaseRefreshActivity.class);
        // The reopened screen shows "10" once its refresh data has loaded.
        Backend.waitUntil(() -> "10".equals(back.binding.refreshPayTv.getText().toString()));
        PostPaymentActivity second = orderPack(back);
        // The second payment screen must show a balance 4.0 lower than the first one, which is the
        // first pack's price as deducted by the server.
        assertEquals(before - 4.0, balance(second), 0.001);
    }

    /** The balance check: an order above the balance is refused on the screen and nothing is paid. */
    @Test
    public void orderAboveBalanceIsRefused() {
        MyVipActivity vip = Robolectric.buildActivity(MyVipActivity.class).setup().get();
        // An empty price means the data has not loaded, and the test does not click until a price
        // is shown.
        Backend.waitUntil(() -> !vip.binding.yearSvipPrice.getText().toString().isEmpty());
        Backend.click(vip.binding.yearSvipButton);
        Backend.waitUntil(() -> shadowOf(vip).peekNextStartedActivity() != null);
        PostPaymentActivity pay = Screens.next(vip, PostPaymentActivity.class);
        Backend.waitUntil(() -> pay.binding.balanceTv.getText().toString().startsWith("可用余额："));

        Backend.click(pay.binding.openNow);
        // No wait is needed: the refusal happens on the screen right after the tap, before any
        // request.
        assertEquals("余额不足，请充值!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertTrue(!pay.isFinishing());
    }

    /** WeChat never reports paid: the server refuses online payment, the order stays unpaid (the balance can still pay it). */
    @Test
    public void wechatPaymentLeavesOrderUnpaid() {
        PurchaseRefreshActivity refresh = Robolectric.buildActivity(PurchaseRefreshActivity.class).setup().get();
        PostPaymentActivity pay = orderPack(refresh);
        Backend.click(pay.binding.wechatLayout);
        // Tapping the layout selects the online-payment choice; the test checks it is selected
        // before paying.
        assertTrue(pay.binding.wechatCb.isChecked());
        Backend.click(pay.binding.openNow);
        Backend.waitUntil(() -> "在线支付暂不可用，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertTrue(!pay.isFinishing());

        // Switching to balance on the same screen pays the same order, which shows the earlier
        // refusal left it unpaid.
        Backend.click(pay.binding.balanceLayout);
        Backend.click(pay.binding.openNow);
        Backend.waitUntil(pay::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    /** The mini-program's answer other than "true" is unpaid: 未支付！ and the tracked screens are let go. */
    @Test
    public void miniProgramAnswerOtherThanTrueIsUnpaid() {
        App app = (App) RuntimeEnvironment.getApplication();
        PurchaseRefreshActivity refresh = Robolectric.buildActivity(PurchaseRefreshActivity.class).setup().get();
        // `refresh` is registered in the app's tracked list so the test can check that an unpaid
        // answer empties that list.
        app.trackActivity(refresh);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        // Any extMsg other than "true" counts as unpaid.
        resp.extMsg = "false";
        entry.onResp(resp);
        assertEquals("未支付！", ShadowToast.getTextOfLatestToast());
        assertTrue(app.trackedActivities.isEmpty());
        // Clearing the tracked list does not finish the screens in it; `refresh` stays open and no
        // screen is started.
        assertTrue(!refresh.isFinishing());
        assertNull(shadowOf(entry).getNextStartedActivity());
    }
}
