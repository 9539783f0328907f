/*
 * Shows a paged task list for sort value 1 and opens a task's details when an item is tapped. The
 * first load and pull-to-refresh clear the shared query map, fill it with page, page size and
 * sort, and ask TaskFragmentModel for the list, while load-more bumps only the page in the current
 * map. A filter result observed from the view model rebuilds the map with six range keys and
 * restarts at page 1. Responses arrive on the task LiveData, where page 1 replaces the list and
 * later pages are appended, and errors close both indicators.
 */
package com.example.taskplatform.view.fragment.taskFragmentItem;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.model.ErrorBody;
import com.example.taskplatform.base.BaseFragment;
import com.example.taskplatform.databinding.FragmentAllBinding;
import com.example.taskplatform.model.TaskListDataBase;
import com.example.taskplatform.view.activity.TaskDetailsActivity;
import com.example.taskplatform.view.adapter.TaskListAdapter;
import com.example.taskplatform.viewmodel.fragmentVM.TaskFragmentModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Map;

/**
 *热门任务
 */
public final class HotFragment extends BaseFragment<TaskFragmentModel, FragmentAllBinding, Object> {
    /**
     * Null when the fragment had no activity at initView; every use checks for that.
     */
    private TaskListAdapter mTaskListAdapter;
    /**
     * Only cleared and appended to, never replaced.
     */
    private ArrayList<TaskListDataBase> mTaskListData = new ArrayList<>();

    /**
     * One map shared by refresh, load-more and filter, so a load-more repeats whatever keys the
     * last refresh or filter left.
     */
    private final Map<String, String> mTaskListMap = MapsKt.mutableMapOf(new Pair<>("", ""));
    /**
     * 1 tells the observer to replace the list; otherwise it appends.
     */
    private int page = 1;
    private final int pageSize = 10;
    /**
     * Sent by requestData only; filtered requests omit it.
     */
    private final int sort = 1;


    public HotFragment() {
        super(HotFragmentInflater.INSTANCE);
    }

    /**
     * Starts from an empty map, so pageNo 1 and pageSize 10 give page=1, page_size=10, sort=1 and
     * any filter keys are gone.
     */
    private void requestData(int pageNo, int pageSize) {
        mTaskListMap.clear();
        mTaskListMap.put("page", String.valueOf(pageNo));
        mTaskListMap.put("page_size", String.valueOf(pageSize));
        mTaskListMap.put("sort", String.valueOf(sort));
        getVm().getTaskList(mTaskListMap, false);
    }

    @Override
    public void initView() {
        FragmentAllBinding bind = getBinding();
        FragmentActivity activity = getActivity();
        mTaskListAdapter = activity == null ? null : new TaskListAdapter(activity, mTaskListData);
        bind.rc.setAdapter(mTaskListAdapter);
        bind.rc.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Hidden until the list first has items.
        bind.rc.setVisibility(View.GONE);

        bind.refreshLayout.setNestedScrollingEnabled(true);
        bind.refreshLayout.setOnRefreshListener(it -> {
            // Must be set before requesting so the answer is treated as page 1 and clears old
            // items.
            page =1;
            requestData(page,pageSize);
        });
        // Load more keeps the current filter/sort parameters and only advances the page
        bind.refreshLayout.setOnLoadMoreListener(it -> {
            // Raises the counter first: at page 3 this requests page=4.
            mTaskListMap.put("page",String.valueOf(++page));
            mTaskListMap.put("page_size",String.valueOf(pageSize));
            getVm().getTaskList(mTaskListMap, false);
        });
    }

    @Override
    public void initVM() {
        getVm().getMTaskLiveData().observe(this, data -> {
            // Closes both indicators whatever kind of request this answers.
            getBinding().refreshLayout.finishRefresh();
            getBinding().refreshLayout.finishLoadMore(true);
            // Pages after 1 are appended, so three pages of ten give 30 items.
            if(page == 1){
                mTaskListData.clear();
            }
            mTaskListData.addAll(data.getList());
            // Only ever shows the list; an empty later result leaves it visible.
            if(mTaskListData.size()>0){
                getBinding().rc.setVisibility(View.VISIBLE);
            }
            if (mTaskListAdapter != null) {
                mTaskListAdapter.notifyDataSetChanged();
            }
        });
        // Reads indexes 0, 1 and 2 for the done-time, audit-time and price ranges, so the list
        // must hold at least three entries.
        getVm().getMFilterPWLiveData().observe(this, data -> {
            // Clearing drops the sort key, which then stays out of any load-more until a refresh
            // rebuilds the map.
            mTaskListMap.clear();
            page = 1;
            mTaskListMap.put("page", String.valueOf(page));
            mTaskListMap.put("page_size", String.valueOf(pageSize));
            mTaskListMap.put("task_time_done_min", String.valueOf(data.get(0).getTask_time_done_min()));
            mTaskListMap.put("task_time_done_max", String.valueOf(data.get(0).getTask_time_done_max()));
            mTaskListMap.put("task_time_audit_min", String.valueOf(data.get(1).getTask_time_audit_min()));
            mTaskListMap.put("task_time_audit_max", String.valueOf(data.get(1).getTask_time_audit_max()));
            mTaskListMap.put("task_price_min", String.valueOf(data.get(2).getTask_price_min()));
            mTaskListMap.put("task_price_max", String.valueOf(data.get(2).getTask_price_max()));
            // Every request here passes false.
            getVm().getTaskList(mTaskListMap, false);
        });

    }

    @Override
    public void initClick() {
        // Item clicks are wired only when the adapter was created.
        if (mTaskListAdapter != null) {
            mTaskListAdapter.itemClickData(it -> {
                Bundle bundle = new Bundle();
                bundle.putString("TYPE_TASK_DETAILS", "任务详情");
                bundle.putString("TASK_PUBLISH_ID", String.valueOf(it.getUser_task_publish_id()));
                startActivity(TaskDetailsActivity.class, bundle);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void initData() {
        // Uses the initial page of 1, so the first response replaces an empty list.
        requestData(page, pageSize);
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void errorResult(ErrorBody errorResult) {
        super.errorResult(errorResult);
        // A failed load-more gives its page back, so the next one asks for that page again.
        if (getBinding().refreshLayout.isLoading()) page--;
        // Both are closed with false since the failed request may have been a refresh or a
        // load-more.
        getBinding().refreshLayout.finishRefresh(false);
        getBinding().refreshLayout.finishLoadMore(false);
    }
}
