/*
 * Handles load-more for the home task list, asking for the next page until page 4 and then turning
 * load-more off and showing the "more" link.
 */
package com.example.taskplatform.view.fragment;

import android.view.View;

import com.example.taskplatform.databinding.FragmentHomeBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class LoadMoreListener implements OnLoadMoreListener {
    public final FragmentHomeBinding binding;
    public final HomeFragment fragment;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Load more only up to page 4; after that loading stops and the "more" link is shown
        if (this.fragment.page <= 3) {
            // The page is raised before the request, so from page 3 this requests page 4; if the
            // request fails, HomeFragment.errorResult lowers it again.
            this.fragment.page++;
            this.fragment.requestData(this.fragment.page, this.fragment.pageSize);
            return;
        }
        this.binding.refreshLayout.setEnableLoadMore(false);
        // No request is made past the cap, so the loading indicator is ended here with success.
        this.binding.refreshLayout.finishLoadMore(true);
        this.binding.moreText.setVisibility(View.VISIBLE);
    }

    public LoadMoreListener(FragmentHomeBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
