/*
 * Shows the earnings ranking in a RecyclerView above three fixed top-three slots, backed by
 * RankingListViewModel. initView wires an adapter to mListData. initData builds the page request
 * and triggers the load. initVM's observer refills that same list and refreshes the adapter. The
 * observer depends on mListData and mAdapter staying the objects created at construction and in
 * initView, since the adapter reads the list it was given.
 */
package com.example.taskplatform.view.fragment.RankingListFragment;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.model.ErrorBody;
import app.helpers.AppUtils;
import com.example.taskplatform.base.BaseFragment;
import com.example.taskplatform.databinding.OrderQuantityFragmentBinding;
import com.example.taskplatform.model.CashLogList;
import com.example.taskplatform.view.adapter.RankingListAdapter;
import com.example.taskplatform.viewmodel.RankingListViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Map;

/**
 * Same layout and view model as OrderQuantityFragment, but it loads through initEarningsRanking and sends no
 * sort key.
 */
public final class OrdersMakeMoneyFragment extends BaseFragment<RankingListViewModel, OrderQuantityFragmentBinding, Object> {
    private RankingListAdapter mAdapter;
    /**
     * Nothing in this class advances it, so each result in initVM replaces the displayed rows
     * instead of appending.
     */
    private int page = 1;
    private final int pageSize = 10;
    private ArrayList<CashLogList> mListData = new ArrayList<>();
    /**
     * The one initial entry is dropped by the clear in requestData before the first request.
     */
    private final Map<String, String> mDetailListMap = MapsKt.mutableMapOf(new Pair<>("", ""));

    public OrdersMakeMoneyFragment() {
        super(OrderQuantityFragmentBinding::inflate);
    }

    /**
     * Rebuilds the map from scratch with only page and page_size, then asks the view model to load
     * through initEarningsRanking.
     */
    private void requestData(int page, int pageSize) {
        // Clearing first means the map holds exactly page and page_size for each call, e.g. page 1
        // and page_size 10 give {"page"="1", "page_size"="10"}.
        this.mDetailListMap.clear();
        this.mDetailListMap.put("page", String.valueOf(page));
        this.mDetailListMap.put("page_size", String.valueOf(pageSize));
        getVm().initEarningsRanking();
    }

    @Override
    public void errorResult(ErrorBody errorBody) {
        super.errorResult(errorBody);
    }

    @Override
    public void initClick() {
        RankingListAdapter rankingListAdapter = this.mAdapter;
        if (rankingListAdapter != null) {
            // The callback just returns Unit.INSTANCE to satisfy the Kotlin function type, so
            // tapping a row has no effect.
            rankingListAdapter.itemClick(position -> Unit.INSTANCE);
        }
    }

    @Override
    public void initData() {
        requestData(this.page, this.pageSize);
    }

    @Override
    public void initVM() {
        getVm().getListLiveData().observe(this, base -> {
            // For page 1 the old rows are dropped; for any other page the new rows would be
            // appended after them.
            if (this.page == 1) {
                ArrayList<CashLogList> oldList = this.mListData;
                if (oldList != null) {
                    oldList.clear();
                }
            }
            ArrayList<CashLogList> list = this.mListData;
            if (list != null) {
                // Mutating this list rather than assigning a new one keeps the adapter, which
                // holds the same reference, in sync.
                list.addAll(base.getList());
            }
            RankingListAdapter rankingListAdapter = this.mAdapter;
            // Skipped if the adapter was never created, leaving the data updated but nothing
            // redrawn.
            if (rankingListAdapter != null) {
                rankingListAdapter.notifyDataSetChanged();
            }
            // Top three entries are filled with fixed sample data
            OrderQuantityFragmentBinding binding = getBinding();
            AppUtils.loadImage(binding.image1, "http://cdn.example/ranking/14.jpg");
            binding.tv1.setText("100003");
            binding.nameTv1.setText("\u5f20\u4e09");
            binding.amountTv1.setText("300.00\u5143");
            AppUtils.loadImage(binding.image2, "http://cdn.example/ranking/15.jpg");
            binding.tv2.setText("100100");
            binding.nameTv2.setText("\u674e\u56db");
            binding.amountTv2.setText("240.00\u5143");
            AppUtils.loadImage(binding.image3, "http://cdn.example/ranking/16.jpg");
            binding.tv3.setText("100017");
            binding.nameTv3.setText("\u738b\u4e94");
            binding.amountTv3.setText("160.00\u5143");
        });
    }

    @Override
    public void initView() {
        OrderQuantityFragmentBinding binding = getBinding();
        FragmentActivity activity = getActivity();
        RankingListAdapter rankingListAdapter = null;
        if (activity != null) {
            // Passes 0 as the last argument, where OrderQuantityFragment passes 1.
            rankingListAdapter = new RankingListAdapter(activity, this.mListData, 0);
        }
        this.mAdapter = rankingListAdapter;
        RecyclerView recyclerView = binding.rc;
        recyclerView.setAdapter(this.mAdapter);
        // The layout manager uses getActivity() again, so a missing activity affects this call as
        // well as the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void lazyLoadData() {
    }
}
