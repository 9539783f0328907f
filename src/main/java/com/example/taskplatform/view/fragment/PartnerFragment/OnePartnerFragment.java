/*
 * Shows a paged, pull-to-refresh list of subordinates requested with type 1. initView builds the
 * adapter and wires the refresh and load-more gestures; each gesture sets the page counter, then
 * calls requestData, which fills the reused parameter map and passes it to the view model. Results
 * come back through the LiveData observer that initVM registers. The observer ends the gesture,
 * clears the rows on page 1 or appends to them otherwise, and redraws the adapter. errorResult
 * ends both gestures as failed and steps the counter back after a failed load-more.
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

public final class OnePartnerFragment extends BaseFragment<PartnerViewModel, FragmentAllBinding, Object> {
    /**
     * Rows handed to the adapter when it is built; the observer only clears it on page 1, so later
     * pages pile up behind the first.
     */
    private ArrayList<MySubordinateList> mListData = new ArrayList<>();
    /**
     * One-based counter that the listeners, the observer and errorResult all share; it must name
     * the page of the request in flight, because the observer reads it to choose between clear and
     * append.
     */
    private int page = 1;
    private final int pageSize = 10;
    private final int type = 1;
    /**
     * Reused for every request; requestData clears it first, so the starting empty-key entry is
     * never sent.
     */
    private final Map<String, String> mRequestListMap = MapsKt.mutableMapOf(
            new Pair<>("", "")
    );
    private MyPartnerAdapter mAdapter;

    public OnePartnerFragment() {
        super(OnePartnerFragmentBindingInflater.INSTANCE);
    }

    @Override
    public void initView() {
        FragmentAllBinding binding = getBinding();
        // Stays null when no activity is attached; the list then has no adapter, and the observer
        // skips its redraw.
        MyPartnerAdapter myPartnerAdapter = null;
        FragmentActivity activity = getActivity();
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
                // Resetting to 1 before the request makes the observer drop the old rows when this
                // result arrives.
                OnePartnerFragment.this.page = 1;
                OnePartnerFragment.this.requestData(OnePartnerFragment.this.page, OnePartnerFragment.this.pageSize);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public final void onLoadMore(RefreshLayout it) {
                // Example: once page 1 is shown, a pull-up makes page 2, and its rows are appended
                // after the first ten.
                OnePartnerFragment.this.page++;
                OnePartnerFragment.this.requestData(OnePartnerFragment.this.page, OnePartnerFragment.this.pageSize);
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
                OnePartnerFragment.this.getBinding().refreshLayout.finishRefresh();
                OnePartnerFragment.this.getBinding().refreshLayout.finishLoadMore(true);
                // Page 1 means a refresh or the first load, so the old rows go; for a later page,
                // such as 3 with pageSize 10, the rows are added after the first 20.
                if (OnePartnerFragment.this.page == 1) {
                    ArrayList list = OnePartnerFragment.this.mListData;
                    if (list != null) {
                        list.clear();
                    }
                }
                ArrayList list = OnePartnerFragment.this.mListData;
                if (list != null) {
                    list.addAll(it.getList());
                }
                MyPartnerAdapter myPartnerAdapter = OnePartnerFragment.this.mAdapter;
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
        // Both gestures are ended as failed, because the failed request may have come from either
        // one.
        getBinding().refreshLayout.finishRefresh(false);
        getBinding().refreshLayout.finishLoadMore(false);
    }
}
