/*
 * Checks the Explore tab and the screens it leads to by driving MainActivity through Robolectric
 * while the backend runs. Each test logs in through the app with `openExplore`, which stores the
 * main screen's controller and activity in fields. The later helpers (`openMessages`, `tap`,
 * `badge`, `readAndReturn`) all read those fields, so `openExplore` must come first. Rows are
 * reached by forcing a measure and layout before the holder lookup. Another user's actions go
 * straight to the server through `token` and `call`, which use HttpURLConnection and parse the
 * JSON envelope with Gson.
 */
package com.example.taskplatform.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.example.taskplatform.Backend;
import com.example.taskplatform.R;
import com.example.taskplatform.view.activity.AdvisoryServiceActivity;
import com.example.taskplatform.view.activity.InviteFriendsActivity;
import com.example.taskplatform.view.activity.MainActivity;
import com.example.taskplatform.view.activity.MyTaskActivity;
import com.example.taskplatform.view.activity.MyVipActivity;
import com.example.taskplatform.view.activity.PlatformNoticeActivity;
import com.example.taskplatform.view.activity.RankingListActivity;
import com.example.taskplatform.view.activity.ReleaseTaskActivity;
import com.example.taskplatform.view.activity.SystemMessageActivity;
import com.example.taskplatform.view.activity.WedViewActivity;
import com.example.taskplatform.view.fragment.ExploreFragment;
import com.example.taskplatform.view.startActivity.LogInActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.TaskServer;

/** J48-J51: the Explore tab's square and message pages, platform notices, system messages, customer service. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * Kept so `readAndReturn` can move the main screen through stop and restart, as happens when
     * another screen covers it.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        // A fresh backend for each test keeps seeded unread counts and receipts from leaking
        // between tests.
        Backend.start();
    }

    /** J48: the square page shows its six tools; the message page shows four, each unread count, and the total on its tab. */
    @Test
    public void exploreTabShowsToolsAndUnreadCounts() {
        openExplore(TaskServer.PHONE_DEMO);
        RecyclerView square = main.findViewById(R.id.square_fragment_tool_rc);
        assertEquals("新人须知 领取记录 发布任务 排行榜 会员充值 邀请有礼", labels(square));

        // The message page's grid lists its tools in this fixed order; other tests tap them by
        // position 0 to 3.
        RecyclerView mag = openMessages();
        assertEquals("平台公告 系统消息 咨询客服 我的任务", labels(mag));
        // Two seeded platform notices and the demo user's "task passed" notice, all unread.
        Backend.waitUntil(() -> "3".equals(badge().getText().toString()));
        // The platform-notice count is 2 and the system-message count is 1, which sum to the tab
        // total of 3; the customer-service tool has no count, so its dot is hidden.
        assertEquals("2", dot(mag, 0).getText().toString());
        assertEquals("1", dot(mag, 1).getText().toString());
        assertEquals(View.INVISIBLE, dot(mag, 2).getVisibility());
    }

    /** J48: each tool opens the screen its name says. */
    @Test
    public void eachToolOpensItsScreen() {
        openExplore(TaskServer.PHONE_DEMO);
        RecyclerView square = main.findViewById(R.id.square_fragment_tool_rc);
        Class<?>[] squareTargets = {WedViewActivity.class, MyTaskActivity.class, ReleaseTaskActivity.class,
                RankingListActivity.class, MyVipActivity.class, InviteFriendsActivity.class};
        // `tap` consumes each started intent, so every tool tap is checked against its own target
        // in array order.
        for (int i = 0; i < squareTargets.length; i++) assertEquals(squareTargets[i].getName(), tap(square, i).getComponent().getClassName());
        RecyclerView mag = openMessages();
        Class<?>[] magTargets = {PlatformNoticeActivity.class, SystemMessageActivity.class, AdvisoryServiceActivity.class, MyTaskActivity.class};
        for (int i = 0; i < magTargets.length; i++) assertEquals(magTargets[i].getName(), tap(mag, i).getComponent().getClassName());
    }

    /** J49: the platform notices are listed newest first; pulling to refresh does not repeat them. */
    @Test
    public void platformNoticesAreListed() {
        openExplore(TaskServer.PHONE_MEMBER);
        PlatformNoticeActivity notices = open(PlatformNoticeActivity.class, tap(openMessages(), 0));
        RecyclerView rc = notices.getBinding().rc;
        // Waits for exactly the two seeded notices before reading rows; newest first puts the
        // withdrawal notice at position 0.
        Backend.waitUntil(() -> rc.getAdapter().getItemCount() == 2);
        assertEquals("平台公告", notices.getBinding().title.titleTv.getText().toString());
        assertEquals("提现说明", text(rc, 0, R.id.title_tv));
        assertEquals("欢迎使用", text(rc, 1, R.id.title_tv));
        // Only the date shape is checked: four digits, two, two, then a space.
        assertTrue(text(rc, 1, R.id.create_time_tv).matches("\\d{4}-\\d{2}-\\d{2} .*"));

        // Starts a refresh and runs the main looper for two seconds so delayed refresh work is
        // carried out; the test then waits until the layout is no longer opening and checks that
        // the list still has 2 rows.
        notices.getBinding().refreshLayout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Backend.waitUntil(() -> !notices.getBinding().refreshLayout.getState().isOpening);
        assertEquals(2, rc.getAdapter().getItemCount());
    }

    /** J50: a publisher's rejection reaches the worker's system messages, with the arrow of an actionable message. */
    @Test
    public void systemMessagesShowARejection() {
        // The rejection is made as the publisher through the server, before the member logs in
        // through the app.
        String publisher = token(TaskServer.PHONE_DEMO);
        call(publisher, "/app/user_task_publish/reject_one", "user_task_receive_id", String.valueOf(TaskServer.RECEIPT_UNDER_REVIEW),
                "reject_reason_content", "截图不清晰");
        openExplore(TaskServer.PHONE_MEMBER);
        RecyclerView mag = openMessages();
        // The system-message count only appears after the page loads its counts, so the test waits
        // for it before tapping.
        Backend.waitUntil(() -> "1".equals(dot(mag, 1).getText().toString()));
        SystemMessageActivity messages = open(SystemMessageActivity.class, tap(mag, 1));
        RecyclerView rc = messages.getBinding().recyclerView;
        Backend.waitUntil(() -> rc.getAdapter().getItemCount() == 1);
        assertEquals("任务被驳回", text(rc, 0, R.id.title_tv));
        assertTrue(text(rc, 0, R.id.content_tv).endsWith("被驳回：截图不清晰"));
        // The arrow on the right marks a message that leads somewhere.
        assertEquals(View.VISIBLE, row(rc, 0).findViewById(R.id.nest_right_tv).getVisibility());
    }

    /** J51: the message page's customer-service tool opens its screen, whose arrow goes back. */
    @Test
    public void customerServiceOpensAndGoesBack() {
        openExplore(TaskServer.PHONE_MEMBER);
        AdvisoryServiceActivity service = open(AdvisoryServiceActivity.class, tap(openMessages(), 2));
        assertEquals("咨询客服", service.getBinding().title.titleTv.getText().toString());
        // The title bar's return arrow finishes the screen.
        Backend.click(service.getBinding().title.titleReturn);
        assertTrue(service.isFinishing());
    }

    /** Reading a list marks it read on the server, so back on the message page its count and the tab total drop. */
    @Test
    public void readingAListClearsItsCount() {
        openExplore(TaskServer.PHONE_DEMO);
        RecyclerView mag = openMessages();
        // Both counts must be loaded before reading, so that each drop afterwards comes from the
        // read.
        Backend.waitUntil(() -> "3".equals(badge().getText().toString()));

        readAndReturn(PlatformNoticeActivity.class, mag, 0);
        // After the notices are read, only the single system message remains, so the total goes
        // from 3 to 1.
        Backend.waitUntil(() -> "1".equals(badge().getText().toString()));
        assertEquals(View.INVISIBLE, dot(mag, 0).getVisibility());
        assertEquals("1", dot(mag, 1).getText().toString());

        readAndReturn(SystemMessageActivity.class, mag, 1);
        // With both lists read the total is 0, and for 0 the badge is hidden rather than showing
        // "0".
        Backend.waitUntil(() -> badge().getVisibility() == View.INVISIBLE);
        assertEquals(View.INVISIBLE, dot(mag, 1).getVisibility());
    }

    /** The tab badge: hidden for 0, the number from 1 to 99, "99+" above. */
    @Test
    public void badgeShowsTheCountUpTo99() {
        openExplore(TaskServer.PHONE_MEMBER);
        ExploreFragment explore = (ExploreFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        TextView badge = badge();
        // Calls the fragment's badge method directly to check the boundaries 0, 1, 99 and 100
        // without seeding that many messages.
        explore.showBadgeCount(badge, 0);
        assertEquals(View.INVISIBLE, badge.getVisibility());
        explore.showBadgeCount(badge, 1);
        assertEquals("1", badge.getText().toString());
        explore.showBadgeCount(badge, 99);
        assertEquals("99", badge.getText().toString());
        explore.showBadgeCount(badge, 100);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("99+", badge.getText().toString());
    }

    /** An expired login on a message list: the app shows the server's message and opens the login screen. */
    @Test
    public void expiredLoginSendsTheUserToLogin() {
        openExplore(TaskServer.PHONE_MEMBER);
        // The intent is taken while the login is still valid; the message screen is only built
        // from it after the clock moves.
        Intent intent = tap(openMessages(), 1);
        // Moves the server clock 31 days forward (31 × 24 × 3600 = 2,678,400 seconds), so the
        // token no longer works on the next request.
        Backend.server.advanceClock(31 * 24 * 3600);
        // Records the toast count so the wait reacts only to a new toast, not to one shown
        // earlier.
        int toasts = ShadowToast.shownToastCount();
        SystemMessageActivity messages = open(SystemMessageActivity.class, intent);
        Backend.waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LogInActivity.class.getName(), shadowOf(messages).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- the user's steps

    /** Logs in through the app, lands on the main screen and taps the Explore tab; waits for the square page. */
    private void openExplore(String phone) {
        // Logging in through the app starts MainActivity; that intent is taken from the login
        // screen's shadow and used to build the main screen.
        Intent next = shadowOf(Backend.logIn(phone)).getNextStartedActivity();
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        main = controller.get();
        Backend.click(main.getBinding().mainExploreLayout.getRoot());
        // The square page is ready when its grid has laid out all six tools as children.
        Backend.waitUntil(() -> {
            RecyclerView rc = main.findViewById(R.id.square_fragment_tool_rc);
            return rc != null && rc.getChildCount() == 6;
        });
    }

    /** Taps the message tab; returns the message page's tool grid once it shows. */
    private RecyclerView openMessages() {
        TabLayout tabs = main.findViewById(R.id.tablayout);
        Backend.click(tabs.getTabAt(1).view);
        // Runs the main looper for one second after the tab tap, so the message page can be
        // created before it is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Backend.waitUntil(() -> {
            RecyclerView rc = main.findViewById(R.id.mag_fragment_menu_rc);
            return rc != null && rc.getChildCount() == 4;
        });
        // Looks the grid up again instead of keeping the one seen in the wait, which was scoped to
        // the lambda.
        return main.findViewById(R.id.mag_fragment_menu_rc);
    }

    /** Taps the tool and returns the screen it starts. */
    private Intent tap(RecyclerView tools, int position) {
        // `getNextStartedActivity` removes the intent it returns, so each tap is read exactly
        // once; a tool that starts nothing fails with its position in the message.
        Backend.click(row(tools, position));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertTrue("tool " + position + " opened nothing", next != null);
        return next;
    }

    /** Opens the list from its tool, waits for its rows, goes back to the main screen. */
    private void readAndReturn(Class<? extends Activity> list, RecyclerView mag, int position) {
        Intent intent = tap(mag, position);
        // Pausing and stopping the main screen before the list opens is what lets the later
        // restart run its resume-time work again.
        controller.pause().stop();
        // Assumes the list screen has a view with id `rc`, whose rows prove the list was fetched
        // and so marked read.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(list, intent).setup();
        RecyclerView rc = screen.get().findViewById(R.id.rc);
        Backend.waitUntil(() -> rc.getAdapter().getItemCount() > 0);
        // The list screen is torn down, then the main screen goes restart, start, resume, the
        // order Android uses when a stopped activity returns to the front.
        screen.pause().stop().destroy();
        controller.restart().start().resume();
    }

    private static <A extends Activity> A open(Class<A> type, Intent intent) {
        // Fails first if the intent targets a different screen, so a wrong tool mapping is not
        // hidden by building the requested type anyway.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private TextView badge() {
        TabLayout tabs = main.findViewById(R.id.tablayout);
        // The total sits in the custom view of tab 1, the message tab.
        return tabs.getTabAt(1).getCustomView().findViewById(R.id.red_dot);
    }

    private static View row(RecyclerView rc, int position) {
        // A RecyclerView only binds rows after layout, so it is measured at a fixed 480 px width
        // with up to 2000 px height and laid out; without this the holder lookup can return null.
        // Rows below 2000 px are not laid out.
        rc.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rc.layout(0, 0, 480, rc.getMeasuredHeight());
        return rc.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView rc, int position, int id) {
        return ((TextView) row(rc, position).findViewById(id)).getText().toString();
    }

    private static TextView dot(RecyclerView tools, int position) {
        return row(tools, position).findViewById(R.id.home_red_dot);
    }

    private static String labels(RecyclerView tools) {
        StringBuilder s = new StringBuilder();
        // Joins the tool labels with single spaces and no leading space, e.g. three tools give "a
        // b c".
        for (int i = 0; i < tools.getAdapter().getItemCount(); i++) s.append(i == 0 ? "" : " ").append(text(tools, i, R.id.tool_item_tv));
        return s.toString();
    }

    // ---- another user, acting only through the server

    private static String token(String phone) {
        // Requests a code, reads it back through the server's `lastSmsCode`, and trades it for the
        // token in the login response's data.
        call(null, "/app/login/send_sms_code", "phone", phone);
        return call(null, "/app/login/sms_login", "phone", phone, "sms_code", Backend.server.lastSmsCode(phone)).get("token").getAsString();
    }

    private static JsonObject call(String token, String path, String... pairs) {
        try {
            StringBuilder q = new StringBuilder();
            // Parameters go in the query string even for POST, e.g. ("phone", p) gives "?phone=p",
            // with each value URL-encoded in UTF-8. `pairs` must have an even length, because an
            // odd one reads past the array end.
            for (int i = 0; i < pairs.length; i += 2) {
                q.append(i == 0 ? "?" : "&").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
            }
            // `path.substring(1)` drops the path's leading '/' before it is appended to
            // `baseUrl()`.
            HttpURLConnection c = (HttpURLConnection) new URL(Backend.server.baseUrl() + path.substring(1) + q).openConnection();
            c.setRequestMethod("POST");
            // A null token sends no authorization header, which the two login calls rely on.
            if (token != null) c.setRequestProperty("authorization", token);
            try (InputStream in = c.getInputStream()) {
                JsonObject env = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                // Any envelope code other than 200 fails the test and shows the path and the whole
                // envelope; only the `data` object is returned.
                assertEquals(path + ": " + env, 200, env.get("code").getAsInt());
                return env.get("data").getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            // Network errors become assertion failures, so callers need no checked exceptions.
            throw new AssertionError(e);
        }
    }
}
