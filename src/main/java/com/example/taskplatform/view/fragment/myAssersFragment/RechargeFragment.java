/*
 * Shows a paged list of cash log entries requested with type "1", ten per page. The
 * pull-to-refresh and load-more listeners set the shared page counter and call requestData, which
 * asks MyAssetsViewModel for that page. The observer registered in initVM then either replaces or
 * extends mListData and redraws the adapter. When a request fails, errorResult rolls back a
 * load-more's page increment and ends both indicators as failed.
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

public final class RechargeFragment extends BaseFragment<MyAssetsViewModel, FragmentAllBinding, Object> {
    private final String type;
    /**
     * Page number of the latest request, starting at 1; refresh resets it and load-more advances
     * it before requesting.
     */
    private int page;
    private final int pageSize;
    private CashLogListAdapter mAdapter;
    private ArrayList<CashLogList> mListData;
    private final Map<String, String> mDetailListMap;

    public RechargeFragment() {
        super(RechargeBindingInflater.INSTANCE);
        this.page = 1;
        this.pageSize = 10;
        this.mListData = new ArrayList<>();
        this.type = "1";
        // The placeholder empty-key entry never reaches a request, because requestData clears the
        // map before filling it.
        this.mDetailListMap = MapsKt.mutableMapOf(new Pair<>("", ""));
    }


    private void requestData(int page, int pageSize) {
        // Clearing first makes each call send exactly page, page_size and type, with nothing left
        // over from the previous request.
        this.mDetailListMap.clear();
        this.mDetailListMap.put("page", String.valueOf(page));
        this.mDetailListMap.put("page_size", String.valueOf(pageSize));
        this.mDetailListMap.put("type", this.type);
        this.getVm().getCashLog(this.mDetailListMap, false);
    }

    public void initVM() {
        this.getVm().getMCashLogListLiveData().observe(this, new Observer() {
            public void onChanged(Object it) {
                CashLogListBase dataBean = (CashLogListBase) it;
                // Both indicators are ended because the observer cannot tell whether a refresh or
                // a load-more produced this response.
                RechargeFragment.this.getBinding().refreshLayout.finishRefresh();
                RechargeFragment.this.getBinding().refreshLayout.finishLoadMore(true);
                // This reads the page field when the response arrives, not the page that was
                // requested. For example, after two load-mores page is 3; a refresh sets it to 1,
                // and that response empties the list before adding, so the old rows are replaced
                // rather than appended.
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
            // Without an attached activity no adapter is made and mAdapter stays null, so the
            // observer and initClick skip their adapter steps.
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
            public final void onRefresh(RefreshLayout it) {
                page = 1;
                requestData(page, pageSize);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            public final void onLoadMore(RefreshLayout it) {
                // Incremented before the request so that page 2 follows page 1; errorResult
                // decrements it again if this load fails.
                ++page;
                requestData(page, pageSize);
            }
        });
    }

    public void initClick() {
        // Has an effect only once initView has created the adapter; otherwise no click handler is
        // registered.
        BaseAdapter adapter = this.mAdapter;
        if (adapter != null) {
            adapter.itemClick(RechargeItemClickHandler.INSTANCE);
        }

    }

    public void initData() {
        // Uses the current page, which is 1 on a fresh fragment.
        this.requestData(this.page, this.pageSize);
    }

    public void lazyLoadData() {
    }

    public void errorResult(ErrorBody errorResult) {
        super.errorResult(errorResult);
        // A failed load-more gives its page back, so the next one asks for that page again.
        if (this.getBinding().refreshLayout.isLoading()) --page;
        // The false arguments end the indicators as failed rather than successful.
        this.getBinding().refreshLayout.finishRefresh(false);
        this.getBinding().refreshLayout.finishLoadMore(false);
    }

}
