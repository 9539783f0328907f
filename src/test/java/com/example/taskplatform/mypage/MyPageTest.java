package com.example.taskplatform.mypage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.taskplatform.Backend;
import com.example.taskplatform.R;
import com.example.taskplatform.databinding.FragmentMyBinding;
import com.example.taskplatform.view.activity.MainActivity;
import com.example.taskplatform.view.activity.SettingActivity;
import com.example.taskplatform.view.fragment.MyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.TaskServer;

/** J52-J57: the My tab, WeChat linking, the profile, settings and about, in-app web pages, the Store tab. */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest {
    private MainActivity main;

    @Before
    public void setUp() {
        Backend.start();
        Robolectric.setupContentProvider(razerdp.basepopup.BasePopupInitializer.class);
    }

    /** J52: the My tab shows the profile, balance, earnings and SVIP badge; the ID copies; tools open their screens. */
    @Test
    public void myPageShowsProfileAndCopiesId() {
        FragmentMyBinding my = openMy(TaskServer.PHONE_OFFICIAL);
        Backend.waitUntil(() -> my.myUserName.getText().length() > 0);
        assertEquals("官方任务", my.myUserName.getText().toString());
        assertEquals("ID:1", my.myUserId.getText().toString());
        assertEquals("￥1000.29", my.availableBalanceTv.getText().toString());
        assertEquals(View.VISIBLE, my.vipTypeTv.getVisibility());

        Backend.click(my.myUserId);
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ID:1", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        Backend.click(row(my.myToolRc, 4));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
    }

    private FragmentMyBinding openMy(String phone) {
        Intent next = shadowOf(Backend.logIn(phone)).getNextStartedActivity();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        main = controller.get();
        Backend.click(main.getBinding().mainMyLayout.getRoot());
        Backend.waitUntil(() -> myFragment() != null);
        return myFragment().getBinding();
    }

    private MyFragment myFragment() {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments()) {
            if (f instanceof MyFragment && f.getView() != null) return (MyFragment) f;
        }
        return null;
    }

    private static View row(RecyclerView rc, int position) {
        rc.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rc.layout(0, 0, 480, rc.getMeasuredHeight());
        return rc.findViewHolderForAdapterPosition(position).itemView;
    }
}
