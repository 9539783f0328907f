/*
 * Drives the refresh-purchase screen under Robolectric against the test backend. Each test logs
 * in, opens the screen, waits for its six offer rows and taps the last one to reveal the
 * custom-count entry. One test reads the tips popup, has the server price a custom count, buys it
 * and checks that the same total reaches the payment screen. The other checks that an empty or
 * zero count is stopped by a toast and starts no screen.
 */
package com.example.taskplatform.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.example.taskplatform.Backend;
import com.example.taskplatform.R;
import com.example.taskplatform.view.activity.PostPaymentActivity;
import com.example.taskplatform.view.activity.PurchaseRefreshActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PurchaseRefreshTest {
    @Before
    public void setUp() {
        // The backend is started first because login and every request the screens make go to it.
        Backend.start();
        // Robolectric does not start content providers from the manifest on its own, so the
        // BasePopup initializer is registered by hand before any popup is shown.
        Robolectric.setupContentProvider(razerdp.basepopup.BasePopupInitializer.class);
        Screens.logIn("13800000001");
    }

    private static PurchaseRefreshActivity openCustom() {
        PurchaseRefreshActivity refresh = Robolectric.buildActivity(PurchaseRefreshActivity.class).setup().get();
        // Row 5 is the sixth and last row; waiting for six rows makes sure the server's offers
        // have arrived before the tap.
        Backend.waitUntil(() -> refresh.binding.purchaseRefreshRc.getAdapter().getItemCount() == 6);
        Screens.clickRow(refresh.binding.purchaseRefreshRc, 5);
        assertEquals(View.VISIBLE, refresh.binding.numberPurchasesLayout.getVisibility());
        return refresh;
    }

    /** J42: the offer notes show the server's tips; a custom count is priced by the server, bought, and the order goes to payment. */
    @Test
    public void customCountIsPricedAndOrdered() {
        PurchaseRefreshActivity refresh = openCustom();
        Backend.click(refresh.binding.title.titleRightTv);
        Backend.waitUntil(() -> Screens.popupView(R.id.tipsarr_tv) != null);
        assertTrue(((TextView) Screens.popupView(R.id.tipsarr_tv)).getText().length() > 0);
        refresh.binding.numberPurchasesEt.setText("7");
        Backend.click(refresh.binding.numberPurchasesBut);
        // The server prices the count asynchronously, so the wait holds until the total text has
        // been rewritten with the trailing yuan sign.
        Backend.waitUntil(() -> refresh.binding.totalTv.getText().toString().endsWith("元"));
        String total = refresh.binding.totalTv.getText().toString();
        Backend.click(refresh.binding.buyBut);
        // peek leaves the intent queued, so Screens.next can still take it.
        Backend.waitUntil(() -> shadowOf(refresh).peekNextStartedActivity() != null);

        PostPaymentActivity pay = Screens.next(refresh, PostPaymentActivity.class);
        assertEquals(total, pay.binding.taskPriceTotal.getText().toString());
    }

    /** The count check: 0 or nothing is refused before any order is made. */
    @Test
    public void zeroOrEmptyCountIsRefused() {
        PurchaseRefreshActivity refresh = openCustom();
        // Nothing has been typed yet, so this first tap covers the empty case.
        Backend.click(refresh.binding.buyBut);
        assertEquals("购买次数要大于0！", ShadowToast.getTextOfLatestToast());
        refresh.binding.numberPurchasesEt.setText("0");
        Backend.click(refresh.binding.buyBut);
        assertEquals("购买次数要大于0！", ShadowToast.getTextOfLatestToast());
        // A null next intent shows that neither tap started the payment screen.
        assertNull(shadowOf(refresh).getNextStartedActivity());
    }
}
