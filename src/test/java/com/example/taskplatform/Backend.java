package com.example.taskplatform;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import backend.TaskServer;

/** The replacement backend on the loopback port the app's base-URL setting names, shared by all tests. */
public final class Backend {
    public static final TaskServer server = TaskServer.start("127.0.0.1", 18080);

    private Backend() {
    }

    /** Runs the main looper until the condition holds (the app's requests finish on it), for up to 10 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
