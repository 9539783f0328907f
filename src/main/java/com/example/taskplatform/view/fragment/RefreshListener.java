package com.example.taskplatform.view.fragment;

import android.widget.TextView;

import com.example.taskplatform.databinding.FragmentHomeBinding;

import f.h.a.b.b.i_2;
import f.h.a.b.f.c_2;

/**
 * Pull-to-refresh: restarts paging from page 1.
 */
public final class RefreshListener implements c_2 {
    public final FragmentHomeBinding binding;
    public final HomeFragment fragment;

    @Override
    public final void a(i_2 refreshLayout) {
        // Page 1 makes the task observer clear the list instead of appending.
        this.fragment.page = 1;
        HomeFragment homeFragment = this.fragment;
        homeFragment.requestData(homeFragment.page, this.fragment.pageSize);
        // Undoes the z(false) and visible "more" link that LoadMoreListener sets once it reaches
        // the page cap.
        this.binding.refreshLayout.z(true);
        TextView textView = this.binding.moreText;
        textView.setVisibility(8);
    }

    public RefreshListener(FragmentHomeBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
