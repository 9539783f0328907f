/*
 * Runs a real cold start under the Robolectric runner. It follows the path from the splash to
 * whichever activity the splash starts, then dumps that screen's visible text to standard output.
 * The target screen is not fixed: its class is read from the started intent, and it is built with
 * that same intent.
 */
package com.example.taskplatform;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.taskplatform.view.startActivity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (not part of the test run): starts the replacement backend, launches
 * StartActivity under Robolectric as a new user would, follows it to the screen it opens and
 * prints that screen with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() {
        // start must come first so the app's requests reach this server.
        System.out.println("Backend: " + Backend.start().baseUrl());
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The splash finishes itself once its start-up request is answered, which is when its next
        // intent exists.
        Backend.waitUntil(start::isFinishing);
        Intent next = shadowOf(start).getNextStartedActivity();
        // Built with the intent itself, so the screen gets whatever extras the splash passed.
        Activity screen = Robolectric.buildActivity(classOf(next), next).setup().get();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Loads the class named in the intent so Robolectric can build the activity; a class
            // that is not found fails the run.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void print(View view) {
        // Skipping a hidden view prunes its whole subtree from the output.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Text comes first, then the hint in parentheses: an empty field with a hint prints as
            // (hint), and a view with neither prints nothing.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() != null ? "(" + text.getHint() + ")" : "";
            if (!shown.isEmpty()) System.out.println("  " + shown);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth first, so texts print in layout order.
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
