/*
 * Shows a ranking list in a RecyclerView above three fixed top-three slots, with the list fed by
 * RankingListViewModel. initView builds the adapter over mListData. initData fills the request map
 * and asks the view model for the order ranking. initVM observes the view model's list LiveData,
 * refills mListData in place on each emission and notifies the adapter, so the adapter and the
 * fragment must keep sharing that one list object.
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

public final class OrderQuantityFragment extends BaseFragment<RankingListViewModel, OrderQuantityFragmentBinding, Object> {
    private RankingListAdapter mAdapter;
    /**
     * Never changes in this class, so every emission in initVM clears the list before adding to
     * it.
     */
    private int page = 1;
    private final int pageSize = 10;
    private ArrayList<CashLogList> mListData = new ArrayList<>();
    /**
     * Sent as the string "4" under the sort key on every request.
     */
    private final int sort = 4;
    /**
     * Starts with one entry that requestData clears away before it adds its own keys.
     */
    private final Map<String, String> mDetailListMap = MapsKt.mutableMapOf(new Pair<>("", ""));

    public OrderQuantityFragment() {
        super(OrderQuantityFragmentBinding::inflate);
    }

    /**
     * Clears the map first so that keys from an earlier call never linger. It then asks the view
     * model to load through initOrderRanking.
     */
    private void requestData(int page, int pageSize) {
        this.mDetailListMap.clear();
        this.mDetailListMap.put("page", String.valueOf(page));
        this.mDetailListMap.put("page_size", String.valueOf(pageSize));
        this.mDetailListMap.put("sort", String.valueOf(this.sort));
        getVm().initOrderRanking();
    }

    @Override
    public void errorResult(ErrorBody errorBody) {
        super.errorResult(errorBody);
    }

    @Override
    public void initClick() {
        RankingListAdapter rankingListAdapter = this.mAdapter;
        if (rankingListAdapter != null) {
            // The handler only returns Unit.INSTANCE, as the Kotlin function type expects, so a
            // tap changes nothing.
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
            // Clearing only on page 1 would keep earlier rows when later pages arrive; with page
            // fixed at 1, the list is rebuilt from each emission.
            if (this.page == 1) {
                ArrayList<CashLogList> oldList = this.mListData;
                if (oldList != null) {
                    oldList.clear();
                }
            }
            ArrayList<CashLogList> list = this.mListData;
            if (list != null) {
                // Adding to the same list object the adapter was built with is what lets
                // notifyDataSetChanged show the new rows.
                list.addAll(base.getList());
            }
            RankingListAdapter rankingListAdapter = this.mAdapter;
            // Null when initView had no activity, or when data arrives before initView; in that
            // case only the list changes.
            if (rankingListAdapter != null) {
                rankingListAdapter.notifyDataSetChanged();
            }
            // Top three entries are filled with fixed sample data
            OrderQuantityFragmentBinding binding = getBinding();
            AppUtils.loadImage(binding.image1, "http://cdn.example/ranking/11.jpg");
            binding.tv1.setText("100001");
            binding.nameTv1.setText("\u8d75\u516d");
            binding.amountTv1.setText("200");
            AppUtils.loadImage(binding.image2, "http://cdn.example/ranking/12.jpg");
            binding.tv2.setText("100013");
            binding.nameTv2.setText("\u94b1\u4e03");
            binding.amountTv2.setText("190");
            AppUtils.loadImage(binding.image3, "http://cdn.example/ranking/13.jpg");
            binding.tv3.setText("100006");
            binding.nameTv3.setText("\u5b59\u516b");
            binding.amountTv3.setText("184");
        });
    }

    @Override
    public void initView() {
        OrderQuantityFragmentBinding binding = getBinding();
        FragmentActivity activity = getActivity();
        RankingListAdapter rankingListAdapter = null;
        if (activity != null) {
            // The last argument is 1 here and 0 in OrdersMakeMoneyFragment, which is the only
            // difference between the two adapters.
            rankingListAdapter = new RankingListAdapter(activity, this.mListData, 1);
        }
        this.mAdapter = rankingListAdapter;
        RecyclerView recyclerView = binding.rc;
        // With no activity this sets a null adapter, so no rows are drawn even after data arrives.
        recyclerView.setAdapter(this.mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void lazyLoadData() {
    }
}
