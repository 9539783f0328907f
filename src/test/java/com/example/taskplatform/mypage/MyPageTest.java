/*
 * Runs the My tab and the profile, settings, About, web page and Store screens under Robolectric
 * against the local TaskServer. It logs in as seeded users whose names, balances and settings the
 * assertions expect. WeChat authorization is steered by a system property holding the account
 * JSON; tearDown clears it so each test starts without one. Tests that need the tab host build
 * MainActivity from the intent login started and keep it in main, which shown and openMy read.
 * Popups are found through Backend's window lookup, while pickers, lists and the banner are laid
 * out by hand before their children are tapped.
 */
package com.example.taskplatform.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.taskplatform.Backend;
import com.example.taskplatform.R;
import com.example.taskplatform.databinding.ActivityOnAppBinding;
import com.example.taskplatform.databinding.ActivityPersonalInformationBinding;
import com.example.taskplatform.databinding.FragmentMyBinding;
import com.example.taskplatform.view.activity.MainActivity;
import com.example.taskplatform.view.activity.MyVipActivity;
import com.example.taskplatform.view.activity.OnAPPActivity;
import com.example.taskplatform.view.activity.PersonalInformationActivity;
import com.example.taskplatform.view.activity.SettingActivity;
import com.example.taskplatform.view.activity.UserGuideActivity;
import com.example.taskplatform.view.activity.WedViewActivity;
import com.example.taskplatform.view.fragment.MyFragment;
import com.example.taskplatform.view.fragment.StoreFragment;
import com.example.taskplatform.view.startActivity.StartActivity;
import com.tencent.mmkv.MMKV;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.TaskServer;

/** J52-J57: the My tab, WeChat linking, the profile, settings and about, in-app web pages, the Store tab. */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest {
    /**
     * When set, this property supplies the authorized WeChat account. When unset, the OK only
     * toasts and links nothing, as wechatUnavailableLinksNothing shows.
     */
    private static final String WECHAT = "sharesdk.wechat.account";
    /**
     * Set by openMy and storeTabOpens; shown reads it, so one of those must run first.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        Backend.start();
        Robolectric.setupContentProvider(razerdp.basepopup.BasePopupInitializer.class);
    }

    @After
    public void tearDown() {
        // System properties outlive the test instance, so the account is cleared after every test
        // to keep it from leaking into the next.
        System.clearProperty(WECHAT);
    }

    /** J52: the My tab shows the profile, balance, earnings and SVIP badge; the ID copies; the banner, avatar and tools open their screens. */
    @Test
    public void myPageShowsProfileAndCopiesId() {
        FragmentMyBinding my = openMy(TaskServer.PHONE_OFFICIAL);
        assertEquals("官方任务", my.myUserName.getText().toString());
        assertEquals("ID:1", my.myUserId.getText().toString());
        // The balance keeps the server's two decimals as given.
        assertEquals("￥1000.29", my.availableBalanceTv.getText().toString());
        assertTrue(my.cumulativeEarnTv.getText().toString().matches("￥\\d+(\\.\\d+)?"));
        assertEquals(View.VISIBLE, my.vipTypeTv.getVisibility());
        assertEquals(View.VISIBLE, my.vipTimeTv.getVisibility());
        // Loading the page stores the service fee percentage in MMKV, and the seed makes it 3.
        assertEquals(3, MMKV.defaultMMKV().decodeInt("PERCENT_TASK_SERVICE_FEE"));
        // labels joins each row's text with single spaces, so the tools' order is checked as well
        // as their names.
        assertEquals("发布管理 我的任务 在线充值 立即提现", labels(my.myMenuRc, R.id.tool_item_tv));

        Backend.click(my.myUserId);
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ID:1", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // The type-3 banner is the seed's "开通会员享特权", an in-app jump to the VIP screen.
        RecyclerView pages = (RecyclerView) ((ViewGroup) my.banner.getChildAt(0)).getChildAt(0);
        // The banner's first child's first child is the RecyclerView of pages. The banner is
        // measured and laid out at 480 by 200 by hand, since holders exist only after layout.
        Backend.waitUntil(() -> pages.getAdapter().getItemCount() == 1);
        my.banner.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        my.banner.layout(0, 0, 480, 200);
        Backend.click(pages.findViewHolderForAdapterPosition(0).itemView);
        // getNextStartedActivity removes the intent it returns, so each tap is checked against
        // just the screen it started.
        assertEquals(MyVipActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Backend.click(my.myUserImg);
        assertEquals(PersonalInformationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Row 4 of the tool list is the entry that opens settings.
        Backend.click(row(my.myToolRc, 4));
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** J53: a user without WeChat gets the prompt; OK authorizes with the account, the server links it and the page reloads. */
    @Test
    public void linkWechatSendsAccountAndReloads() {
        // The gender value 1 in this JSON is what the profile later shows as 女, which proves the
        // server stored the WeChat data.
        System.setProperty(WECHAT, "{\"openid\":\"wx-3\",\"nickname\":\"微信小明\",\"icon\":\"http://127.0.0.1:18080/static/avatar.png\",\"gender\":\"1\"}");
        FragmentMyBinding my = openMy(TaskServer.PHONE_MEMBER);
        // This member has no WeChat linked, so the prompt appears; its OK authorizes with the
        // account in the property.
        Backend.click(popup(R.id.ok_but));
        Backend.waitUntil(() -> "微信小明".equals(my.myUserName.getText().toString()));
        assertEquals("微信授权成功", ShadowToast.getTextOfLatestToast());

        PersonalInformationActivity info = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        Backend.waitUntil(() -> "女".equals(info.getBinding().gender.nestViewRightTv.getText().toString()));
        // Once the account is linked, the prompt does not come back.
        assertEquals(null, popupView(R.id.ok_but));
    }

    /** J53 rules: with no WeChat client the OK only toasts and nothing is linked; a plain member shows no VIP badge. */
    @Test
    public void wechatUnavailableLinksNothing() {
        FragmentMyBinding my = openMy(TaskServer.PHONE_MEMBER);
        assertEquals(View.GONE, my.vipTypeTv.getVisibility());
        assertEquals(View.GONE, my.vipTimeTv.getVisibility());
        Backend.click(popup(R.id.ok_but));
        assertEquals("客户端不可用", ShadowToast.getTextOfLatestToast());
        // A second of main-looper time lets the prompt close after the toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(null, popupView(R.id.ok_but));
        // Refreshing brings the prompt back, because nothing was linked.
        my.refreshLayout.autoRefresh();
        Backend.waitUntil(() -> popupView(R.id.ok_but) != null);
        assertEquals("下级用户", my.myUserName.getText().toString());
    }

    /** J54: nickname, gender, birthday, occupation and education are edited, saved on leaving and shown again; leaving before the profile has come in saves nothing. */
    @Test
    public void editProfileSavesAndShowsAgain() {
        Backend.logIn(TaskServer.PHONE_DEMO);
        // Only created, the screen has not shown the profile yet: Back closes it without sending the placeholders.
        PersonalInformationActivity early = Robolectric.buildActivity(PersonalInformationActivity.class).create().get();
        early.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(early.isFinishing());
        // Lets any request the early screen might have sent finish first, so a save of the
        // placeholders would show up in the next screen.
        Backend.waitForAnswers();
        PersonalInformationActivity screen = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        ActivityPersonalInformationBinding b = screen.getBinding();
        // The seeded nickname appearing marks that the profile has loaded, so a late answer cannot
        // overwrite the edits below.
        Backend.waitUntil(() -> "演示用户".equals(b.nickname.nestViewRightTv.getText().toString()));

        Backend.click(b.nickname.nestView);
        ((EditText) popup(R.id.edit_edpv)).setText("  新昵称 ");
        Backend.click(popup(R.id.ok_edpv));
        // The popup trims the text, so the padded input is shown and saved without its spaces.
        assertEquals("新昵称", b.nickname.nestViewRightTv.getText().toString());
        // Values are wheel positions: 1 on the gender wheel gives 女, and 2 on the profession and
        // education wheels gives the labels checked after reopening.
        pick(b.gender.nestView, 1);
        pick(b.profession.nestView, 2);
        pick(b.education.nestView, 2);
        // Taking the year from the clock keeps the expected text in step with the picker; year,
        // month 1 and day 1 show as that year followed by -01-01.
        int year = Calendar.getInstance().get(Calendar.YEAR) - 30;
        pick(b.birthday.nestView, year, 1, 1);
        assertEquals(year + "-01-01", b.birthday.nestViewRightTv.getText().toString());

        // Leaving the screen is what saves, and the checks below read a new screen so the values
        // must come back from the server.
        Backend.click(b.title.titleReturn);
        Backend.waitUntil(screen::isFinishing);
        ActivityPersonalInformationBinding again = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get().getBinding();
        Backend.waitUntil(() -> "新昵称".equals(again.nickname.nestViewRightTv.getText().toString()));
        assertEquals("女", again.gender.nestViewRightTv.getText().toString());
        assertEquals(year + "-01-01", again.birthday.nestViewRightTv.getText().toString());
        assertEquals("专业技术人员", again.profession.nestViewRightTv.getText().toString());
        assertEquals("高等教育", again.education.nestViewRightTv.getText().toString());
    }

    /** J54 rule: an empty nickname is refused with a toast and the popup stays open. */
    @Test
    public void emptyNicknameIsRefused() {
        Backend.logIn(TaskServer.PHONE_DEMO);
        ActivityPersonalInformationBinding b = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get().getBinding();
        Backend.waitUntil(() -> "演示用户".equals(b.nickname.nestViewRightTv.getText().toString()));
        Backend.click(b.nickname.nestView);
        ((EditText) popup(R.id.edit_edpv)).setText("   ");
        Backend.click(popup(R.id.ok_edpv));
        // The toast shows the blank nickname was refused after trimming.
        assertEquals("昵称不能为空！", ShadowToast.getTextOfLatestToast());
        // The popup is still shown, so the user can correct the name.
        assertTrue(popupView(R.id.edit_edpv) != null);
        assertEquals("演示用户", b.nickname.nestViewRightTv.getText().toString());
    }

    /** J55 + J56: settings show the service contacts and clear the cache; About shows the version and opens the stored H5 pages from the server. */
    @Test
    public void settingsAboutAndWebPages() throws Exception {
        // StartActivity is run to its finish before login, as at app launch.
        Backend.waitUntil(Robolectric.buildActivity(StartActivity.class).setup().get()::isFinishing);
        Backend.logIn(TaskServer.PHONE_DEMO);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Backend.waitUntil(() -> settings.getBinding().servicePhone.getText().toString().contains("400-000-0000"));
        assertEquals("客服QQ：100000", settings.getBinding().serviceQq.getText().toString());
        assertEquals("到帐时间:1-3个工作日", settings.getBinding().contentCashOutTime.getText().toString());
        Backend.click(settings.getBinding().clearCache.nestView);
        // The cache-clearing entry only toasts and starts no screen.
        assertEquals("清除缓存成功！", ShadowToast.getTextOfLatestToast());
        Backend.click(settings.getBinding().userAgreement.nestView);
        assertEquals(UserGuideActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        Backend.click(settings.getBinding().aboutUs.nestView);
        Intent about = shadowOf(settings).getNextStartedActivity();

        // open checks that the intent targets the About screen before building it.
        OnAPPActivity app = open(OnAPPActivity.class, about);
        ActivityOnAppBinding b = app.getBinding();
        assertEquals("版本号1.0", b.versionNumber.getText().toString());
        Backend.waitUntil(() -> b.servicePhone.getText().toString().equals("电话：400-000-0000"));
        Backend.click(b.aboutUs.nestView);
        WedViewActivity page = open(WedViewActivity.class, shadowOf(app).getNextStartedActivity());
        // The About page URL comes from MMKV, and the web screen must load exactly that URL.
        String url = MMKV.defaultMMKV().decodeString("URL_ABOUT_US");
        assertEquals("关于我们", page.getBinding().title.titleTv.getText().toString());
        assertEquals(url, shadowOf(page.getBinding().wedview).getLastLoadedUrl());
        // The URL points at the local test server, and fetching it checks that the served page
        // holds the About text.
        assertTrue(url.startsWith(Backend.server.baseUrl()));
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("任务平台连接任务发布者和完成者"));
        }
        Backend.click(b.clearCache.nestView);
        Intent privacy = shadowOf(app).getNextStartedActivity();
        // The started screen takes its page URL from the bundle under WEDVIEW_URL, here the stored
        // privacy statement URL.
        assertEquals(MMKV.defaultMMKV().decodeString("URL_PRIVACY_STATEMENT"), privacy.getBundleExtra("bundle").getString("WEDVIEW_URL"));
    }

    /** J57: the Store tab opens and shows its page. */
    @Test
    public void storeTabOpens() {
        // logIn's result is passed to shadowOf to take the intent login started, which is the main
        // screen's.
        Intent next = shadowOf(Backend.logIn(TaskServer.PHONE_DEMO)).getNextStartedActivity();
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Backend.click(main.getBinding().mainStoreLayout.getRoot());
        Backend.waitUntil(() -> shown(StoreFragment.class) != null);
        // The nav controller's destination confirms the tap switched tabs, not just that a
        // fragment exists.
        assertEquals(R.id.storeFragment, main.navController.getCurrentDestination().getId());
        assertTrue(shown(StoreFragment.class).getView().isShown());
    }

    // ---- helpers

    private FragmentMyBinding openMy(String phone) {
        Intent next = shadowOf(Backend.logIn(phone)).getNextStartedActivity();
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Backend.click(main.getBinding().mainMyLayout.getRoot());
        // The My fragment is created only after the tab tap, so shown is polled until it has a
        // view.
        Backend.waitUntil(() -> shown(MyFragment.class) != null);
        FragmentMyBinding my = ((MyFragment) shown(MyFragment.class)).getBinding();
        // A non-empty user name marks that the profile has come in from the server.
        Backend.waitUntil(() -> my.myUserName.getText().length() > 0);
        return my;
    }

    private Fragment shown(Class<? extends Fragment> type) {
        // The tabs' pages are child fragments of the primary navigation fragment. Fragments
        // without a view are skipped as not yet shown, and null means none is shown.
        for (Fragment f : main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f;
        }
        return null;
    }

    private static <A extends Activity> A open(Class<A> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for a shown popup window holding the view (BasePopup shows it on a delayed post), and returns the view. */
    private static View popup(int id) {
        Backend.waitUntil(() -> {
            // BasePopup shows its window on a delayed post, so each poll advances the main looper
            // 100 ms to let it run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return popupView(id) != null;
        });
        return popupView(id);
    }

    /** A view in a shown popup window, or null. */
    private static View popupView(int id) {
        // Returns null when no shown window holds the id, which the tests use to check that a
        // popup has closed.
        return Backend.windowView(id);
    }

    /** Taps the row, turns the picker dialog's wheels to the values and confirms. */
    private static void pick(View row, int... values) {
        Backend.click(row);
        // The tapped row opened an AlertDialog, and its wheels are found by walking its view tree.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), wheels);
        // Values go to the wheels in tree order, so the birthday call's year, month and day fill
        // its three wheels in turn.
        for (int i = 0; i < values.length; i++) wheels.get(i).setValue(values[i]);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waiting for the dialog to close lets the row's text update before the caller checks it.
        Backend.waitUntil(() -> !dialog.isShowing());
    }

    private static void collect(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) {
            // Recurses through every child, so wheels nested at any depth are collected.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static View row(RecyclerView rc, int position) {
        // An AT_MOST height of 4000 lets the list grow tall enough that every row, including row 4
        // of the tools, is laid out and has a holder.
        rc.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rc.layout(0, 0, 480, rc.getMeasuredHeight());
        return rc.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String labels(RecyclerView rc, int id) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < rc.getAdapter().getItemCount(); i++) {
            // Each item goes through row, so the list is measured again for each one; a row
            // missing the id throws.
            s.append(i == 0 ? "" : " ").append(((android.widget.TextView) row(rc, i).findViewById(id)).getText());
        }
        return s.toString();
    }
}
