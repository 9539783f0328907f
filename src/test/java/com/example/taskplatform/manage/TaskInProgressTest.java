/*
 * Drives the receipts screen of a published task through Robolectric against the local backend
 * started before each test, with a second user acting only through Manage server calls. Each test
 * logs in through the app, and `open` builds TaskInProgressActivity on one tab and stores it in
 * the field `a`. The review test reads that field after `review`, so `open` must run before the
 * fragment lookup. Row access goes through `entry` or `item`, which wait for loaded adapters
 * before casting view holders.
 */
package com.example.taskplatform.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.task.adapter.ReceiveListAdapter;
import app.task.adapter.TabsPagerAdapter;
import app.ui.binding.InProcessingItemBinding;

import com.example.taskplatform.Backend;
import com.example.taskplatform.base.BaseViewHolder;
import com.example.taskplatform.view.activity.ENDTaskActivity;
import com.example.taskplatform.view.activity.TaskInProgressActivity;
import com.example.taskplatform.view.activity.TurnDownActivity;
import com.example.taskplatform.view.fragment.TaskInProgressFragment.TaskCompleteFragment;
import com.example.taskplatform.view.fragment.TaskInProgressFragment.TaskProcessingFragment;
import com.example.taskplatform.view.fragment.TaskInProgressFragment.TaskReviewFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;


import backend.TaskServer;

/** Issue 12, J33–J35: the receipts of one published task (TaskInProgressActivity) and rejecting one (TurnDownActivity). */
@RunWith(RobolectricTestRunner.class)
public class TaskInProgressTest {
    /**
     * Set by every `open` call; the review test reads it afterwards to reach the pager adapter's
     * fragments.
     */
    private TaskInProgressActivity a;

    @Before
    public void startServer() {
        // Runs before each test so every test starts from the backend's seeded data.
        Backend.start();
    }

    /**
     * J33: user 2 reviews task 5 one entry at a time: next loads the following one until the end (a next that failed on the network asks for the
     * same entry again); pass pays the worker and reloads.
     */
    @Test
    public void reviewGoesThroughEntriesAndPasses() {
        // The worker is a second account whose token comes from the server directly; its calls
        // never go through the app under test.
        String worker = Manage.token(TaskServer.PHONE_OFFICIAL);
        // The worker receives task 5, finds its new receipt id and submits step data with one
        // image entry and one text entry, so the publisher has an entry to review.
        Manage.call(worker, "/app/user_task_receive/receive_one", "user_task_publish_id", "5");
        String receipt = Manage.find(worker, "/app/user_task_receive/get_all", 1, "user_task_publish_id", 5).get("user_task_receive_id").getAsString();
        Manage.call(worker, "/app/user_task_receive/post_one", "user_task_receive_id", receipt,
                "task_step_collect_receive", "{\"data\":[{\"type\":0,\"collectImageURL\":\"/static/step_example.png\"},{\"type\":1,\"edit_content\":\"13800000000\"}]}");
        // From here on the app is logged in as the publisher, who owns task 5.
        Backend.logIn(TaskServer.PHONE_DEMO);
        RecyclerView pages = review(5);
        assertEquals("3", entry(pages, 0).idText.getText().toString());
        // With the network off, the first next fails; the assertions after it show the failed
        // request does not move past entry 3.
        Backend.offline(true);
        Backend.click(entry(pages, 0).nextButton);
        // A failure can reach the app after the call has left OkHttp's count, so the wait is for the error itself.
        TaskReviewFragment f = (TaskReviewFragment) ((TabsPagerAdapter) a.getBinding().viewPager.getAdapter()).fragments.get(0);
        Backend.waitUntil(() -> f.getVm().getErrorData().getValue() != null);
        // Back online, the same next now adds the following entry, so the page count becomes 2 and
        // the new page shows entry 1.
        Backend.offline(false);
        Backend.click(entry(pages, 0).nextButton);
        Backend.waitUntil(() -> pages.getAdapter().getItemCount() == 2);
        assertEquals("1", entry(pages, 1).idText.getText().toString());
        // Entry 1 is the last one, so next only shows the end-of-list toast and adds no page.
        Backend.click(entry(pages, 1).nextButton);
        assertEquals("到底了!", ShadowToast.getTextOfLatestToast());
        // After a pass the list reloads, so the wait needs both the toast and the count back at 1.
        Backend.click(entry(pages, 1).passButton);
        Backend.waitUntil(() -> "通过成功!".equals(ShadowToast.getTextOfLatestToast()) && pages.getAdapter().getItemCount() == 1);
        // The worker's list under the other status argument now holds task 5, which shows the pass
        // reached the server.
        assertNotNull(Manage.find(worker, "/app/user_task_receive/get_all", 2, "user_task_publish_id", 5));
    }

    /** J34: reject opens TurnDownActivity for the entry; a reason is required, an image can be added, and the worker sees both. */
    @Test
    public void rejectWithReasonAndImage() throws Exception {
        Backend.logIn(TaskServer.PHONE_DEMO);
        // The reject button starts TurnDownActivity through the application context, so the intent
        // is read from the application's shadow rather than the activity's.
        Backend.click(entry(review(5), 0).rejectButton);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TurnDownActivity.class.getName(), next.getComponent().getClassName());
        // The screen is built from the captured intent so it receives the entry's extras.
        TurnDownActivity t = Robolectric.buildActivity(TurnDownActivity.class, next).setup().get();
        assertEquals("下级用户", t.getBinding().userNameTv.getText().toString());
        // With no reason typed, OK only shows a toast and does not submit.
        Backend.click(t.getBinding().okBut);
        Backend.waitUntil(() -> "请填写驳回理由".equals(ShadowToast.getTextOfLatestToast()));
        t.getBinding().editTv.setText("截图不清晰");
        // The counter shows the typed length against 200: the reason has 5 characters, so "5/200".
        assertEquals("5/200", t.getBinding().wordsTv.getText().toString());
        Backend.click(t.getBinding().addImage);
        // Tapping add-image starts a picker for result; the test answers it itself with RESULT_OK
        // and the paths from Manage.image() under "select_result".
        ShadowActivity.IntentForResult pick = shadowOf(t).getNextStartedActivityForResult();
        shadowOf(t).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", Manage.image()));
        // The second OK must wait until the upload has produced a value; otherwise the rejection
        // could be sent without the image.
        Backend.waitUntil(() -> t.getVm().getUpImageLiveData().getValue() != null);
        Backend.click(t.getBinding().okBut);
        // Finishing the screen is the sign that the rejection was accepted.
        Backend.waitUntil(t::isFinishing);
        assertEquals("驳回成功", ShadowToast.getTextOfLatestToast());
        // The member fetches the receipt through the server to check that the reason and uploaded
        // image path are stored.
        JsonObject seen = Manage.find(Manage.token(TaskServer.PHONE_MEMBER), "/app/user_task_receive/get_all", 1, "user_task_publish_id", 5);
        assertEquals("已驳回", seen.get("status_name").getAsString());
        assertEquals("截图不清晰", seen.get("reject_reason_content").getAsString());
        assertTrue(seen.get("reject_reason_img").getAsString().contains("/uploads/img"));
    }

    /** J35: user 1 sees who completed task 3 (a row opens the completion details) and who is still working on task 1. */
    @Test
    public void completedAndWorkingLists() {
        Backend.logIn(TaskServer.PHONE_OFFICIAL);
        // Tab 1 of task 3 is the completed list; its first row is the receipt of user 2.
        InProcessingItemBinding done = item(((TaskCompleteFragment) open(3, 1)).getBinding().rc);
        assertEquals("2", done.taskUserId.getText().toString());
        assertTrue(done.submit.getText().toString().startsWith("提交时间："));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        Backend.click(done.getRoot());
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ENDTaskActivity.class.getName(), details.getComponent().getClassName());
        // The title travels inside the "bundle" extra, in the same shape that `open` sends to
        // TaskInProgressActivity.
        assertEquals("完成详情", details.getBundleExtra("bundle").getString("ACTIVITY_TITLE"));
        // Tab 2 of task 1 is the working list, whose rows show a deadline instead of a submission
        // time.
        InProcessingItemBinding working = item(((TaskProcessingFragment) open(1, 2)).getBinding().rc);
        assertEquals("3", working.taskUserId.getText().toString());
        assertTrue(working.auditTime.getText().toString().startsWith("截止时间："));
    }

    /** Opens the task's receipts on the tab (0 review, 1 completed, 2 working) as the counters of the published list do. */
    private Fragment open(int taskId, int pos) {
        // The activity reads the task id as a String and the tab as an int, both inside the
        // "bundle" extra.
        Bundle b = new Bundle();
        b.putString("USER_TASK_PUBLISH_ID", String.valueOf(taskId));
        b.putInt("POS", pos);
        a = Robolectric.buildActivity(TaskInProgressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TaskInProgressActivity.class).putExtra("bundle", b)).setup().get();
        // Checks that the requested tab is selected on creation before its fragment is read from
        // the adapter's list.
        assertEquals(pos, a.getBinding().viewPager.getCurrentItem());
        Fragment f = ((TabsPagerAdapter) a.getBinding().viewPager.getAdapter()).fragments.get(pos);
        // The fragment's view exists only after it is attached, and its binding is read after this
        // returns.
        Backend.await(() -> f.getView() != null);
        return f;
    }

    /** The review tab's pager of entries, once the first entry is loaded. */
    private RecyclerView review(int taskId) {
        // The pager's first child is the RecyclerView whose items are the entry pages; row lookups
        // go through it.
        RecyclerView pages = (RecyclerView) ((TaskReviewFragment) open(taskId, 0)).getBinding().taskInProgressVp.getChildAt(0);
        Backend.waitUntil(() -> pages.getAdapter().getItemCount() > 0);
        Backend.waitForAnswers(); // the first page is asked for twice (on creation and on resume)
        return pages;
    }

    /**
     * Casts the page at `position` to the review adapter's holder, which exposes the id text and
     * the next, pass and reject buttons.
     */
    private static ReceiveListAdapter.ReceiveViewHolder entry(RecyclerView pages, int position) {
        return (ReceiveListAdapter.ReceiveViewHolder) Manage.row(pages, position);
    }

    /** The first row of a receipt list, once loaded. */
    private static InProcessingItemBinding item(RecyclerView rc) {
        // Waits for both the adapter and its first item, because the adapter can be attached
        // before any rows arrive.
        Backend.waitUntil(() -> rc.getAdapter() != null && rc.getAdapter().getItemCount() > 0);
        // Rows of both receipt lists are BaseViewHolder instances that carry an
        // InProcessingItemBinding.
        return (InProcessingItemBinding) ((BaseViewHolder) Manage.row(rc, 0)).getBinding();
    }
}
