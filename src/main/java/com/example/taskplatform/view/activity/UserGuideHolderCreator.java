package com.example.taskplatform.view.activity;

import app.task.adapter.BackgroundImageHolder;

import f.k.a.b.a;
import f.k.a.b.b;

public final class UserGuideHolderCreator<VH extends b<Object>> implements a<b<?>> {
    public static final UserGuideHolderCreator INSTANCE = new UserGuideHolderCreator<>();

    /**
     * Each call returns a new BackgroundImageHolder, so no holder is shared.
     */
    @Override
    public b<?> a() {
        return new BackgroundImageHolder();
    }
}
