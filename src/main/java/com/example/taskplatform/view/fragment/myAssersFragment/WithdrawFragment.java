/*
 * Lists the records fetched through MyAssetsViewModel.getUserCashOut, ten per page, and sends only
 * page and page_size. The refresh and load-more listeners set the page field and call requestData.
 * The observer from initVM clears mListData when page is 1, appends each response's list and
 * notifies the adapter. If a request fails, errorResult undoes a load-more's increment and closes
 * both indicators as failed.
 */
package com.example.taskplatform.view.fragment.myAssersFragment;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.model.ErrorBody;
import com.example.taskplatform.base.BaseAdapter;
import com.example.taskplatform.base.BaseFragment;
import com.example.taskplatform.databinding.FragmentAllBinding;
import com.example.taskplatform.model.CashLogList;
import com.example.taskplatform.model.CashLogListBase;
import com.example.taskplatform.view.adapter.CashLogListAdapter;
import com.example.taskplatform.viewmodel.MyAssetsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Map;

public final class WithdrawFragment extends BaseFragment<MyAssetsViewModel, FragmentAllBinding, Object> {
    /**
     * Current page, starting at 1; it is reset to 1 by refresh and raised by one on each
     * load-more.
     */
    private int page;
    private final int pageSize;
    private CashLogListAdapter mAdapter;
    private ArrayList<CashLogList> mListData;
    private final Map<String, String> mDetailListMap;

    public WithdrawFragment() {
        super(WithdrawBindingInflater.INSTANCE);
        this.page = 1;
        this.pageSize = 10;
        this.mListData = new ArrayList<>();
        // The empty-key pair is only a starting entry; requestData clears the map before every
        // request, so it is never sent.
        this.mDetailListMap = MapsKt.mutableMapOf(new Pair<>("", ""));
    }


    private void requestData(int page, int pageSize) {
        // Clearing first leaves exactly page and page_size in the map for each call.
        this.mDetailListMap.clear();
        this.mDetailListMap.put("page", String.valueOf(page));
        this.mDetailListMap.put("page_size", String.valueOf(pageSize));
        this.getVm().getUserCashOut(this.mDetailListMap, false);
    }

    public void initVM() {
        this.getVm().getMgetUserCashOutLiveData().observe(this, new Observer() {
            public void onChanged(Object it) {
                CashLogListBase dataBean = (CashLogListBase) it;
                // The observer does not know which gesture triggered the response, so it ends both
                // the refresh and the load-more indicator.
                WithdrawFragment.this.getBinding().refreshLayout.finishRefresh();
                WithdrawFragment.this.getBinding().refreshLayout.finishLoadMore(true);
                // The page value is read at response time. If page is 4 and the user refreshes,
                // page becomes 1 and this response clears the list first, so stale rows are
                // dropped instead of duplicated.
                if (page == 1) {
                    ArrayList list = mListData;
                    if (list != null) {
                        list.clear();
                    }
                }

                ArrayList list = mListData;
                if (list != null) {
                    list.addAll(dataBean.getList());
                }

                RecyclerView.Adapter adapter = mAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

            }
        });
    }

    public void initView() {
        FragmentAllBinding binding = this.getBinding();
        CashLogListAdapter adapter;
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // With no attached activity mAdapter stays null, and both the observer and initClick
            // skip it.
            adapter = new CashLogListAdapter(activity, this.mListData);
        } else {
            adapter = null;
        }

        this.mAdapter = adapter;
        RecyclerView recyclerView = binding.rc;
        recyclerView.setAdapter(this.mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));

        binding.refreshLayout.setNestedScrollingEnabled(true);
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        // the refresh listener is stored in the layout's field directly
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public final void onRefresh(RefreshLayout it) {
                page = 1;
                requestData(page, pageSize);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            public final void onLoadMore(RefreshLayout it) {
                (page)++;
                requestData(page, pageSize);
            }
        });
    }

    public void initClick() {
        // Registers the handler only if initView has already created the adapter.
        BaseAdapter adapter = this.mAdapter;
        if (adapter != null) {
            adapter.itemClick(WithdrawItemClickHandler.INSTANCE);
        }

    }

    public void initData() {
        // Requests the current page, which is 1 for a newly created fragment.
        this.requestData(this.page, this.pageSize);
    }

    public void lazyLoadData() {
    }

    public void errorResult(ErrorBody errorResult) {
        super.errorResult(errorResult);
        // A failed load-more gives its page back, so the next one asks for that page again.
        if (this.getBinding().refreshLayout.isLoading()) page--;
        // Passing false ends whichever indicator is active as failed.
        this.getBinding().refreshLayout.finishRefresh(false);
        this.getBinding().refreshLayout.finishLoadMore(false);
    }

}
