/*
 * Supplies page holders to the banner in UserGuideActivity: each createViewHolder call returns a
 * new BackgroundImageHolder, and INSTANCE is the single creator passed to setPages.
 */
package com.example.taskplatform.view.activity;

import app.task.adapter.BackgroundImageHolder;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

public final class UserGuideHolderCreator<VH extends MZViewHolder<Object>> implements MZHolderCreator<MZViewHolder<?>> {
    public static final UserGuideHolderCreator INSTANCE = new UserGuideHolderCreator<>();

    @Override
    public MZViewHolder<?> createViewHolder() {
        return new BackgroundImageHolder();
    }
}
