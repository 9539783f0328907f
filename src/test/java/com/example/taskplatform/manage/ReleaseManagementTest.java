/*
 * Robolectric tests that drive the publisher's management screen and check each action both on
 * screen and on the test backend. In logIn, every test starts the backend and logs in as the
 * official seed user. It then opens the activity through open, or builds it with a bundle, and
 * keeps it in a for page and the intent checks. Rows are reached through Manage.row and their tool
 * grid through tool. Started activities are read one at a time with next, which consumes them, and
 * server-side effects are checked with Manage calls using user 1's token.
 */
package com.example.taskplatform.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.task.adapter.TabsPagerAdapter;
import app.ui.binding.ReleaseManagerItemBinding;
import app.ui.binding.TaskToolItemBinding;

import com.example.taskplatform.App;
import com.example.taskplatform.Backend;
import com.example.taskplatform.R;
import com.example.taskplatform.base.BaseViewHolder;
import com.example.taskplatform.view.activity.MyVipActivity;
import com.example.taskplatform.view.activity.PostPaymentActivity;
import com.example.taskplatform.view.activity.PurchaseRefreshActivity;
import com.example.taskplatform.view.activity.ReleaseManagementActivity;
import com.example.taskplatform.view.activity.ReleaseTaskActivity;
import com.example.taskplatform.view.activity.TaskInProgressActivity;
import com.example.taskplatform.view.fragment.ReleaseManage.BeenAddedFragment;
import com.example.taskplatform.view.fragment.ReleaseManage.PendingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.TaskServer;

/** Issue 12, J24–J32: the publisher's 发布管理 screen, as seed user 1 (gold tier) with its live tasks 1–4 (task 4 is row 0). */
@RunWith(RobolectricTestRunner.class)
public class ReleaseManagementTest {
    /**
     * Session token of user 1, read from the app's storage after login and used for direct server
     * calls.
     */
    private String token;
    /**
     * The management activity under test, set by open or by the pending-tab test; page reads its
     * pager.
     */
    private ReleaseManagementActivity a;

    @Before
    public void logIn() {
        // The popup library's initializer is a content provider, so it is set up by hand before
        // any popup is shown.
        Robolectric.setupContentProvider(razerdp.basepopup.BasePopupInitializer.class);
        Backend.start();
        Backend.logIn(TaskServer.PHONE_OFFICIAL);
        token = Manage.appToken();
        while (next() != null) ; // the login's own screens
    }

    /**
     * J24: the published tab lists the tasks newest first with progress and counters (a counter opens that tab of the task's receipts); pull refreshes,
     * paging loads 10 more, and a load-more that failed on the network is asked for again by the next one.
     */
    @Test
    public void publishedTasksShowProgressAndCounters() {
        BeenAddedFragment f = open();
        // Seed user 1 has four live tasks, and newest first puts task 4 at position 0 and task 1
        // at position 3.
        assertEquals(4, f.getMListData().size());
        ReleaseManagerItemBinding task1 = row(f, 3);
        assertEquals("下载并注册账号", task1.rmItemTaskTitleTv.getText().toString());
        assertEquals("0/100", task1.rmItemTaskNumberTv.getText().toString());
        assertEquals("进行中:1", task1.rmItemProcessingTv.getText().toString());
        // Position 1 holds task 3.
        assertEquals("已完成 :1", row(f, 1).rmItemCompleteTv.getText().toString());
        Backend.click(task1.rmItemProcessingTv);
        Intent next = next();
        assertEquals(TaskInProgressActivity.class.getName(), next.getComponent().getClassName());
        // The processing counter opens the receipts screen for task 1, with POS set to 2.
        assertEquals("1", next.getBundleExtra("bundle").getString("USER_TASK_PUBLISH_ID"));
        assertEquals(2, next.getBundleExtra("bundle").getInt("POS"));
        // Seven paid tasks bring the total to 11, one more than a page of 10.
        for (int i = 0; i < 7; i++) Manage.call(token, "/app/pay/coin", "order_number", post("新任务" + i));
        Backend.server.advanceClock(31); // past the platform's review
        Backend.await(() -> f.getBinding().refreshLayout.autoRefresh()); // a pull takes once the last one has settled
        // The refresh returns only the first page: ten rows with the newest post, 新任务6, on top.
        Backend.await(() -> f.getMListData().size() == 10 && "新任务6".equals(f.getMListData().get(0).getTask_title()));
        Backend.offline(true);
        // With the network off, the load-more fails and the view model reports an error.
        Backend.await(() -> f.getBinding().refreshLayout.autoLoadMore());
        Backend.await(() -> f.getVm().getErrorData().getValue() != null);
        Backend.offline(false);
        // Back online, the next load-more asks for the second page again, and it holds the one
        // remaining task, so the list reaches 11.
        Backend.await(() -> f.getBinding().refreshLayout.autoLoadMore());
        Backend.await(() -> f.getMListData().size() == 11);
    }

    /** J25: pause shows the start button and the server holds the task; editing is allowed only while paused; start resumes it. */
    @Test
    public void pauseAllowsEditingAndStartResumes() {
        ReleaseManagerItemBinding task4 = row(open(), 0);
        // Tool 6 is edit, and before a pause it is refused with a toast.
        tool(task4, 6);
        assertEquals("请先暂停任务！", ShadowToast.getTextOfLatestToast());
        tool(task4, 0);
        assertEquals(View.VISIBLE, task4.startLayout.getVisibility());
        // The server reports status 5 for the paused task and status 1 once it is started again.
        Backend.waitUntil(() -> Manage.task(token, 1, 4).get("status").getAsInt() == 5);
        tool(task4, 6);
        Intent edit = next();
        assertEquals(ReleaseTaskActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("4", edit.getBundleExtra("bundle").getString("TASK_PUBLISH_ID"));
        // Opening the editor leaves the management activity in the app's tracked activities.
        assertTrue(((App) RuntimeEnvironment.getApplication()).trackedActivities.contains(a));
        Backend.click(task4.startImg);
        // Start hides its layout at once, while the server's change is waited for afterwards.
        assertEquals(View.GONE, task4.startLayout.getVisibility());
        Backend.waitUntil(() -> Manage.task(token, 1, 4).get("status").getAsInt() == 1);
    }

    /** J26: taking a task off the shelf removes its row; the server moves it to the pending list and refunds the unused reward. */
    @Test
    public void takeDownRemovesTheRowAndRefunds() {
        BeenAddedFragment f = open();
        // Tool 1 is take down, acting on task 4.
        tool(row(f, 0), 1);
        Backend.waitUntil(() -> f.getMListData().size() == 3);
        assertEquals("已下架", Manage.task(token, 2, 4).get("status_name").getAsString());
        // Task 4 pays 8 a place with 20 places left, so 8 × 20 = 160 is refunded on top of the
        // seed balance of 1000.29.
        assertEquals(1000.29 + 8 * 20, Manage.balance(token), 0.001);
    }

    /** J27: the refresh popup shows the credits; OK refreshes with one of them, the VIP link opens the VIP screen. */
    @Test
    public void refreshSpendsACredit() {
        BeenAddedFragment f = open();
        // Tool 2 opens the refresh popup; gold-tier user 1 starts with 10 free refreshes and no
        // paid ones.
        tool(row(f, 0), 2);
        View pw = popup();
        assertEquals("付费刷新:0 次", text(pw, R.id.refresh_pay_tv));
        assertEquals("免费刷新:10 次", text(pw, R.id.refresh_free_tv));
        Backend.click(pw.findViewById(R.id.ok_but));
        Backend.waitUntil(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast()));
        // The fragment's own free count drops from 10 to 9, and the server's count is checked to
        // match.
        Backend.waitUntil(() -> f.refreshFree == 9);
        assertEquals(9, Manage.call(token, "/app/user_task_refresh/info").getAsJsonObject().get("num_task_refresh_free").getAsInt());
        tool(row(f, 0), 2);
        Backend.click(popup().findViewById(R.id.vip_tv));
        assertEquals(MyVipActivity.class.getName(), next().getComponent().getClassName());
    }

    /** J27 gate: with no free or paid refreshes left (user 2, plain tier), OK offers to buy them instead of refreshing. */
    @Test
    public void noRefreshesLeftLeadsToPurchase() {
        // Switches the app session to the demo user after the setup login; the token field still
        // belongs to user 1 but is not used here.
        Backend.logIn(TaskServer.PHONE_DEMO);
        tool(row(open(), 0), 2);
        View pw = popup();
        assertTrue(text(pw, R.id.description_tv).startsWith("您的刷新次数已用完"));
        Backend.click(pw.findViewById(R.id.ok_but));
        assertEquals(PurchaseRefreshActivity.class.getName(), next().getComponent().getClassName());
    }

    /** Error path: the server refuses to refresh a paused task, and its message is shown. */
    @Test
    public void pausedTaskCannotBeRefreshed() {
        BeenAddedFragment f = open();
        // Task 4 is paused first so that the server refuses the refresh.
        tool(row(f, 0), 0);
        Backend.waitUntil(() -> Manage.task(token, 1, 4).get("status").getAsInt() == 5);
        tool(row(f, 0), 2);
        Backend.click(popup().findViewById(R.id.ok_but));
        Backend.waitUntil(() -> "只有进行中的任务可以刷新".equals(ShadowToast.getTextOfLatestToast()));
        // The refused refresh spends no credit: the free count is still 10.
        assertEquals(10, Manage.call(token, "/app/user_task_refresh/info").getAsJsonObject().get("num_task_refresh_free").getAsInt());
    }

    /** J28: pin needs hours; "view" quotes the price (1 yuan an hour at gold tier), OK orders it, and paying from the balance returns here. */
    @Test
    public void pinIsQuotedOrderedAndPaid() {
        tool(row(open(), 0), 3);
        View pw = popup();
        Backend.click(pw.findViewById(R.id.view_but));
        // Asking for a quote with the hours field empty only shows a toast.
        assertEquals("置顶时间不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) pw.findViewById(R.id.unm_ed)).setText("2");
        Backend.click(pw.findViewById(R.id.view_but));
        // Two hours at 1 an hour gives 2.0, shown as the text "2.0".
        Backend.waitUntil(() -> "2.0".equals(text(pw, R.id.amount_ed)));
        Backend.click(pw.findViewById(R.id.ok_but));
        // The order is created over the network, so the payment intent is waited for rather than
        // read at once.
        Intent pay = awaitNext();
        assertEquals(PostPaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(2.0, pay.getBundleExtra("bundle").getDouble("AMOUNT"), 0);
        // Robolectric records started activities without launching them, so the payment screen is
        // built from the captured intent.
        PostPaymentActivity p = Robolectric.buildActivity(PostPaymentActivity.class, pay).setup().get();
        // The payment screen shows the seed balance before paying from it.
        Backend.waitUntil(() -> p.getBinding().balanceTv.getText().toString().contains("1000.29"));
        Backend.click(p.getBinding().openNow);
        Backend.waitUntil(p::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // After payment a new management screen is started and the old one is finishing.
        assertEquals(ReleaseManagementActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(a.isFinishing());
        // 1000.29 − 2.0 = 998.29.
        assertEquals(998.29, Manage.balance(token), 0.001);
    }

    /** J29: adding quantity is quoted at the task's price (8 yuan x 5) and ordered for payment. */
    @Test
    public void addQuantityIsQuotedAndOrdered() {
        tool(row(open(), 0), 4);
        // Tool 4: 5 more places at 8 each gives 40.0.
        assertOrdered(popup(), "5", 40.0);
    }

    /** J30: raising the reward is quoted over the places left (0.5 yuan x 20) and ordered for payment. */
    @Test
    public void raisePriceIsQuotedAndOrdered() {
        tool(row(open(), 0), 5);
        // Tool 5: 0.5 more on each of the 20 places left gives 10.0.
        assertOrdered(popup(), "0.5", 10.0);
    }

    /** J31: the picked logo is compressed, uploaded and set on the task that was acted on. */
    @Test
    public void changeLogoUploadsThePickedImage() throws Exception {
        tool(row(open(), 0), 7);
        // Tool 7 starts the image picker for a result; the result is answered below with the
        // picked file's path under "select_result".
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(1112, pick.requestCode);
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", Manage.image()));
        Backend.waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Task 4's logo on the server now points under the uploads path, showing that the file was
        // uploaded and set.
        assertTrue(Manage.task(token, 1, 4).get("task_logo").getAsString().contains("/uploads/img"));
    }

    /** J32: the pending tab (bundle POSTISION=1) shows unpaid and refused tasks with their actions: resubmit, delete, take down. */
    @Test
    public void pendingTasksCanBeResubmittedDeletedOrTakenDown() {
        // Stays unpaid, so it sits in the pending list as 待支付.
        post("待支付的任务");
        String order = post("被驳回的任务");
        // Only the second order is paid, so only that task can go to review and be rejected.
        Manage.call(token, "/app/pay/coin", "order_number", order);
        // Both tasks are looked up by title in the pending list (type 2) to get their ids.
        int unpaid = Manage.find(token, "/app/user_task_publish/get_all", 2, "task_title", "待支付的任务").get("user_task_publish_id").getAsInt();
        int refused = Manage.find(token, "/app/user_task_publish/get_all", 2, "task_title", "被驳回的任务").get("user_task_publish_id").getAsInt();
        Backend.server.rejectReview(refused, "图片不清晰");
        Bundle b = new Bundle();
        b.putInt("POSTISION", 1);
        // POSTISION 1 makes the activity open on the pending tab.
        a = Robolectric.buildActivity(ReleaseManagementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReleaseManagementActivity.class).putExtra("bundle", b)).setup().get();
        assertEquals(1, a.getBinding().viewPager.getCurrentItem());
        PendingFragment f = (PendingFragment) page(1);
        Backend.waitUntil(() -> f.getMListData().size() == 2);
        // Newest first: the refused task, posted later, is row 0 and the unpaid one is row 1.
        ReleaseManagerItemBinding r0 = (ReleaseManagerItemBinding) ((BaseViewHolder) Manage.row(f.getBinding().rc, 0)).getBinding();
        ReleaseManagerItemBinding r1 = (ReleaseManagerItemBinding) ((BaseViewHolder) Manage.row(f.getBinding().rc, 1)).getBinding();
        assertEquals("状态: 审核未通过", r0.rmItemTaskStatusTv.getText().toString());
        assertEquals("失败原因：图片不清晰", r0.rmItemTaskRejectReasonTv.getText().toString());
        // A refused task is taken down (下架), while an unpaid one is deleted (删除).
        assertEquals("下架", r0.rmItemDeleteTv.getText().toString());
        assertEquals("状态: 待支付", r1.rmItemTaskStatusTv.getText().toString());
        assertEquals("删除", r1.rmItemDeleteTv.getText().toString());
        Backend.click(r1.rmItemResubmitTv);
        Intent resubmit = next();
        assertEquals(ReleaseTaskActivity.class.getName(), resubmit.getComponent().getClassName());
        assertEquals(String.valueOf(unpaid), resubmit.getBundleExtra("bundle").getString("TASK_PUBLISH_ID"));
        Backend.click(r1.rmItemDeleteTv);
        // Deleting the unpaid task removes it from the server's pending list altogether.
        Backend.waitUntil(() -> f.getMListData().size() == 1);
        assertNull(Manage.task(token, 2, unpaid));
        Backend.click(r0.rmItemDeleteTv);
        Backend.waitUntil(() -> f.getMListData().isEmpty());
        // Taking down the refused task keeps it on the server with status 已下架.
        assertEquals("已下架", Manage.task(token, 2, refused).get("status_name").getAsString());
        // The balance is back at the seed value, so the coins paid for the refused task were
        // returned.
        assertEquals(1000.29, Manage.balance(token), 0.001);
    }

    /**
     * Builds the activity on its default tab and waits until the published list has loaded, so
     * callers can read rows at once.
     */
    private BeenAddedFragment open() {
        a = Robolectric.buildActivity(ReleaseManagementActivity.class).setup().get();
        BeenAddedFragment f = (BeenAddedFragment) page(0);
        Backend.waitUntil(() -> !f.getMListData().isEmpty());
        return f;
    }

    private Object page(int i) {
        // Reads the pager adapter's own fragment list, then waits for the fragment's view so its
        // binding can be used.
        Object f = ((TabsPagerAdapter) a.getBinding().viewPager.getAdapter()).fragments.get(i);
        Backend.await(() -> ((androidx.fragment.app.Fragment) f).getView() != null);
        return f;
    }

    private static ReleaseManagerItemBinding row(BeenAddedFragment f, int position) {
        // Published rows are BaseViewHolders that wrap a ReleaseManagerItemBinding.
        return (ReleaseManagerItemBinding) ((BaseViewHolder) Manage.row(f.getBinding().rc, position)).getBinding();
    }

    /** Taps the row's tool (0 pause … 7 logo), opening the tool grid first. */
    private static void tool(ReleaseManagerItemBinding row, int i) {
        // The arrow is clicked only while the tool grid is not visible; the grid's items are then
        // reached through their own RecyclerView like any list.
        if (row.rmItemRc.getVisibility() != View.VISIBLE) Backend.click(row.rmItemArrow);
        Backend.click(((TaskToolItemBinding) ((BaseViewHolder) Manage.row(row.rmItemRc, i)).getBinding()).getRoot());
        // Lets the click's posted work run so that its toast, popup or started intent is there for
        // the caller.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static View popup() {
        // Returns the app's most recent popup window, so each call sees the one the last tool
        // opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static String text(View pw, int id) {
        return ((TextView) pw.findViewById(id)).getText().toString();
    }

    private static Intent next() {
        // Pops the next recorded started activity, or null; each intent is returned only once, so
        // calls consume them in order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Intent awaitNext() {
        // A one-element array lets the lambda store the intent it polled, because captured locals
        // must be effectively final.
        Intent[] next = new Intent[1];
        Backend.waitUntil(() -> (next[0] = next()) != null);
        return next[0];
    }

    /** In an add-quantity or raise-price popup: quotes the value, then orders it and checks the payment screen gets the amount. */
    private void assertOrdered(View pw, String value, double amount) {
        ((EditText) pw.findViewById(R.id.unm_ed)).setText(value);
        Backend.click(pw.findViewById(R.id.view_but));
        // The quote is compared with String.valueOf(amount), so 40.0 must show as "40.0".
        Backend.waitUntil(() -> String.valueOf(amount).equals(text(pw, R.id.amount_ed)));
        Backend.click(pw.findViewById(R.id.ok_but));
        Intent pay = awaitNext();
        assertEquals(PostPaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(amount, pay.getBundleExtra("bundle").getDouble("AMOUNT"), 0);
        // Going to payment leaves the management activity in the app's tracked activities.
        assertTrue(((App) RuntimeEnvironment.getApplication()).trackedActivities.contains(a));
    }

    /** Submits a task of user 1 for publishing over HTTP and returns its order number. */
    private String post(String title) {
        // Category 2, 10 places at 1 each; the task stays unpaid until its order number is paid
        // through /app/pay/coin.
        return Manage.call(token, "/app/user_task_publish/post_one", "task_category_id", "2", "project_name", "测试项目", "task_title", title,
                "task_price", "1", "task_num", "10", "task_time_done", "1", "task_time_audit", "1").getAsJsonObject().get("order_number").getAsString();
    }
}
