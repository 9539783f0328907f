/*
 * Follows a logged-in member from the My tab's balance to the assets screen and its cash-log tabs.
 * `setUp` starts the backend and logs in through Screens before any screen is built. The test then
 * reads the balance in MyFragment, opens MyAssetsActivity from the started intent and checks rows
 * per tab through `Screens.rows`. `current` finds the tab fragment currently shown in the main
 * screen's navigation host.
 */
package com.example.taskplatform.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.taskplatform.Backend;
import com.example.taskplatform.model.CashLogList;
import com.example.taskplatform.view.activity.MainActivity;
import com.example.taskplatform.view.activity.MyAssetsActivity;
import com.example.taskplatform.view.fragment.MyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyAssetsTest {
    @Before
    public void setUp() {
        Backend.start();
        Screens.logIn("13800000001");
    }

    /** J36: My → balance block opens the assets screen with the balance; its tabs list the cash log, each kind on its own. */
    @Test
    public void balanceBlockOpensAssetsWithBalanceAndLogsByKind() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.click(main.binding.mainMyLayout.getRoot());
        Backend.waitUntil(() -> current(main) instanceof MyFragment);
        MyFragment my = (MyFragment) current(main);
        // The balance text is compared with the assets screen only after it holds the loaded
        // value, which starts with "￥5".
        Backend.waitUntil(() -> my.getBinding().availableBalanceTv.getText().toString().startsWith("￥5"));
        Backend.click(my.getBinding().myAvailableBalance);

        MyAssetsActivity assets = Screens.next(main, MyAssetsActivity.class);
        // `substring(1)` removes the leading currency sign, because the assets total is shown
        // without it.
        assertEquals(my.getBinding().availableBalanceTv.getText().toString().substring(1), assets.binding.totalAssetsText.getText().toString());
        // Tab 0 lists every kind of entry; the wait checks for null first, because the rows are
        // not there before loading.
        Backend.waitUntil(() -> Screens.rows(assets, 0) != null && Screens.rows(assets, 0).size() == 3);

        assets.binding.tabLayout.getTabAt(4).select();
        // Tab 4 loads only once selected, so the test waits for its rows before reading them.
        Backend.waitUntil(() -> Screens.rows(assets, 4) != null && !Screens.rows(assets, 4).isEmpty());
        List<CashLogList> spent = Screens.rows(assets, 4);
        assertEquals(1, spent.size());
        assertEquals("发布任务", spent.get(0).getCash_type_name());
        // The spending entry is shown as a negative amount.
        assertTrue(spent.get(0).getAmount().startsWith("-"));
    }

    private static Object current(MainActivity main) {
        // The first fragment in the navigation host's child manager is the page the bottom tab
        // shows.
        return main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
    }
}
