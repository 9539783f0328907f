/*
 * Drives the task details screen through Robolectric against the server reached through
 * Backend.server, after logging in as one of three seeded phone numbers. Each test waits on the
 * screen's own views until the server's answers have been drawn. Screens are opened with the same
 * bundle the task lists send, and open() holds back until both pager answers are in. Work a user
 * would do elsewhere, such as submitting or rejecting a receipt from another account, goes
 * straight to the server over HTTP through token() and post(). Popups are reached through
 * Backend.windowView, and list rows through step() and card(), which lay the list out before they
 * look for a row.
 */
package com.example.taskplatform.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.task.adapter.TaskStepAdapter;
import com.donkingliang.imageselector.ImageSelectorActivity;
import com.example.taskplatform.Backend;
import com.example.taskplatform.R;
import com.example.taskplatform.databinding.ActivityTaskDetailsBinding;
import com.example.taskplatform.model.StepDataBase;
import com.example.taskplatform.view.activity.MainActivity;
import com.example.taskplatform.view.activity.MyTaskActivity;
import com.example.taskplatform.view.activity.TaskDetailsActivity;
import com.example.taskplatform.view.activity.WedViewActivity;
import com.example.taskplatform.view.fragment.HomeFragment;
import com.example.taskplatform.view.startActivity.StartActivity;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import razerdp.basepopup.BasePopupInitializer;

/** Task details and doing a task (J12-J18), as the seed users 2 (demo, no receipt on task 1) and 3 (member, receipt 3 on task 1 in progress) see them. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailsTest {
    /**
     * The seeded users' phones: OFFICIAL published task 1, DEMO has no receipt on it and MEMBER
     * holds receipt 3 on it, so each test picks its starting state by choosing whom to log in as.
     */
    private static final String DEMO = "13800000001", MEMBER = "13800000002", OFFICIAL = "13800000000";

    @Before
    public void setUp() {
        Backend.start();
        // Robolectric does not set up manifest content providers by itself, so the popup library's
        // initializer is set up here, before any popup is shown.
        Robolectric.setupContentProvider(BasePopupInitializer.class);
    }

    /** J12: a Home row opens the task's card, description and steps; the pager then loads a further task to swipe to. */
    @Test
    public void homeRowOpensDetailsAndSwipesOn() {
        Backend.logIn(DEMO);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Home tab is taken as the first child fragment of the navigation host; the cast fails
        // if another screen comes first.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
        RecyclerView list = home.getBinding().recycler;
        // Both checks are needed: the adapter can report rows before the list has laid out a
        // holder for position 0, and the click needs that holder's view.
        Backend.waitUntil(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        Backend.click(list.findViewHolderForAdapterPosition(0).itemView);
        // Robolectric does not start the activity the click asked for, so the recorded intent is
        // used to build the details screen by hand.
        TaskDetailsActivity details = Robolectric.buildActivity(TaskDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ActivityTaskDetailsBinding b = details.binding;
        Backend.waitUntil(() -> b.taskDescriptionContent.getText().length() > 0);
        assertEquals("按步骤完成关注并点赞最新内容，提交截图和信息，审核通过后奖励到账。", b.taskDescriptionContent.getText().toString());
        assertEquals("领取任务", b.recieveTheTaskBut.getText().toString());
        // Two publish steps and two proof steps, matching the two entries in each of the seeded
        // step JSON strings.
        assertEquals(2, b.taskStepRc.getAdapter().getItemCount());
        assertEquals(2, b.verificationRc.getAdapter().getItemCount());
        // The first Home row is the seeded task 2, whose title the first card shows.
        assertEquals("关注并点赞最新内容", text(card(b, 0), R.id.task_title_tv));

        // The pager holds one page until the second task arrives; only then can it be moved to
        // page 1.
        Backend.waitUntil(() -> b.taskInformationVp.getAdapter().getItemCount() == 2);
        b.taskInformationVp.setCurrentItem(1);
        // Moving to page 1 reloads the description for that page's task, so the wait ends once
        // task 1's title appears in it.
        Backend.waitUntil(() -> b.taskDescriptionContent.getText().toString().contains("下载并注册账号"));
        assertEquals("下载并注册账号", text(card(b, 1), R.id.task_title_tv));
    }

    /** J13: receiving records the receipt and turns the button into the submit countdown (task 1 gives 2 hours). */
    @Test
    public void receivingStartsTheCountdown() {
        Backend.logIn(DEMO);
        // DEMO has no receipt on task 1, so the button first offers to receive.
        ActivityTaskDetailsBinding b = open("1").binding;
        Backend.waitUntil(() -> b.recieveTheTaskBut.getText().toString().equals("领取任务"));
        Backend.click(b.recieveTheTaskBut);
        // Task 1 gives 2 hours, so a countdown read within the first minute shows 1 hour 59
        // minutes left.
        Backend.waitUntil(() -> b.recieveTheTaskBut.getText().toString().startsWith("提交任务 (剩余：1小时59分"));
        assertEquals("领取任务成功!", ShadowToast.getTextOfLatestToast());
        // The server holds the receipt: a fresh screen shows the countdown at once.
        ActivityTaskDetailsBinding again = open("1").binding;
        Backend.waitUntil(() -> again.recieveTheTaskBut.getText().toString().startsWith("提交任务"));
    }

    /** J13's rule: the publisher's own task cannot be received. */
    @Test
    public void ownTaskCannotBeReceived() {
        Backend.logIn(OFFICIAL);
        // OFFICIAL published task 1, so the screen shows why the task cannot be received and
        // disables the button.
        ActivityTaskDetailsBinding b = open("1").binding;
        Backend.waitUntil(() -> b.recieveTheTaskBut.getText().toString().equals("您不能领取自己发布的任务"));
        assertFalse(b.recieveTheTaskBut.isEnabled());
    }

    /** J14: pick a proof image (picker stand-in over the device's images), upload it, fill the text, submit, OK opens My Tasks. */
    @Test
    public void proofsAreUploadedAndSubmitted() throws Exception {
        Backend.logIn(MEMBER);
        TaskDetailsActivity details = open("1");
        ActivityTaskDetailsBinding b = details.binding;
        // MEMBER's receipt 3 is already in progress, so the button shows the submit countdown
        // without a tap.
        Backend.waitUntil(() -> b.recieveTheTaskBut.getText().toString().startsWith("提交任务"));
        String url = uploadProof(details);
        // The upload answer's URL points into the server's uploads, not at the static file the
        // image bytes came from.
        assertTrue(url, url.startsWith(Backend.server.baseUrl() + "uploads/img"));
        // Row 1 is the text proof; the phone number is typed as its answer.
        step(b.verificationRc, 1).stepEditText.setText(MEMBER);
        Backend.click(b.recieveTheTaskBut);
        // Submitting shows a confirmation popup, and its OK button opens My Tasks.
        Backend.click(shown(R.id.ok_but));
        assertEquals(MyTaskActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        // The details screen also finishes itself once My Tasks starts.
        Backend.waitUntil(details::isFinishing);

        // The server holds the answers: the screen now shows them read-only.
        ActivityTaskDetailsBinding again = open("1").binding;
        Backend.waitUntil(() -> again.recieveTheTaskBut.getText().toString().equals("您已提交过该任务"));
        assertEquals(View.VISIBLE, again.viewVerificationRc.getVisibility());
        // The text answer on the new screen comes back from the server, not from the finished
        // screen's rows.
        assertEquals(MEMBER, step(again.viewVerificationRc, 1).stepEditText.getText().toString());
    }

    /** J14's rule: every image and text proof must be present; deleting the uploaded image makes it missing again. */
    @Test
    public void submitNeedsEveryProof() throws Exception {
        Backend.logIn(MEMBER);
        TaskDetailsActivity details = open("1");
        ActivityTaskDetailsBinding b = details.binding;
        Backend.waitUntil(() -> b.recieveTheTaskBut.getText().toString().startsWith("提交任务"));
        Backend.click(b.recieveTheTaskBut);
        // With nothing filled in, the image check fails first.
        assertEquals("收集图片不能为空", ShadowToast.getTextOfLatestToast());
        uploadProof(details);
        Backend.click(b.recieveTheTaskBut);
        // Once the image is present, the text check fails next.
        assertEquals("收集信息不能为空", ShadowToast.getTextOfLatestToast());
        step(b.verificationRc, 1).stepEditText.setText(MEMBER);
        // Deleting the image while the text is filled in shows that the image check runs before
        // the text check, and that deleting clears the image proof.
        Backend.click(step(b.verificationRc, 0).deleteImageView);
        Backend.click(b.recieveTheTaskBut);
        assertEquals("收集图片不能为空", ShadowToast.getTextOfLatestToast());
    }

    /** J14's text proof: a row bound again keeps what was typed, and a row that shows another step saves into that step alone. */
    @Test
    public void proofRowsKeepTheirOwnAnswers() {
        Backend.logIn(MEMBER);
        TaskDetailsActivity details = open("1");
        RecyclerView list = details.binding.verificationRc;
        TaskStepAdapter proofs = (TaskStepAdapter) list.getAdapter();
        step(list, 1).stepEditText.setText(MEMBER);
        // The step bound again in another row, as scrolling it away and back does.
        TaskStepAdapter.StepViewHolder row = proofs.onCreateViewHolder(list, 0);
        // Binding position 1 must show the text stored in step 1, not whatever the holder showed
        // last.
        proofs.onBindViewHolder(row, 1);
        assertEquals(MEMBER, row.stepEditText.getText().toString());
        StepDataBase other = new StepDataBase();
        // Type 1 is the text step, as in the seed's collect JSON.
        other.setType(1);
        proofs.steps.add(other);
        // Rebinding the same holder to step 2 must move its text listener along, or the next
        // setText would overwrite step 1.
        proofs.onBindViewHolder(row, 2);
        row.stepEditText.setText("另一步");
        assertEquals(MEMBER, proofs.steps.get(1).getEdit_content());
        assertEquals("另一步", other.getEdit_content());
    }

    /** J14: a receipt the publisher rejected counts down again from the rejection and can be submitted anew. */
    @Test
    public void rejectedReceiptIsResubmitted() throws Exception {
        // The receipt is driven to rejected over HTTP as two other users: MEMBER submits receipt 3
        // with an image URL and a text, then OFFICIAL, as task 1's publisher, rejects it.
        String member = token(MEMBER);
        post(member, "/app/user_task_receive/post_one", "user_task_receive_id", "3", "task_step_collect_receive",
                "{\"data\":[{\"type\":0,\"collectImageURL\":\"" + Backend.server.baseUrl() + "static/a.png\"},{\"type\":1,\"edit_content\":\"1\"}]}");
        post(token(OFFICIAL), "/app/user_task_publish/reject_one", "user_task_receive_id", "3", "reject_reason_content", "截图不清晰");
        Backend.server.advanceClock(61); // past the SMS resend limit for the app's own login
        Backend.logIn(MEMBER);
        TaskDetailsActivity details = open("1");
        ActivityTaskDetailsBinding b = details.binding;
        // The countdown reads 1 hour 59 minutes again, so the 2 hours start anew from the
        // rejection.
        Backend.waitUntil(() -> b.recieveTheTaskBut.getText().toString().startsWith("提交任务 (剩余：1小时59分"));
        uploadProof(details);
        step(b.verificationRc, 1).stepEditText.setText(MEMBER);
        Backend.click(b.recieveTheTaskBut);
        // This only waits for the popup, and OK is never tapped. The reopened screen still reports
        // the task as submitted, so the submit tap itself sends the answers.
        shown(R.id.ok_but);
        ActivityTaskDetailsBinding again = open("1").binding;
        Backend.waitUntil(() -> again.recieveTheTaskBut.getText().toString().equals("您已提交过该任务"));
    }

    /** J14's rule: when the countdown runs out the button falls back to "领取任务" and receives the task anew, and the server has ended the receipt. */
    @Test
    public void countdownEndsTheReceipt() {
        Backend.logIn(MEMBER);
        ActivityTaskDetailsBinding b = open("1").binding;
        Backend.waitUntil(() -> b.recieveTheTaskBut.getText().toString().startsWith("提交任务 (剩余：1小时59分"));
        // Runs the main looper's timers 2 hours on, the full time task 1 gives, so the on-screen
        // countdown reaches zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));
        assertEquals("领取任务", b.recieveTheTaskBut.getText().toString());
        // The server keeps its own clock; moving it on 7200 seconds lets it see the same expiry.
        Backend.server.advanceClock(2 * 3600);
        ActivityTaskDetailsBinding again = open("1").binding;
        // A screen opened now must offer receiving again, and enabled, which shows that the server
        // ended the receipt.
        Backend.waitUntil(() -> again.recieveTheTaskBut.getText().toString().equals("领取任务"));
        assertTrue(again.recieveTheTaskBut.isEnabled());

        // The first screen is reused: its button, back at the receive text, must send a new
        // receive.
        Backend.click(b.recieveTheTaskBut);
        Backend.waitForAnswers();
        assertEquals("领取任务成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(b.recieveTheTaskBut.getText().toString().startsWith("提交任务"));
    }

    /** J15: a step image opens full screen; its menu's "下载图片" saves it to the gallery. */
    @Test
    public void stepImageOpensFullScreenAndSaves() {
        Backend.logIn(DEMO);
        ActivityTaskDetailsBinding b = open("1").binding;
        // Row 1 of the publish steps is the seeded image step; tapping its demonstration image
        // opens the viewer.
        Backend.click(step(b.taskStepRc, 1).demonstrateImageView);
        shown(R.id.photo_view);
        Backend.click(Backend.windowView(R.id.title_right_share)); // the viewer's menu icon
        // The gallery's file of the first picture saved (Robolectric's media store cannot hand this JVM a file descriptor).
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Bytes the app writes to the media store's row 1 land in saved, so this relies on the
        // save being the store's first insert in this test.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(Uri.parse("content://media/external/images/media/1"), saved);
        Backend.click(shown(R.id.download_image));
        // The wait ends on the first toast with this prefix, and the next line checks that it is
        // the success one.
        Backend.waitUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("图片"));
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
        assertTrue(saved.size() > 0);
    }

    /** J16: a link step copies its link and opens it in the browser. */
    @Test
    public void linkStepCopiesAndOpens() {
        Backend.logIn(DEMO);
        TaskDetailsActivity details = open("1");
        ActivityTaskDetailsBinding b = details.binding;
        // Row 0 is the link step; its text field shows the link that the seed put in edit_content.
        TaskStepAdapter.StepViewHolder link = step(b.taskStepRc, 0);
        String url = Backend.server.baseUrl() + "h5/about_us";
        assertEquals(url, link.stepEditText.getText().toString());
        Backend.click(link.copyView);
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        Backend.click(link.openLinkView);
        // The browser intent is ACTION_VIEW on the link itself, not a chooser.
        Intent browser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse(url), browser.getData());
    }

    /** J16's rule: with no browser installed the user is told so and nothing opens. */
    @Test
    public void noBrowserGivesTheMessage() {
        Backend.logIn(DEMO);
        TaskDetailsActivity details = open("1");
        View openLink = step(details.binding.taskStepRc, 0).openLinkView;
        // Intents started earlier are cleared, so the null check below sees only what this tap
        // starts.
        shadowOf(details).clearNextStartedActivities();
        // With activity checking on, Robolectric throws ActivityNotFoundException when no activity
        // resolves an intent, as on a phone without a browser; the toast shows that the screen
        // handles this.
        shadowOf(details.getApplication()).checkActivities(true);
        Backend.click(openLink);
        assertEquals("当前手机未安装浏览器", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(details).getNextStartedActivity());
    }

    /** J17: the share icon offers the task's pitch to the system share sheet, once the task has come in. */
    @Test
    public void shareOffersTheTask() {
        Backend.logIn(DEMO);
        // Only created, the screen has not shown its answer yet: the tap shares nothing.
        TaskDetailsActivity early = Robolectric.buildActivity(TaskDetailsActivity.class, intent("1")).create().get();
        // Intents are read from the application here, because both the early screen and the later
        // one start through it.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Backend.click(early.binding.title.titleRightShare);
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ActivityTaskDetailsBinding b = open("1").binding;
        Backend.waitUntil(() -> b.taskDescriptionContent.getText().length() > 0);
        Backend.click(b.title.titleRightShare);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the ACTION_SEND intent as its EXTRA_INTENT, and that intent's text
        // begins with task 1's title.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("完成任务【下载并注册账号】您就能获得"));
    }

    /** J18: "?" opens the safe-order popup; its rules link opens the web screen on the URL the start screen stored. */
    @Test
    public void rulesOpenTheStoredPage() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The wait ends once the start screen has closed, after it has stored the rules URL in
        // MMKV.
        Backend.waitUntil(start::isFinishing);
        Backend.logIn(DEMO);
        TaskDetailsActivity details = open("1");
        Backend.click(details.binding.title.titleRightQuestionMark);
        Backend.click(shown(R.id.risk_warning_tv));
        Intent web = shadowOf(details).getNextStartedActivity();
        assertEquals(WedViewActivity.class.getName(), web.getComponent().getClassName());
        Bundle bundle = web.getBundleExtra("bundle");
        assertEquals("安全做单须知", bundle.getString("WEDVIEW_TITLE"));
        // The link must be the stored value itself, and that value must point at the server.
        assertEquals(MMKV.defaultMMKV().decodeString("URL_NEW_PEOPLE_RULES"), bundle.getString("WEDVIEW_URL"));
        assertTrue(bundle.getString("WEDVIEW_URL").startsWith(Backend.server.baseUrl()));
    }

    // ---- helpers

    /** The details screen as the task lists open it. */
    private static TaskDetailsActivity open(String publishId) {
        TaskDetailsActivity details = Robolectric.buildActivity(TaskDetailsActivity.class, intent(publishId)).setup().get();
        // The next task's page comes in a second answer, which shows the first page again (its
        // countdown and proof rows anew): act only once both answers are in.
        Backend.waitUntil(() -> details.binding.taskInformationVp.getAdapter().getItemCount() == 2);
        return details;
    }

    private static Intent intent(String publishId) {
        Bundle bundle = new Bundle();
        bundle.putString("TYPE_TASK_DETAILS", "任务详情");
        bundle.putString("TASK_PUBLISH_ID", publishId);
        // The task lists' bundle shape: the extra named "bundle" holds the screen title and the
        // publish id as a string.
        return new Intent(RuntimeEnvironment.getApplication(), TaskDetailsActivity.class).putExtra("bundle", bundle);
    }

    /** Taps the first proof's add-image, picks the one device image in the picker and waits for its upload; returns the stored URL. */
    private static String uploadProof(TaskDetailsActivity details) throws Exception {
        // A picture on the device: a media store row, and its file where the store keeps it.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "proof.png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = details.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Only the name and type were given on insert; the DATA column read back gives the path
        // where the file has to be written.
        Cursor row = details.getContentResolver().query(uri, new String[] {MediaStore.Images.Media.DATA}, null, null, null);
        row.moveToFirst();
        File png = new File(row.getString(0));
        row.close();
        // The media directory may not exist yet.
        png.getParentFile().mkdirs();
        // The bytes come from the server's static PNG, so the later upload sends a real image.
        try (InputStream in = new URL(Backend.server.baseUrl() + "static/proof.png").openStream()) {
            Files.write(png.toPath(), in.readAllBytes());
        }

        TaskStepAdapter.StepViewHolder proof = step(details.binding.verificationRc, 0);
        Backend.click(proof.addImageView);
        // The add-image tap starts the picker for a result, and that intent is used to build the
        // picker.
        ShadowActivity.IntentForResult pick = shadowOf(details).getNextStartedActivityForResult();
        ImageSelectorActivity picker = Robolectric.buildActivity(ImageSelectorActivity.class, pick.intent).setup().get();
        // The grid is found by position, as the second child of the picker's root layout, so a
        // change to the picker's layout breaks this line.
        GridView grid = (GridView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        // Exactly one image is expected: the one inserted above.
        Backend.waitUntil(() -> grid.getAdapter().getCount() == 1);
        // Tapping position 0 picks the image, and the picker finishes at once, which the next line
        // checks.
        grid.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        // The picker's result is handed back to the details screen, which starts the upload.
        shadowOf(details).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // A one-element array lets the lambda below keep the URL it read.
        String[] url = new String[1];
        // The wait ends when step 0's collect URL, set once the upload answers, is no longer
        // empty.
        Backend.waitUntil(() -> !(url[0] = ((TaskStepAdapter) details.binding.verificationRc.getAdapter()).steps.get(0).getCollectImageURL()).isEmpty());
        assertEquals(View.VISIBLE, proof.stepImageView.getVisibility());
        return url[0];
    }

    /** The row once loaded; the list is laid out anew first, as scrolling to it does. */
    private static TaskStepAdapter.StepViewHolder step(RecyclerView list, int position) {
        // The item count is checked first, so the position exists before its holder is looked for.
        Backend.waitUntil(() -> list.getAdapter().getItemCount() > position);
        // Rows that were added or left off screen since the last layout have no holder, and a new
        // layout pass binds them.
        list.requestLayout();
        Backend.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return (TaskStepAdapter.StepViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /** The pager's card once shown; the pages are laid out anew first, as the pager's scroll to it does. */
    private static View card(ActivityTaskDetailsBinding b, int position) {
        // The pager keeps its pages in an inner RecyclerView, which is its first child.
        RecyclerView pages = (RecyclerView) b.taskInformationVp.getChildAt(0);
        pages.requestLayout();
        Backend.await(() -> pages.findViewHolderForAdapterPosition(position) != null);
        return pages.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view with the id once a window (a popup) shows it. */
    private static View shown(int id) {
        // Popups live in their own windows, outside the activity's view tree, so the view is
        // looked up through Backend.windowView.
        Backend.waitUntil(() -> Backend.windowView(id) != null);
        return Backend.windowView(id);
    }

    /** Logs a user in over HTTP (for what the user does outside this screen); returns the token. */
    private static String token(String phone) throws Exception {
        // A code is requested first, so the server has one to hand back through lastSmsCode.
        post(null, "/app/login/send_sms_code", "phone", phone);
        // The token is read from data.token in the login answer.
        return JsonParser.parseString(post(null, "/app/login/sms_login", "phone", phone, "sms_code", Backend.server.lastSmsCode(phone)))
                .getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
    }

    private static String post(String token, String path, String... pairs) throws Exception {
        StringBuilder form = new StringBuilder();
        // Pairs alternate name and value: ("phone", "13800000002") gives phone=13800000002, and
        // each later pair is joined with '&'. An odd count throws on the missing value.
        for (int i = 0; i < pairs.length; i += 2) {
            // Only the values are URL-encoded, so names must need no encoding.
            form.append(i == 0 ? "" : "&").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
        }
        // Elsewhere in this file baseUrl() is followed directly by a path without a '/', so the
        // path's leading '/' is cut off here.
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.server.baseUrl() + path.substring(1)).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The token is sent as is in the authorization header; null sends no header, as for the
        // login calls.
        if (token != null) c.setRequestProperty("authorization", token);
        c.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        // Reading the response sends the request, and an HTTP error status throws here.
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Any answer without status 1 fails the test, with the body as the failure message.
        assertTrue(body, body.contains("\"status\":1"));
        return body;
    }
}
