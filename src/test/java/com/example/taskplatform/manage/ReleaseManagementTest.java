package com.example.taskplatform.manage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.task.adapter.TabsPagerAdapter;
import app.ui.binding.ReleaseManagerItemBinding;
import app.ui.binding.TaskToolItemBinding;

import com.example.taskplatform.Backend;
import com.example.taskplatform.base.BaseViewHolder;
import com.example.taskplatform.view.activity.ReleaseManagementActivity;
import com.example.taskplatform.view.activity.TaskInProgressActivity;
import com.example.taskplatform.view.fragment.ReleaseManage.BeenAddedFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;

import backend.TaskServer;

@RunWith(RobolectricTestRunner.class)
public class ReleaseManagementTest {
    private String token;

    @Before
    public void logIn() {
        Robolectric.setupContentProvider(razerdp.basepopup.BasePopupInitializer.class);
        Backend.start();
        Backend.logIn(TaskServer.PHONE_OFFICIAL);
        token = Manage.appToken();
    }

    /** J24: My → 发布管理 lists the user's published tasks, newest first, with progress and counters; a counter opens that tab of the task's receipts. */
    @Test
    public void publishedTasksShowProgressAndCountersAndOpenTheirReceipts() {
        ReleaseManagementActivity a = Robolectric.buildActivity(ReleaseManagementActivity.class).setup().get();
        BeenAddedFragment f = published(a);
        assertEquals(4, f.getMListData().size());
        ReleaseManagerItemBinding task1 = row(f, 3);
        assertEquals("下载并注册账号", task1.rmItemTaskTitleTv.getText().toString());
        assertEquals("0/100", task1.rmItemTaskNumberTv.getText().toString());
        assertEquals("进行中:1", task1.rmItemProcessingTv.getText().toString());
        assertEquals("已完成 :1", row(f, 1).rmItemCompleteTv.getText().toString());
        Backend.click(task1.rmItemProcessingTv);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TaskInProgressActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getBundleExtra("bundle").getString("USER_TASK_PUBLISH_ID"));
        assertEquals(2, next.getBundleExtra("bundle").getInt("POS"));
    }

    static BeenAddedFragment published(ReleaseManagementActivity a) {
        BeenAddedFragment f = (BeenAddedFragment) ((TabsPagerAdapter) a.getBinding().viewPager.getAdapter()).fragments.get(0);
        Backend.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return f.getView() != null && !f.getMListData().isEmpty();
        });
        return f;
    }

    static ReleaseManagerItemBinding row(BeenAddedFragment f, int position) {
        return (ReleaseManagerItemBinding) ((BaseViewHolder) Manage.row(f.getBinding().rc, position)).getV();
    }
}
