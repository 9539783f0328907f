package com.example.taskplatform.money;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.taskplatform.Backend;
import com.example.taskplatform.R;
import com.example.taskplatform.view.activity.MainActivity;
import com.example.taskplatform.view.activity.MyAssetsActivity;
import com.example.taskplatform.view.fragment.MyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyAssetsTest {
    @Before
    public void setUp() {
        Backend.start();
        Backend.logIn("13800000001");
    }

    /** J36: My → balance block opens the assets screen with the balance; its tabs list the cash log by kind. */
    @Test
    public void balanceBlockOpensAssetsWithBalanceAndLogs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.click(main.binding.mainMyLayout.getRoot());
        Backend.waitUntil(() -> current(main) instanceof MyFragment);
        MyFragment my = (MyFragment) current(main);
        Backend.waitUntil(() -> my.getBinding().availableBalanceTv.getText().toString().startsWith("￥5"));
        Backend.click(my.getBinding().myAvailableBalance);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyAssetsActivity.class.getName(), next.getComponent().getClassName());

        MyAssetsActivity assets = Robolectric.buildActivity(MyAssetsActivity.class, next).setup().get();
        assertEquals(my.getBinding().availableBalanceTv.getText().toString().substring(1), assets.binding.totalAssetsText.getText().toString());
        Backend.waitUntil(() -> rows(assets) == 3);
    }

    private static Object current(MainActivity main) {
        return main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
    }

    private static int rows(MyAssetsActivity a) {
        RecyclerView rc = a.binding.viewPager.findViewById(R.id.rc);
        return rc == null || rc.getAdapter() == null ? -1 : rc.getAdapter().getItemCount();
    }
}
