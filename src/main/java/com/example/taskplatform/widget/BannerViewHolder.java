package com.example.taskplatform.widget;

import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * A banner page holder of the app: createView builds the page once, onBind shows one item of the
 * list handed to the banner.
 */
public interface BannerViewHolder extends MZViewHolder<Object> {
}
