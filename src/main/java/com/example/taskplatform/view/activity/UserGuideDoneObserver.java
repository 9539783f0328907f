package com.example.taskplatform.view.activity;

import com.example.taskplatform.model.SendSmsCodeBase;

import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

public final class UserGuideDoneObserver<T> implements Observer {
    public static final UserGuideDoneObserver INSTANCE = new UserGuideDoneObserver<>();

    @Override
    public void onChanged(Object o) {
        // The cast fixes the expected new-user-done payload type; the value itself is not used.
        SendSmsCodeBase sendSmsCodeBase = (SendSmsCodeBase) o;
        // Only the argument check of an inlined log call remains
        Intrinsics.checkParameterIsNotNull("0000000000000", "message");
        // The guide step is recorded, so UserGuideActivity sends it no more.
        MMKV.defaultMMKV().encode("IS_USER_GUIDE", true);
    }
}
