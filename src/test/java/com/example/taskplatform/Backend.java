/*
 * Test helpers around a local TaskServer. start gives each test a fresh server and points the
 * app's URL manager at it. The wait methods drive Robolectric's main looper until the app's
 * asynchronous requests have come back. click and logIn act through the app's own views and keep
 * its static tap guard in step with the looper clock, so start must come before any other helper.
 */
package com.example.taskplatform;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import android.os.SystemClock;

import app.api.client.RetrofitClient;
import app.helpers.AppUtils;

import com.example.taskplatform.view.startActivity.LogInActivity;
import com.example.taskplatform.view.startActivity.StartActivity;

import java.lang.reflect.Field;
import com.example.taskplatform.databinding.ActivityLogInBinding;

import java.time.Duration;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import backend.TaskServer;

/** The replacement backend on the loopback port the app's base-URL setting names. */
public final class Backend {
    /**
     * Null until the first start; each start replaces it and stops the previous one.
     */
    public static TaskServer server;

    /**
     * A fresh server with only the seed data; call it before each test. It listens where the app's
     * base-URL setting points (127.0.0.1:18080) unless -Dbackend.port names another port (0: any
     * free one, for runs side by side); the app is pointed there through its URL manager.
     */
    public static TaskServer start() {
        // Stops the previous test's server so the same port is free again.
        if (server != null) server.stop();
        lastClickTime(0L); // the app's tap guard is static; the clock is new for each test
        // Integer.getInteger falls back to 18080 when the property is absent or not a number.
        int port = Integer.getInteger("backend.port", 18080);
        server = TaskServer.start("127.0.0.1", port);
        // Also undoes an offline(true) left behind by an earlier test.
        offline(false);
        return server;
    }

    /** Sends the app's requests to a closed port, as a network failure would, or (false) back to the server. */
    public static void offline(boolean off) {
        // Nothing normally listens on loopback port 1, so every request fails with a connection
        // error.
        RetrofitUrlManager.getInstance().setGlobalDomain(off ? "http://127.0.0.1:1/" : server.baseUrl());
    }

    private Backend() {
    }

    /** Runs the main looper until the condition holds (the app's requests finish on it), for up to 30 s. */
    public static void waitUntil(BooleanSupplier condition) {
        // The deadline is wall-clock time, not looper time, so a condition that never holds fails
        // after about 30 real seconds.
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting");
            // idle runs only what is already due without moving the clock; the 20 ms sleep lets
            // answers from the HTTP threads arrive and post their callbacks.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits as waitUntil does, letting the main looper's clock run on too (delayed posts, animations, layout passes). */
    public static void await(BooleanSupplier condition) {
        // Each round first moves the looper clock by 50 ms, so a post delayed by 1 s is reached
        // after about 20 rounds.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Waits until every request the app has sent is answered and handled, for a screen that asks twice for the same thing. */
    public static void waitForAnswers() {
        waitUntil(() -> {
            // Treats Retrofit's call factory as an OkHttpClient, whose dispatcher counts calls in
            // flight and calls still queued.
            okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) RetrofitClient.retrofit.callFactory()).dispatcher();
            // Zero calls is not enough, because the response callbacks are posted to the main
            // looper and have run only once it is idle.
            return calls.runningCallsCount() + calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
        });
    }

    /** Taps view as a user would: past the app's 500 ms double-tap guard since the last tap. */
    public static void click(View view) {
        // Example: last tap at 1,000 ms with the clock at 1,200 gives wait 300, and the clock
        // moves 301 ms to 1,501, just past the window; after a long pause wait is 0 and the clock
        // moves 1 ms.
        long wait = Math.max(0, lastClickTime(null) + 500 - SystemClock.elapsedRealtime());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(wait + 1));
        view.performClick();
    }

    /** Reads the app's last tap time, or sets it when time is given. */
    private static long lastClickTime(Long time) {
        try {
            // Works only while AppUtils keeps a static long field with this name.
            Field last = AppUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            if (time != null) last.setLong(null, time);
            return last.getLong(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in through the app's own login screen with the SMS code the server sent, as the user does. */
    public static LogInActivity logIn(String phone) {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The splash finishes itself after its start-up request, and only then is its next intent
        // ready.
        waitUntil(start::isFinishing);
        // Built from the intent the splash started, as a real launch would pass it.
        LogInActivity activity = Robolectric.buildActivity(LogInActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        ActivityLogInBinding binding = activity.getBinding();
        binding.phoneEt.setText(phone);
        click(binding.verificationCodeBut);
        // Waits until the server has recorded a code for this phone and the button has gone
        // disabled for its countdown.
        waitUntil(() -> server.lastSmsCode(phone) != null && !binding.verificationCodeBut.isEnabled());
        binding.verificationCodeEt.setText(server.lastSmsCode(phone));
        // Without the ticked agreement box, login stops at a toast before any request.
        binding.check.setChecked(true);
        click(binding.logInBut);
        // Login finishes this activity after storing the session; callers read the next intent
        // from the returned activity.
        waitUntil(activity::isFinishing);
        return activity;
    }

    /** The shown view with this id in the newest window that has one (popups are windows of their own). */
    public static View windowView(int id) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        View found = null;
        // Every root is searched and a later match replaces an earlier one, so the last root
        // holding a visible match wins.
        for (String name : windows.getViewRootNames()) {
            View view = find(windows.getRootView(name), id);
            if (view != null) found = view;
        }
        return found;
    }

    // BasePopup's window root does not look into its children through findViewById.
    private static View find(View view, int id) {
        // An invisible or gone view is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id) return view;
        if (!(view instanceof ViewGroup)) return null;
        // Depth first in child order; the first match is returned.
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }
}
