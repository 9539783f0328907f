/*
 * Shows the cash log as a paged list that supports pull-to-refresh and load-more. initView
 * attaches an adapter over mListData to the RecyclerView and routes both gestures to requestData,
 * which fills the query map and asks the view model for one page; initData fetches the first page.
 * Results come back through the LiveData observed in initVM, which replaces the rows when page is
 * 1 and appends them otherwise. errorResult stops both indicators. The page field is the state
 * shared by the code that sends requests and the code that handles results.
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

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Map;

public final class AllFragment
        extends BaseFragment<MyAssetsViewModel, FragmentAllBinding, Object> {

    /**
     * Handed to the adapter in initView; onChanged changes this list in place and then notifies
     * the adapter, so the field itself is never reassigned.
     */
    private ArrayList<CashLogList> mListData = new ArrayList<>();

    /**
     * 1-based page of the latest request; reset to 1 on pull-to-refresh and raised by one on each
     * load-more, which gives it back if it fails.
     */
    private int page = 1;

    /**
     * Rows asked for per request, sent as page_size.
     */
    private final int pageSize = 10;

    /**
     * Reused for every request; requestData clears it before filling it, so the starting empty-key
     * entry never reaches getCashLog.
     */
    private final Map<String, String> mDetailListMap = MapsKt.mutableMapOf(
            new Pair<>("", ""));

    public AllFragment() {
        super(AllFragmentInflater.INSTANCE);
    }

    private CashLogListAdapter mAdapter;

    /**
     * 请求数据
     */
    private final void requestData(int pageNumber, int size) {
        mDetailListMap.clear();
        mDetailListMap.put("page", String.valueOf(pageNumber));
        mDetailListMap.put("page_size", String.valueOf(size));
        // Only page and page_size are sent, with no type key, which is what sets this list apart
        // from the typed ones.
        getVm().getCashLog(mDetailListMap, false);
    }

    @Override
    public void initView() {
        FragmentAllBinding binding = getBinding();
        FragmentActivity activity = getActivity();
        // Stays null when the fragment has no activity; initClick and onChanged check for null
        // before using it.
        mAdapter = activity != null ? new CashLogListAdapter(activity, mListData) : null;
        RecyclerView rc = binding.rc;
        rc.setAdapter(mAdapter);
        rc.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.refreshLayout.setNestedScrollingEnabled(true);
        SmartRefreshLayout smartRefreshLayout = binding.refreshLayout;
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public final void onRefresh(RefreshLayout it) {
                // Going back to 1 makes onChanged replace the list instead of appending to it.
                page = 1;
                requestData(page, pageSize);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public final void onLoadMore(RefreshLayout it) {
                // For example, with pages 1 and 2 shown, page becomes 3 and the request asks for
                // page=3, page_size=10.
                page = page + 1;
                requestData(page, pageSize);
            }
        });
    }

    @Override
    public void errorResult(ErrorBody errorResult) {
        super.errorResult(errorResult);
        // A failed load-more gives its page back, so the next one asks for that page again.
        if (getBinding().refreshLayout.isLoading()) page--;
        // Both indicators are closed because only one of them is running, and false marks the
        // attempt as failed.
        getBinding().refreshLayout.finishRefresh(false);
        getBinding().refreshLayout.finishLoadMore(false);
    }

    @Override
    public void initClick() {
        BaseAdapter adapter = mAdapter;
        if (adapter != null) {
            // The callback receives the tapped position and does nothing with it.
            adapter.itemClick(AllFragmentItemClick.INSTANCE);
        }
    }

    @Override
    public void initData() {
        // The first load uses the starting page of 1, so its result fills an empty list.
        requestData(page, pageSize);
    }

    @Override
    public void initVM() {
        getVm().getMCashLogListLiveData().observe(this, new Observer() {
            @Override
            public void onChanged(Object result) {
                // The cast relies on the view model posting CashLogListBase values to this
                // LiveData.
                CashLogListBase data = (CashLogListBase) result;
                getBinding().refreshLayout.finishRefresh();
                getBinding().refreshLayout.finishLoadMore(true);
                // The choice depends on the current page, not on the request that produced the
                // result: page 1 means refresh or first load, so old rows are dropped first.
                if (page == 1) {
                    ArrayList list = mListData;
                    if (list != null) list.clear();
                }
                ArrayList list = mListData;
                // Rows from every later page are appended after the ones already shown.
                if (list != null) list.addAll(data.getList());
                RecyclerView.Adapter adapter = mAdapter;
                if (adapter != null) adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void lazyLoadData() {
    }
}
