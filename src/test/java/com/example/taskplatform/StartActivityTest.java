/*
 * Checks a first launch against a fresh local server. The splash must fetch the app settings, save
 * them to MMKV and hand a logged-out user to the login screen.
 */
package com.example.taskplatform;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.taskplatform.view.startActivity.LogInActivity;
import com.example.taskplatform.view.startActivity.StartActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Before
    public void setUp() {
        // A new server with only the seed data, pointed to by the app, for every test.
        Backend.start();
    }

    /** J1: the splash fetches app_info, stores its URLs and sends a logged-out user to login. */
    @Test
    public void startStoresAppInfoAndOpensLoginWhenLoggedOut() {
        String base = Backend.server.baseUrl();
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The splash finishes only after its request is answered, so this also waits for the
        // stored values.
        Backend.waitUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LogInActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("8", MMKV.defaultMMKV().decodeString("SYSTEM_ID"));
        // The stored URL begins with this run's base URL, which shows it came from the server's
        // answer and follows its port.
        assertEquals(true, MMKV.defaultMMKV().decodeString("URL_USER_AGREEMENT").startsWith(base));
    }
}
