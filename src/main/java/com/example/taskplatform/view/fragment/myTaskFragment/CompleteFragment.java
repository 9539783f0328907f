/*
 * Shows a paged list of the user's tasks, filtered by a fixed type value of 2, in a RecyclerView
 * inside a pull-to-refresh layout. initView builds the adapter over mListData and wires refresh
 * and load-more, which both set the page counter and call requestData. The view model's myTask
 * call reports back through the LiveData observed in initVM, which either replaces or extends the
 * shared list. Failures arrive in errorResult, and tapping a row opens ENDTaskActivity with that
 * row's details.
 */
package com.example.taskplatform.view.fragment.myTaskFragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.model.ErrorBody;
import com.example.taskplatform.base.BaseFragment;
import com.example.taskplatform.databinding.FragmentAllBinding;
import com.example.taskplatform.model.MyTaskList;
import com.example.taskplatform.model.MyTaskListDataBase;
import com.example.taskplatform.view.activity.ENDTaskActivity;
import com.example.taskplatform.view.adapter.MyTaskListAdapter;
import com.example.taskplatform.viewmodel.MyTaskViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Map;

/**
 * 我的任务 - 完成
 */
final public class CompleteFragment extends BaseFragment<MyTaskViewModel, FragmentAllBinding, Object> {
    /**
     * Null when the fragment had no activity at initView time, so each use checks for null first.
     */
    private MyTaskListAdapter mAdapter;
    /**
     * The adapter holds this same list, so rows appear by changing this list and calling
     * notifyDataSetChanged.
     */
    private ArrayList<MyTaskList> mListData = new ArrayList<>();
    /**
     * One parameter map reused by every request; requestData clears it first, so its starting
     * entry is never sent.
     */
    private final Map<String, String> mMyTaskListMap = MapsKt.mutableMapOf(new Pair<>("", ""));
    /**
     * The page most recently requested, starting at 1; onChanged reads it to choose between
     * replacing and appending rows.
     */
    private int page = 1;
    private final int pageSize = 10;
    /**
     * Fixed type value sent with every request to choose which of the user's tasks the server
     * returns.
     */
    private final int type = 2;

    public CompleteFragment() {
        super(CompleteFragmentInflater.INSTANCE);
    }

    @Override
    public void errorResult(ErrorBody errorResult) {
        super.errorResult(errorResult);
        // A failed load-more gives its page back, so the next one asks for that page again.
        if (getBinding().refreshLayout.isLoading()) page--;
        // Both finish calls are made because the layout may be in either state; false ends the
        // animation as a failed attempt.
        getBinding().refreshLayout.finishRefresh(false);
        getBinding().refreshLayout.finishLoadMore(false);
    }

    /**
     * Sends the three values as strings, so page 2 becomes {page=2, page_size=10, type=2}, then
     * asks the view model to load them.
     */
    private void requestData(int page, int pageSize) {
        mMyTaskListMap.clear();
        mMyTaskListMap.put("page", String.valueOf(page));
        mMyTaskListMap.put("page_size", String.valueOf(pageSize));
        mMyTaskListMap.put("type", String.valueOf(type));
        getVm().myTask(mMyTaskListMap, false);
    }

    @Override
    public void initClick() {
        // The handler is registered only if initView has already made the adapter; otherwise row
        // taps do nothing.
        if (mAdapter != null) {
            mAdapter.itemClickData(new Function1<MyTaskList, Unit>() {
                @Override
                public Unit invoke(MyTaskList it) {
                    // Copies the tapped row into string extras, adding label prefixes to the ID
                    // and both times and passing the step-collect text through unchanged.
                    Bundle bundle = new Bundle();
                    bundle.putString("ACTIVITY_TITLE", "完成详情");
                    bundle.putString("IMAGE_URL", it.getTask_logo());
                    bundle.putString("NAME", it.getTask_title());
                    bundle.putString("ID", "任务ID:" + it.getUser_task_publish_id());
                    bundle.putString("TIME1", "领取时间：" + it.getCreate_time());
                    bundle.putString("TIME2", "完成时间：" + it.getUpdate_time());
                    bundle.putString("STEP_COLLECT_DATA", it.getTask_step_collect_receive());
                    startActivity(ENDTaskActivity.class, bundle);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void initData() {
        // page is still 1 here, so the first load fills the list from scratch.
        requestData(page, pageSize);
    }

    @Override
    public void initVM() {
        getVm().getMMyTaskLiveData().observe(this, new Observer<MyTaskListDataBase>() {
            @Override
            public void onChanged(MyTaskListDataBase myTaskList) {
                // Any delivered result ends both spinner states as a success.
                getBinding().refreshLayout.finishRefresh();
                getBinding().refreshLayout.finishLoadMore(true);
                // Page 1 means a first load or a refresh, so old rows go; a later page, such as 2
                // after one load-more, is appended after the first 10 rows.
                if (page == 1) if (mListData != null) mListData.clear();
                if (mListData != null) mListData.addAll(myTaskList.getList());
                if (mAdapter != null) mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initView() {
        FragmentActivity activity = getActivity();
        // With no host activity the adapter stays null and the list shows nothing.
        mAdapter = activity != null ? new MyTaskListAdapter(activity, mListData) : null;
        getBinding().rc.setAdapter(mAdapter);
        getBinding().rc.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().refreshLayout.setNestedScrollingEnabled(true);
        getBinding().refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public final void onRefresh(RefreshLayout it) {
                // Refresh restarts at page 1, which makes onChanged replace the list.
                page = 1;
                requestData(page, pageSize);
            }
        });
        getBinding().refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public final void onLoadMore(RefreshLayout it) {
                // The counter advances before the request, so after pages 1 and 2 the next call
                // asks for 3; errorResult steps it back if that load fails.
                page++;
                requestData(page, pageSize);
            }

        });
    }
}
