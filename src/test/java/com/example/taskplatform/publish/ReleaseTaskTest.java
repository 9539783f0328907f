/*
 * Exercises the task-publishing form, its preview and payment, signed in as the official account,
 * and checks every outcome on the server over HTTP. Those calls use the app's own login token. The
 * UI side fills the form through its bindings and steps through preview, publish and payment
 * screens built from recorded intents. It also edits tasks created over HTTP. call, pending and
 * publishOverHttp seed and inspect tasks directly, and the setUp method must run first because it
 * sets the token every call sends.
 */
package com.example.taskplatform.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.task.adapter.StepAdapter;
import app.ui.binding.ActivityReleaseTaskBinding;

import com.example.taskplatform.App;
import com.example.taskplatform.Backend;
import com.example.taskplatform.model.StepDataBase;
import com.example.taskplatform.view.activity.PostPaymentActivity;
import com.example.taskplatform.view.activity.ReleaseManagementActivity;
import com.example.taskplatform.view.activity.ReleaseTaskActivity;
import com.example.taskplatform.view.activity.TaskDetailsActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;

import backend.TaskServer;

@RunWith(RobolectricTestRunner.class)
public class ReleaseTaskTest {
    /**
     * Login token copied from the app's stored headers in setUp; call sends it as the
     * authorization header.
     */
    private String token;

    @Before
    public void logIn() {
        // Registers the popup library's initializer provider before any screen that shows popups
        // is built.
        Robolectric.setupContentProvider(razerdp.basepopup.BasePopupInitializer.class);
        Backend.start();
        Backend.logIn(TaskServer.PHONE_OFFICIAL);
        // Draining every start request recorded so far means later getNextStartedActivity calls
        // see only what the test itself starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // the login's own next screen
        // HEADERS holds a JSON object whose token field is what the HTTP helpers authenticate
        // with.
        token = JsonParser.parseString(MMKV.defaultMMKV().decodeString("HEADERS")).getAsJsonObject().get("token").getAsString();
    }

    /** J22: fill the form with a link step, an image step (uploaded) and a proof, preview it, publish and pay from the balance. */
    @Test
    public void publishPreviewAndPayFromBalance() throws IOException {
        MMKV.defaultMMKV().encode("PERCENT_TASK_SERVICE_FEE", 3); // what My page stores for this gold member
        // Balance before publishing, compared at the end with a drop of 20.
        double before = call("/app/user_center/info").getAsJsonObject().get("user_coin").getAsDouble();
        ReleaseTaskActivity a = Robolectric.buildActivity(ReleaseTaskActivity.class).setup().get();
        ActivityReleaseTaskBinding b = a.binding;
        // Price 2 × quantity 10 gives a prepaid total of 20, shown as "20.0" once the form has
        // recalculated.
        fill(b, "下载体验", "2", "10");
        Backend.waitUntil(() -> "20.0".equals(b.totalPrepaidEt.getText().toString()));
        b.taskDescriptionEt.setText("按步骤下载");
        // The counter shows the typed length against the 200 limit; 按步骤下载 is 5 characters.
        assertEquals("5/200", b.taskDescriptionWordsTv.getText().toString());
        Backend.click(b.copyLink);
        StepAdapter.StepViewHolder link = (StepAdapter.StepViewHolder) row(b.addStepRc, 0);
        // The field is focused before typing because step rows save into their step through focus
        // handling, as stepFieldsSaveIntoTheirOwnStep exercises.
        link.step1Edit.requestFocus();
        link.step1Edit.setText("http://example.com/app");
        Backend.click(b.graphicDescription);
        // The image step is row 1. Its add button starts the picker for a result, and the test
        // answers that request with a real 8 × 8 PNG from the cache directory under the
        // select_result key.
        Backend.click(((StepAdapter.StepViewHolder) row(b.addStepRc, 1)).addImage);
        Intent select = shadowOf(a).getNextStartedActivityForResult().intent;
        File image = new File(a.getCacheDir(), "step.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", image);
        ArrayList<String> paths = new ArrayList<>(List.of(image.getPath()));
        shadowOf(a).receiveResult(select, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        StepAdapter steps = (StepAdapter) b.addStepRc.getAdapter();
        // An image URL containing /uploads/ on step 1 marks the upload as finished.
        Backend.waitUntil(() -> steps.steps.get(1).getImageURL().contains("/uploads/"));
        Backend.click(b.collectScreenshots);

        Backend.click(b.previewBut);
        Intent preview = shadowOf(a).getNextStartedActivity();
        // The preview carries the task as JSON in TASK_DETAILS_DATA_BASE; its actual price is 2 ×
        // (1 − 0.03) = 1.94.
        assertTrue(preview.getBundleExtra("bundle").getString("TASK_DETAILS_DATA_BASE").contains("\"task_price_actual\":\"1.94\"")); // 2 less the 3% fee
        TaskDetailsActivity d = Robolectric.buildActivity(TaskDetailsActivity.class, preview).setup().get();
        assertEquals("发布任务", d.binding.recieveTheTaskBut.getText().toString());
        assertEquals("按步骤下载", d.binding.taskDescriptionContent.getText().toString());
        Backend.click(d.binding.recieveTheTaskBut);
        // Publishing finishes the preview and starts payment for the full prepaid amount of 20.
        Backend.waitUntil(d::isFinishing);
        Intent payIntent = shadowOf(d).getNextStartedActivity();
        assertEquals(20.0, payIntent.getBundleExtra("bundle").getDouble("AMOUNT"), 0);
        // The form activity is still the first tracked activity during payment; after paying it is
        // finishing too, as checked below.
        assertSame(a, ((App) RuntimeEnvironment.getApplication()).trackedActivities.get(0));

        PostPaymentActivity p = Robolectric.buildActivity(PostPaymentActivity.class, payIntent).setup().get();
        Backend.waitUntil(() -> p.binding.balanceTv.getText().toString().startsWith("可用余额"));
        Backend.click(p.binding.openNow);
        Backend.waitUntil(p::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(p).getNextStartedActivity();
        assertEquals(ReleaseManagementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getBundleExtra("bundle").getInt("POSTISION"));
        assertTrue(a.isFinishing());

        // The server balance fell by exactly the prepaid 20, within 0.001 to allow for
        // floating-point rounding.
        assertEquals(before - 20, call("/app/user_center/info").getAsJsonObject().get("user_coin").getAsDouble(), 0.001);
        JsonObject task = pending("下载体验");
        assertEquals(3, task.get("status").getAsInt()); // paid, under review
        // The full task is fetched by id. Its publish steps must hold the typed link and the
        // uploaded image URL, and its collect steps the screenshot proof.
        JsonObject info = call("/app/task_publish/get_one", "user_task_publish_id", task.get("user_task_publish_id").getAsString())
                .getAsJsonObject().getAsJsonObject("publish_info");
        assertTrue(info.get("task_step_publish").getAsString().contains("http://example.com/app"));
        assertTrue(info.get("task_step_publish").getAsString().contains(steps.steps.get(1).getImageURL()));
        assertTrue(info.get("task_step_collect").getAsString().contains("收集截图"));
    }

    /** J22's step rows: each field saves into the step its row shows, however often it gains focus, and no longer into a step the row showed before. */
    @Test
    public void stepFieldsSaveIntoTheirOwnStep() {
        ReleaseTaskActivity a = Robolectric.buildActivity(ReleaseTaskActivity.class).setup().get();
        // Two empty steps share one holder, as a recycled row would.
        StepDataBase first = new StepDataBase(), second = new StepDataBase();
        StepAdapter adapter = new StepAdapter(a, new ArrayList<>(List.of(first, second)), 0);
        // The holder is created with the form's own list as parent and bound to step 0 first.
        StepAdapter.StepViewHolder row = adapter.onCreateViewHolder(a.binding.addStepRc, 0);
        adapter.onBindViewHolder(row, 0);
        // Each field gains focus, takes text and loses focus twice, so repeated focus must neither
        // double up nor misdirect the saving.
        for (EditText field : List.of(row.descriptionEdit, row.step1Edit, row.step2Edit)) {
            for (int i = 0; i < 2; i++) {
                field.getOnFocusChangeListener().onFocusChange(field, true);
                field.setText("第一步");
                field.getOnFocusChangeListener().onFocusChange(field, false);
            }
        }
        // Rebinding the same holder to step 1 means text typed now must reach only the second
        // step, while step one keeps its earlier values.
        adapter.onBindViewHolder(row, 1);
        row.step1Edit.getOnFocusChangeListener().onFocusChange(row.step1Edit, true);
        row.step1Edit.setText("第二步");
        assertEquals(List.of("第一步", "第一步", "第一步"), List.of(first.getImage_content(), first.getEdit_content(), first.getEditDescription()));
        assertEquals("第二步", second.getEdit_content());
    }

    /** J23: a task that review refused opens filled in from the server; the changed title is saved and it goes back to review. */
    @Test
    public void editRejectedTaskLoadsItAndSavesTheChange() {
        // The task is published and paid over HTTP, then refused by the server with a reason, so
        // the form opens a task in refused state.
        String id = publishOverHttp("旧标题", true);
        Backend.server.rejectReview(Integer.parseInt(id), "描述不清");
        ReleaseTaskActivity a = open(id);
        ActivityReleaseTaskBinding b = a.binding;
        // Editing loads asynchronously; a matching title plus a non-empty total show that both the
        // load and the recalculation are done.
        Backend.waitUntil(() -> "旧标题".equals(b.taskTitleEt.getText().toString()) && b.totalPrepaidEt.length() > 0);
        // Values come back formatted: price "2" as "2.00", task_time_done 2 as "2小时", and the
        // single text step as one row.
        assertEquals("2.00", b.taskPriceEt.getText().toString());
        assertEquals("10", b.taskQuantityEt.getText().toString());
        assertEquals("2小时", b.completeTime.nestViewRightTv.getText().toString());
        assertEquals(1, b.addStepRc.getAdapter().getItemCount());
        b.taskTitleEt.setText("新标题");
        // In edit mode the release button saves the change instead of publishing anew. The same id
        // then reappears in the pending list with the new title and status 3.
        Backend.click(b.releaseBut);
        Backend.waitUntil(a::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject task = pending("新标题");
        assertEquals(id, task.get("user_task_publish_id").getAsString());
        assertEquals(3, task.get("status").getAsInt());
    }

    /** J23, resubmit: an unpaid task (status 2) is published again with the new quantity and goes to payment, led by this screen. */
    @Test
    public void resubmitOfUnpaidTaskGoesToPaymentForTheNewTotal() {
        String id = publishOverHttp("待支付任务", false);
        ReleaseTaskActivity a = open(id);
        ActivityReleaseTaskBinding b = a.binding;
        Backend.waitUntil(() -> "10".equals(b.taskQuantityEt.getText().toString()) && b.totalPrepaidEt.length() > 0);
        b.taskQuantityEt.setText("20");
        Backend.click(b.releaseBut);
        // peek waits for the payment start without consuming it, leaving it queued for the
        // getNextStartedActivity that follows.
        Backend.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(PostPaymentActivity.class.getName(), pay.getComponent().getClassName());
        // The new total is 2 × 20 = 40, and the server already holds the quantity 20 before any
        // payment.
        assertEquals(40.0, pay.getBundleExtra("bundle").getDouble("AMOUNT"), 0);
        assertSame(a, ((App) RuntimeEnvironment.getApplication()).trackedActivities.get(0));
        assertEquals(20, pending("待支付任务").get("task_num_total").getAsInt());
    }

    /** The form's checks, in the order it makes them; nothing is sent until all pass, and the server's range check still speaks. */
    @Test
    public void inputChecksStopPreviewUntilTheFormIsComplete() {
        ReleaseTaskActivity a = Robolectric.buildActivity(ReleaseTaskActivity.class).setup().get();
        ActivityReleaseTaskBinding b = a.binding;
        // Choosing a completion time before a category is refused with its own toast.
        Backend.click(b.completeTime.getRoot());
        assertEquals("请先选择任务类型", ShadowToast.getTextOfLatestToast());
        expect(b, "请选择任务类型");
        // The category list has three entries; picking the first sets the price hint to its 0.5
        // floor.
        Backend.waitUntil(() -> b.taskTypeRc.getAdapter().getItemCount() == 3);
        Backend.click(row(b.taskTypeRc, 0).itemView);
        assertEquals("单价(不低于0.5元)", b.taskPriceEt.getHint().toString());
        expect(b, "请输入项目名称");
        b.projectNameEt.setText("项目");
        expect(b, "请输入任务标题");
        b.taskTitleEt.setText("标题");
        expect(b, "请输入任务单价");
        // 0.3 is below that floor. 1 passes, after which a quantity of 4 fails the minimum of 5.
        b.taskPriceEt.setText("0.3");
        expect(b, "任务单价不能低于0.5元");
        b.taskPriceEt.setText("1");
        b.taskQuantityEt.setText("4");
        expect(b, "任务数量不能少于5");
        assertEquals("", b.totalPrepaidEt.getText().toString()); // not priced below the limits
        b.taskQuantityEt.setText("5");
        expect(b, "请选择完成时限");
        pickFirst(b.completeTime.getRoot());
        expect(b, "请选择审核时限");
        // No preview was started, since every click so far stopped at a check.
        assertNull(shadowOf(a).getNextStartedActivity());
        // Typing a price of 60, with no further click, brings up the server's range message, so
        // the server enforces its own 0.50-50.00 bounds as well.
        b.taskPriceEt.setText("60");
        Backend.waitUntil(() -> "任务单价需在0.50-50.00元之间".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Presses preview and requires the latest toast to be the given message, which is the first
     * failing check in the form's order.
     */
    private static void expect(ActivityReleaseTaskBinding b, String toast) {
        Backend.click(b.previewBut);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Category 下载注册, the given title, price and quantity, 1 h to do and 1 h to review. */
    private static void fill(ActivityReleaseTaskBinding b, String title, String price, String num) {
        // The category list loads from the server, so its three rows are awaited before the first
        // one is picked.
        Backend.waitUntil(() -> b.taskTypeRc.getAdapter().getItemCount() == 3);
        Backend.click(row(b.taskTypeRc, 0).itemView);
        b.projectNameEt.setText("测试项目");
        b.taskTitleEt.setText(title);
        b.taskPriceEt.setText(price);
        b.taskQuantityEt.setText(num);
        pickFirst(b.completeTime.getRoot());
        pickFirst(b.reviewTime.getRoot());
    }

    /**
     * Opens the time dialog, confirms it with its positive button without choosing, then idles so
     * the choice is applied before the next step.
     */
    private static void pickFirst(View timeRow) {
        Backend.click(timeRow);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles 100 ms, measures the list at 720 wide and at most 4000 high, and lays it out. It
     * returns null when the position is not laid out.
     */
    private static RecyclerView.ViewHolder row(RecyclerView rc, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rc.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rc.layout(0, 0, 720, rc.getMeasuredHeight());
        return rc.findViewHolderForAdapterPosition(position);
    }

    /**
     * Passing TASK_PUBLISH_ID in the "bundle" extra opens the form on that existing task, which it
     * then loads from the server.
     */
    private static ReleaseTaskActivity open(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("TASK_PUBLISH_ID", id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReleaseTaskActivity.class).putExtra("bundle", bundle);
        return Robolectric.buildActivity(ReleaseTaskActivity.class, intent).setup().get();
    }

    /** A task of this user in category 1 (2 yuan × 10, 2 h / 3 h, one text step), paid from the balance or left unpaid; returns its id. */
    private String publishOverHttp(String title, boolean paid) {
        // post_one answers with an order number; paying it from the coin balance is a separate
        // call, skipped for an unpaid task.
        String order = call("/app/user_task_publish/post_one", "task_category_id", "1", "project_name", "项目", "task_title", title,
                "task_explain", "说明", "task_price", "2", "task_num", "10", "task_time_done", "2", "task_time_audit", "3",
                "task_step_publish", "{\"data\":[{\"type\":1,\"title\":\"复制内容\",\"edit_content\":\"abc\"}]}",
                "task_step_collect", "{\"data\":[]}").getAsJsonObject().get("order_number").getAsString();
        if (paid) call("/app/pay/coin", "order_number", order);
        // The id is read back by title from the pending list, so titles must be unique among
        // pending tasks; the first match wins.
        return pending(title).get("user_task_publish_id").getAsString();
    }

    /** The row of the user's pending list (unpaid, under review, refused) with this title. */
    private JsonObject pending(String title) {
        // type 2 selects the pending list; only page 1, with up to 100 rows, is searched.
        for (JsonElement e : call("/app/user_task_publish/get_all", "type", "2", "page", "1", "page_size", "100")
                .getAsJsonObject().getAsJsonArray("list")) {
            if (title.equals(e.getAsJsonObject().get("task_title").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no pending task " + title);
    }

    /** POSTs the pairs as this user and returns "data"; fails the test on an error code. */
    private JsonElement call(String path, String... pairs) {
        try {
            StringBuilder q = new StringBuilder();
            // Pairs alternate name and value, so an odd count throws
            // ArrayIndexOutOfBoundsException. The first pair opens the query with "?" and later
            // ones add "&", and only values are URL-encoded: ("order_number", "A 1") becomes
            // "?order_number=A+1".
            for (int i = 0; i < pairs.length; i += 2) {
                q.append(i == 0 ? "?" : "&").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
            }
            // substring(1) drops the path's leading slash because baseUrl already ends in "/", as
            // the "uploads/" URLs built on it show.
            HttpURLConnection c = (HttpURLConnection) new URL(Backend.server.baseUrl() + path.substring(1) + q).openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("authorization", token);
            // An HTTP error status makes getInputStream throw IOException, which becomes an
            // AssertionError below. A reply with any envelope code other than 200 fails here,
            // showing the whole envelope.
            try (InputStream in = c.getInputStream()) {
                JsonObject env = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                if (env.get("code").getAsInt() != 200) throw new AssertionError(path + ": " + env);
                return env.get("data");
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
