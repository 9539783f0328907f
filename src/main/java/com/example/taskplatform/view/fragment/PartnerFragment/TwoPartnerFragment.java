/*
 * Shows a paged, pull-to-refresh list of subordinates requested with type 2. The view model
 * receives requests that requestData builds from the page counter, the fixed page size and the
 * type. Refresh and load-more gestures set that counter before each request. The observer
 * registered in initVM ends the gesture and either replaces the rows on page 1 or appends to them,
 * then redraws the adapter. On failure, errorResult closes both gestures and undoes the page step
 * of a failed load-more, so paging resumes at the same page.
 */
package com.example.taskplatform.view.fragment.PartnerFragment;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.model.ErrorBody;
import com.example.taskplatform.base.BaseFragment;
import com.example.taskplatform.databinding.FragmentAllBinding;
import com.example.taskplatform.model.MySubordinateBase;
import com.example.taskplatform.model.MySubordinateList;
import com.example.taskplatform.view.adapter.MyPartnerAdapter;
import com.example.taskplatform.viewmodel.PartnerViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Map;

public final class TwoPartnerFragment extends BaseFragment<PartnerViewModel, FragmentAllBinding, Object> {
    /**
     * Rows passed to the adapter at construction; the observer mutates this list in place and then
     * notifies the adapter.
     */
    private ArrayList<MySubordinateList> mListData = new ArrayList<>();
    /**
     * Page counter, starting at 1; the observer compares it with 1 to decide whether incoming rows
     * replace or extend the list.
     */
    private int page = 1;
    private final int pageSize = 10;
    /**
     * Sent as the "type" parameter of each request; only this value differs from the type 1
     * fragment.
     */
    private final int type = 2;
    /**
     * Cleared at the start of every request, so only the three parameters that requestData writes
     * are sent.
     */
    private final Map<String, String> mRequestListMap = MapsKt.mutableMapOf(
            new Pair<>("", "")
    );

    private MyPartnerAdapter mAdapter;

    public TwoPartnerFragment() {
        super(TwoPartnerFragmentBindingInflater.INSTANCE);
    }

    @Override
    public void initView() {
        FragmentAllBinding binding = getBinding();
        FragmentActivity activity = getActivity();
        // Left null if the fragment is detached, so the list gets no adapter and later
        // notifications are skipped.
        MyPartnerAdapter myPartnerAdapter = null;
        if (activity != null) {
            myPartnerAdapter = new MyPartnerAdapter(activity, this.mListData);
        }
        this.mAdapter = myPartnerAdapter;
        RecyclerView rc = binding.rc;
        rc.setAdapter(this.mAdapter);
        rc.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.refreshLayout.setNestedScrollingEnabled(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public final void onRefresh(RefreshLayout it) {
                // The observer keys its clear-and-replace branch on page 1, so this reset makes a
                // refresh discard stale rows.
                TwoPartnerFragment.this.page = 1;
                TwoPartnerFragment.this.requestData(TwoPartnerFragment.this.page, TwoPartnerFragment.this.pageSize);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public final void onLoadMore(RefreshLayout it) {
                // Example: if pages 1 and 2 are loaded, this asks for page 3; on failure,
                // errorResult drops it back to 2.
                TwoPartnerFragment.this.page = TwoPartnerFragment.this.page + 1;
                TwoPartnerFragment.this.requestData(TwoPartnerFragment.this.page, TwoPartnerFragment.this.pageSize);
            }
        });
    }

    @Override
    public void initData() {
        requestData(this.page, this.pageSize);
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void initVM() {
        getVm().getMMySubordinateLiveData().observe(this, new Observer<MySubordinateBase>() {
            @Override
            public void onChanged(MySubordinateBase it) {
                // Both animations are ended on every result, since the observer cannot tell which
                // gesture started the request.
                TwoPartnerFragment.this.getBinding().refreshLayout.finishRefresh();
                TwoPartnerFragment.this.getBinding().refreshLayout.finishLoadMore(true);

                // A first load or refresh starts from an empty list; any later page keeps the
                // existing rows and adds its own.
                if (TwoPartnerFragment.this.page == 1) {
                    ArrayList list = TwoPartnerFragment.this.mListData;
                    if (list != null) {
                        list.clear();
                    }
                }
                ArrayList list = TwoPartnerFragment.this.mListData;
                if (list != null) {
                    list.addAll(it.getList());
                }
                MyPartnerAdapter myPartnerAdapter = TwoPartnerFragment.this.mAdapter;
                if (myPartnerAdapter != null) {
                    myPartnerAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initClick() {

    }

    // Requests one page of subordinates of this tab's type.
    private void requestData(int page, int pageSize) {
        this.mRequestListMap.clear();
        this.mRequestListMap.put("page", String.valueOf(page));
        this.mRequestListMap.put("page_size", String.valueOf(pageSize));
        this.mRequestListMap.put("type", String.valueOf(this.type));
        getVm().mySubordinate(this.mRequestListMap, false);

    }

    @Override
    public void errorResult(ErrorBody errorBody) {
        super.errorResult(errorBody);
        // A failed load-more gives its page back, so the next one asks for that page again.
        if (getBinding().refreshLayout.isLoading()) this.page--;
        // Closed as unsuccessful regardless of which gesture was running, as either may own the
        // failed request.
        getBinding().refreshLayout.finishRefresh(false);
        getBinding().refreshLayout.finishLoadMore(false);
    }

}
