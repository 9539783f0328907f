package com.example.taskplatform.view.activity;

import com.example.taskplatform.model.SendSmsCodeBase;

import d.n.s;

import g.o.b.i_2;

public final class UserGuideDoneObserver<T> implements s {
    public static final UserGuideDoneObserver INSTANCE = new UserGuideDoneObserver<>();

    @Override
    public void a(Object o) {
        // The cast fixes the expected new-user-done payload type; the value itself is not used.
        SendSmsCodeBase sendSmsCodeBase = (SendSmsCodeBase) o;
        // Only the argument check of an inlined log call remains
        i_2.f("0000000000000", "message");
    }
}
