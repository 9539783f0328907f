/*
 * Drives the received-task screens against the test backend, signed in as the member account. The
 * My page menu leads to the task list, whose pager tabs each hold a list fragment. Rows are read
 * through helpers that select a tab, wait for an exact row count and force a layout pass. The
 * tests check status rows and their buttons, page rebuilding, abandoning (accepted or refused by
 * the server), refresh and load-more, and the completed-record screen with and without submitted
 * evidence.
 */
package com.example.taskplatform.mytasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.task.adapter.TabsPagerAdapter;
import app.task.adapter.TaskStepAdapter;
import app.ui.binding.MyTasklistItemLayoutBinding;

import com.example.taskplatform.Backend;
import com.example.taskplatform.R;
import com.example.taskplatform.base.BaseFragment;
import com.example.taskplatform.base.BaseViewHolder;
import com.example.taskplatform.databinding.ActivityEndTaskBinding;
import com.example.taskplatform.databinding.FragmentAllBinding;
import com.example.taskplatform.view.activity.ENDTaskActivity;
import com.example.taskplatform.view.activity.MainActivity;
import com.example.taskplatform.view.activity.MyTaskActivity;
import com.example.taskplatform.view.activity.TaskDetailsActivity;
import com.example.taskplatform.view.fragment.MyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.TaskServer;

@RunWith(RobolectricTestRunner.class)
public class MyTasksTest {
    @Before
    public void setUp() {
        // The backend is started before logging in, so each test opens its screens already signed
        // in as the member.
        Backend.start();
        Backend.logIn(TaskServer.PHONE_MEMBER);
    }

    /** J19: My → 我的任务 lists the received tasks by status; an in-progress row opens the task. */
    @Test
    public void myPageMenuOpensReceivedTasksByStatus() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navController.navigate(R.id.myFragment);
        // Navigation commits its fragment transaction later, so idling the main looper lets the My
        // fragment exist before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The primary navigation fragment is the nav host; the first fragment in its child manager
        // is the destination just shown.
        MyFragment my = (MyFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
        RecyclerView menu = my.getBinding().myMenuRc;
        // row returns null until position 1 has been laid out, so this polls until the menu holds
        // at least two entries.
        Backend.waitUntil(() -> row(menu, 1) != null);
        row(menu, 1).itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyTaskActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric records started activities instead of launching them, so the screen is built
        // from the recorded intent with its extras.
        MyTaskActivity tasks = Robolectric.buildActivity(MyTaskActivity.class, next).setup().get();
        // item(tasks, 0, 2, 0) selects tab 0, waits for exactly two rows and returns the binding
        // at position 0. The in-progress row comes first with its buttons; the review row comes
        // second without them.
        MyTasklistItemLayoutBinding inProgress = item(tasks, 0, 2, 0);
        assertEquals("下载并注册账号", inProgress.taskTitleTv.getText().toString());
        assertEquals("进行中", inProgress.statusTv.getText().toString());
        assertEquals(View.VISIBLE, inProgress.butLayout.getVisibility());
        MyTasklistItemLayoutBinding review = item(tasks, 0, 2, 1);
        assertEquals("待审核", review.statusTv.getText().toString());
        assertEquals(View.GONE, review.butLayout.getVisibility());

        inProgress.getRoot().performClick();
        Intent details = shadowOf(tasks).getNextStartedActivity();
        assertEquals(TaskDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getBundleExtra("bundle").getString("TASK_PUBLISH_ID"));
    }

    /** J19's tabs: a page the pager destroyed and asks for again is a new fragment of its class, which the tab list then holds. */
    @Test
    public void pagerRebuildsADestroyedPage() {
        MyTaskActivity tasks = Robolectric.buildActivity(MyTaskActivity.class).setup().get();
        TabsPagerAdapter pages = (TabsPagerAdapter) tasks.getBinding().viewPager.getAdapter();
        Fragment shown = pages.fragments.get(0);
        // Calling createFragment directly plays the part of the pager asking again for a page it
        // destroyed. The result must be a new instance of the same class, and it must replace the
        // old page in fragments.
        Fragment again = pages.createFragment(0);
        assertNotSame(shown, again);
        assertSame(shown.getClass(), again.getClass());
        assertSame(again, pages.fragments.get(0));
    }

    /** J20: Abandon on an in-progress row: the server records it (it moves to the failed tab), the row leaves the list. */
    @Test
    public void abandonDropsTheRowAndTheServerRecordsIt() {
        MyTaskActivity tasks = Robolectric.buildActivity(MyTaskActivity.class).setup().get();
        // The toast is the sign that the server has answered the abandon request.
        Backend.click(item(tasks, 0, 2, 0).abandonLayout);
        Backend.waitUntil(() -> "放弃任务成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Tab 0 falls from two rows to one, so the review row moves to position 0; the abandoned
        // task is then the only row of tab 2.
        assertEquals(1, list(tasks, 0).getAdapter().getItemCount());
        assertEquals("待审核", item(tasks, 0, 1, 0).statusTv.getText().toString());
        MyTasklistItemLayoutBinding failed = item(tasks, 2, 1, 0);
        assertEquals("下载并注册账号", failed.taskTitleTv.getText().toString());
        assertEquals("已放弃", failed.statusTv.getText().toString());
    }

    /**
     * A task that ran past its deadline can no longer be abandoned: the server's 1303 reason is
     * shown and the row stays until a pull to refresh; loading more appends nothing past the end.
     */
    @Test
    public void expiredTaskCannotBeAbandonedAndRefreshDropsIt() {
        MyTaskActivity tasks = Robolectric.buildActivity(MyTaskActivity.class).setup().get();
        MyTasklistItemLayoutBinding inProgress = item(tasks, 0, 2, 0);
        // Moves the server's clock forward by 3 * 3600 before abandon is pressed, so the server
        // refuses the request and its message is shown as the toast.
        Backend.server.advanceClock(3 * 3600);
        Backend.click(inProgress.abandonLayout);
        Backend.waitUntil(() -> "当前状态不能放弃".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, list(tasks, 0).getAdapter().getItemCount());

        FragmentAllBinding b = (FragmentAllBinding) ((BaseFragment<?, ?, ?>) ((TabsPagerAdapter) tasks.getBinding().viewPager.getAdapter()).fragments.get(0)).getBinding();
        b.refreshLayout.autoRefresh();
        // After the refresh, item waits for the list to shrink to one row; only the review row
        // remains.
        assertEquals("待审核", item(tasks, 0, 1, 0).statusTv.getText().toString());
        b.refreshLayout.autoLoadMore();
        // Load-more gets two seconds of main-looper time, and the list must still hold one row, so
        // nothing was appended past the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, list(tasks, 0).getAdapter().getItemCount());
        assertEquals("已超时", item(tasks, 2, 1, 0).statusTv.getText().toString());
    }

    /** J21: an approved record opens the record screen with the task, the times and the submitted evidence; without evidence it shows none. */
    @Test
    public void completedRecordShowsTheSubmittedEvidence() {
        // The server clock moves before the screen is built, so the first fetch of the lists
        // already reflects it.
        Backend.server.advanceClock(13 * 3600);
        MyTaskActivity tasks = Robolectric.buildActivity(MyTaskActivity.class).setup().get();
        MyTasklistItemLayoutBinding done = item(tasks, 1, 1, 0);
        assertEquals("关注演示账号", done.taskTitleTv.getText().toString());
        done.getRoot().performClick();
        // The start is read from the application's record of started activities rather than from
        // the list activity's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ENDTaskActivity.class.getName(), next.getComponent().getClassName());
        ActivityEndTaskBinding record = Robolectric.buildActivity(ENDTaskActivity.class, next).setup().get().getBinding();
        assertEquals("完成详情", record.titleBinding.titleTv.getText().toString());
        assertEquals("关注演示账号", record.nameTv.getText().toString());
        assertEquals("任务ID:5", record.idTv.getText().toString());
        assertTrue(record.timeTv2.getText().toString().startsWith("完成时间："));
        // Row 1 of the evidence list holds the text the member submitted, the member's phone; row
        // 0 holds an image and shows its image view.
        TaskStepAdapter.StepViewHolder phone = (TaskStepAdapter.StepViewHolder) row(record.taskStepRc, 1);
        assertEquals(2, record.taskStepRc.getAdapter().getItemCount());
        assertEquals(TaskServer.PHONE_MEMBER, phone.stepEditText.getText().toString());
        assertEquals(View.VISIBLE, ((TaskStepAdapter.StepViewHolder) row(record.taskStepRc, 0)).stepImageView.getVisibility());

        // The bundle is copied so that removing STEP_COLLECT_DATA leaves the original intent
        // intact; the second screen then gets no evidence and shows an empty step list.
        Bundle bare = new Bundle(next.getBundleExtra("bundle"));
        bare.remove("STEP_COLLECT_DATA");
        ActivityEndTaskBinding noSteps = Robolectric.buildActivity(ENDTaskActivity.class, new Intent(next).putExtra("bundle", bare)).setup().get().getBinding();
        assertEquals("关注演示账号", noSteps.nameTv.getText().toString());
        assertEquals(0, noSteps.taskStepRc.getAdapter().getItemCount());
    }

    /** The tab's list (the tab is selected first, as a swipe would). */
    static RecyclerView list(MyTaskActivity a, int tab) {
        // Selecting without smooth scrolling makes the pager create the page at once; the
        // fragment's view appears only after queued work runs, which the wait covers.
        a.getBinding().viewPager.setCurrentItem(tab, false);
        Fragment f = ((TabsPagerAdapter) a.getBinding().viewPager.getAdapter()).fragments.get(tab);
        Backend.waitUntil(() -> f.getView() != null);
        return ((FragmentAllBinding) ((BaseFragment<?, ?, ?>) f).getBinding()).rc;
    }

    /**
     * Waits until the tab's list holds exactly rows items, then returns the row binding. A list
     * that settles at any other count keeps the wait going.
     */
    static MyTasklistItemLayoutBinding item(MyTaskActivity a, int tab, int rows, int position) {
        RecyclerView rc = list(a, tab);
        Backend.waitUntil(() -> rc.getAdapter().getItemCount() == rows);
        return (MyTasklistItemLayoutBinding) ((BaseViewHolder) row(rc, position)).getBinding();
    }

    /** The holder of the list's row at the position, after a layout pass. */
    static RecyclerView.ViewHolder row(RecyclerView rc, int position) {
        // Idling 100 ms runs posted adapter updates. The fixed 720-pixel width and a height of at
        // most 4000 pixels let the list lay out its rows. findViewHolderForAdapterPosition returns
        // null for any position that is not laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rc.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rc.layout(0, 0, 720, rc.getMeasuredHeight());
        return rc.findViewHolderForAdapterPosition(position);
    }
}
