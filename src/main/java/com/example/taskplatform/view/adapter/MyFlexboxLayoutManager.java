/*
 * A flexbox layout manager that turns any incoming layout params into flexbox params, keeping as
 * much of the source as its type allows.
 */
package com.example.taskplatform.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

// 将传入的 LayoutParams 转换为 FlexboxLayoutManager.LayoutParams
public final class MyFlexboxLayoutManager extends FlexboxLayoutManager {

    public MyFlexboxLayoutManager(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        // The checks run from the most specific type to the least: RecyclerView params, then
        // margin params, then plain params, so size and margins carry over where the source has
        // them.
        return lp instanceof RecyclerView.LayoutParams ? new FlexboxLayoutManager.LayoutParams((RecyclerView.LayoutParams) lp) : (lp instanceof ViewGroup.MarginLayoutParams) ? new FlexboxLayoutManager.LayoutParams((ViewGroup.MarginLayoutParams) lp) : new FlexboxLayoutManager.LayoutParams(lp);
    }

}
