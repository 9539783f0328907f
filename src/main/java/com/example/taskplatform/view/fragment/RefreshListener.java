/*
 * Handles pull-to-refresh on the home screen by reloading page 1 and restoring load-more.
 */
package com.example.taskplatform.view.fragment;

import android.view.View;

import com.example.taskplatform.databinding.FragmentHomeBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class RefreshListener implements OnRefreshListener {
    public final FragmentHomeBinding binding;
    public final HomeFragment fragment;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Setting page to 1 makes the task observer clear the list before adding the new items, so
        // refresh replaces the list instead of appending to it.
        this.fragment.page = 1;
        this.fragment.requestData(this.fragment.page, this.fragment.pageSize);
        // Undoes the setEnableLoadMore(false) and visible "more" link that LoadMoreListener sets once it reaches
        // the page cap.
        this.binding.refreshLayout.setEnableLoadMore(true);
        this.binding.moreText.setVisibility(View.GONE);
    }

    public RefreshListener(FragmentHomeBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
