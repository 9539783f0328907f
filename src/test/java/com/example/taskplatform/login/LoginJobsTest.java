/*
 * Drives the start and login screens against the local server as a user would. Each test starts a
 * fresh server, then checks the prompts, toasts, stored MMKV session and next activity that each
 * step produces. Backend.logIn and the server's recorded SMS codes connect the screens. Popups are
 * looked up through their own windows because they sit outside the activity's view tree.
 */
package com.example.taskplatform.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.example.taskplatform.Backend;
import com.example.taskplatform.R;
import com.example.taskplatform.databinding.ActivityLogInBinding;
import com.example.taskplatform.view.activity.AccountIsDisabledActivity;
import com.example.taskplatform.view.activity.MainActivity;
import com.example.taskplatform.view.activity.SettingActivity;
import com.example.taskplatform.view.startActivity.LogInActivity;
import com.example.taskplatform.view.startActivity.StartActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.TaskServer;

/** Start and login jobs J2–J6. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    @Before
    public void setUp() {
        Backend.start();
        // The popup library's initializer provider must be set up before any popup can show, such
        // as the update prompt and the progress popup.
        Robolectric.setupContentProvider(razerdp.basepopup.BasePopupInitializer.class);
    }

    private static String nextActivity(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Null when nothing was started, so polling conditions can call it before the screen has
        // moved on.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** J2: a newer version on the server shows the forced prompt; OK downloads it with a progress popup. */
    @Test
    public void forcedUpdateDownloadsTheNewVersion() {
        // The prompt shows the server's version string unchanged.
        Backend.server.releaseVersion("9.9.9");
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The prompt is a popup window, so it is looked up across windows rather than in the
        // activity.
        Backend.waitUntil(() -> Backend.windowView(R.id.nuw_version) != null);
        assertEquals("9.9.9", ((TextView) Backend.windowView(R.id.nuw_version)).getText().toString());
        // A forced update keeps the splash open instead of moving on.
        assertFalse(activity.isFinishing());
        // Runs UpdateOkClick, which sets downManager and downloadId on the activity read below.
        Backend.click(Backend.windowView(R.id.ok_but));
        // The download URL comes from the server's answer, so it follows the server's base URL.
        assertEquals(Backend.server.baseUrl() + "download/app.apk",
                shadowOf(shadowOf(activity.downManager).getRequest(activity.downloadId)).getUri().toString());
        assertNotNull(Backend.windowView(R.id.my_progress));
    }

    /** J3: the code is sent only for a phone number, then the button counts down. */
    @Test
    public void smsCodeNeedsAPhoneThenCountsDown() {
        LogInActivity activity = Robolectric.buildActivity(LogInActivity.class).setup().get();
        ActivityLogInBinding binding = activity.getBinding();
        // With the phone field empty, the first tap fails locally with a toast.
        Backend.click(binding.verificationCodeBut);
        assertEquals("手机号不能为这空", ShadowToast.getTextOfLatestToast());
        binding.phoneEt.setText(TaskServer.PHONE_DEMO);
        Backend.click(binding.verificationCodeBut);
        // Waits for the countdown, which disables the button.
        Backend.waitUntil(() -> !binding.verificationCodeBut.isEnabled());
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        // The server recorded a code for the demo phone, so a request was actually sent.
        assertNotNull(Backend.server.lastSmsCode(TaskServer.PHONE_DEMO));
    }

    /** J4: logging in stores the session and opens the main screen. */
    @Test
    public void loginStoresSessionAndOpensMain() {
        LogInActivity activity = Backend.logIn(TaskServer.PHONE_DEMO);
        MMKV kv = MMKV.defaultMMKV();
        assertTrue(kv.decodeBool("LOGIN"));
        // "2" is the demo phone's user id in the seed, the same id the invite link in MainJobsTest
        // carries.
        assertEquals("2", kv.decodeString("USER_ID"));
        // The session headers are stored as JSON text with a token field.
        assertTrue(kv.decodeString("HEADERS").contains("\"token\""));
        assertEquals(MainActivity.class.getName(), nextActivity(activity));
    }

    /** J4's checks: the agreement box, both fields, then the server's word on a wrong code. */
    @Test
    public void loginChecksAgreementFieldsAndCode() {
        LogInActivity activity = Robolectric.buildActivity(LogInActivity.class).setup().get();
        ActivityLogInBinding binding = activity.getBinding();
        binding.phoneEt.setText(TaskServer.PHONE_DEMO);
        // The agreement is checked before the fields, so this first toast is about the box even
        // with a phone entered.
        Backend.click(binding.logInBut);
        assertEquals("请同意《用户使用协议》及《隐私声明》", ShadowToast.getTextOfLatestToast());
        binding.check.setChecked(true);
        Backend.click(binding.logInBut);
        // Only after the box is ticked are the empty fields caught, with the code still blank.
        assertEquals("手机号,验证码不能为空", ShadowToast.getTextOfLatestToast());
        binding.verificationCodeEt.setText("000000");
        Backend.click(binding.logInBut);
        // The third toast is the server's reply to the wrong code; only its arrival is awaited,
        // not its text.
        Backend.waitUntil(() -> ShadowToast.shownToastCount() == 3);
        assertFalse(activity.isFinishing());
        // A rejected code leaves the stored login flag false.
        assertFalse(MMKV.defaultMMKV().decodeBool("LOGIN"));
    }

    /** J5: a superseded session sends the user back to login; a disabled account to its own screen with the expiry. */
    @Test
    public void staleSessionOpensLoginAndDisabledAccountItsScreen() {
        Backend.logIn(TaskServer.PHONE_DEMO);
        String firstSession = MMKV.defaultMMKV().decodeString("HEADERS");
        // Moves the server's clock on so that the next login is a later one.
        Backend.server.advanceClock(60);
        Backend.logIn(TaskServer.PHONE_DEMO);
        // Restores the first login's headers, now superseded, so MainActivity's requests carry the
        // stale session.
        MMKV.defaultMMKV().encode("HEADERS", firstSession);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polled, because the redirect follows the server's answer.
        Backend.waitUntil(() -> LogInActivity.class.getName().equals(nextActivity(main)));

        Backend.server.advanceClock(60);
        Backend.logIn(TaskServer.PHONE_DEMO);
        // Disabled after a fresh login, so the session is current and only the disabled flag can
        // cause the redirect.
        Backend.server.setDisabled(TaskServer.PHONE_DEMO, true);
        MainActivity banned = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.waitUntil(() -> AccountIsDisabledActivity.class.getName().equals(nextActivity(banned)));
        // Built on its own; its text appears only once its own answer arrives, hence the wait.
        AccountIsDisabledActivity disabled = Robolectric.buildActivity(AccountIsDisabledActivity.class).setup().get();
        Backend.waitUntil(() -> disabled.getBinding().timeTv.getText().toString().contains("解封时间"));
    }

    /** J6: signing out clears the session, closes every screen and shows login. */
    @Test
    public void signOutClearsSessionAndShowsLogin() {
        Backend.logIn(TaskServer.PHONE_DEMO);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // No wait follows, so sign-out must clear the session and finish the screens
        // synchronously.
        setting.getBinding().signOut.performClick();
        assertFalse(MMKV.defaultMMKV().decodeBool("LOGIN"));
        assertEquals("", MMKV.defaultMMKV().decodeString("HEADERS"));
        // Both activities finish, not only the one tapped.
        assertTrue(main.isFinishing() && setting.isFinishing());
        assertEquals(LogInActivity.class.getName(), nextActivity(setting));
    }
}
