/*
 * Shows a paged list of tasks with pull-to-refresh, load-more and a filter that queries again from
 * page 1. Every request goes through the view model's getTaskList with the shared mTaskListMap.
 * The observer in initVM ends the indicators, replaces or appends rows in mTaskListData depending
 * on page, and reveals the RecyclerView once it holds rows. Filter values from the filter LiveData
 * stay in the map, so load-more keeps paging the filtered query, while pull-to-refresh goes
 * through requestData and drops them.
 */
package com.example.taskplatform.view.fragment.taskFragmentItem;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.model.ErrorBody;
import com.example.taskplatform.base.BaseFragment;
import com.example.taskplatform.databinding.FragmentAllBinding;
import com.example.taskplatform.model.TaskListDataBase;
import com.example.taskplatform.view.activity.TaskDetailsActivity;
import com.example.taskplatform.view.adapter.TaskListAdapter;
import com.example.taskplatform.viewmodel.fragmentVM.TaskFragmentModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 全部
 */
public final class AllFragment extends BaseFragment<TaskFragmentModel, FragmentAllBinding, Object> {
    /**
     * Rows shown by the adapter: replaced on a page-1 response, appended on later pages.
     */
    private ArrayList<TaskListDataBase> mTaskListData = new ArrayList();
    /**
     * Holds the current query. Load-more overwrites only page and page_size, so the filter ranges
     * carry over between pages.
     */
    private final Map<String, String> mTaskListMap = new LinkedHashMap<>(Collections.singletonMap("", ""));
    private final int pageSize = 10;
    /**
     * 1-based page: reset by refresh and by the filter, raised by load-more, and lowered by
     * errorResult on a failed load-more.
     */
    private int page = 1;
    private TaskListAdapter mTaskListAdapter;

    public AllFragment() {
        super(FragmentAllBinding::inflate);
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void initData() {
        requestData(page, pageSize);
    }

    /**
     * 进行请求
     *
     * @param page     页数
     * @param pageSize 大小
     */
    private void requestData(int page, int pageSize) {
        // Clearing removes any filter keys, so the initial load and pull-to-refresh ask for the
        // unfiltered list.
        mTaskListMap.clear();
        mTaskListMap.put("page", String.valueOf(page));
        mTaskListMap.put("page_size", String.valueOf(pageSize));
        getVm().getTaskList(mTaskListMap, false);
    }

    @Override
    public void initVM() {
        getVm().getMTaskLiveData().observe(this, it -> {
            getBinding().refreshLayout.finishRefresh();
            getBinding().refreshLayout.finishLoadMore(true);
            // A page-1 response replaces the list and later pages append to it: 10 rows, then 10
            // more, makes 20.
            if (page == 1 && mTaskListData != null) mTaskListData.clear();
            if (mTaskListData != null) mTaskListData.addAll(it.getList());
            // The list is only ever made visible here. An empty first response leaves it at the
            // GONE set in initView.
            if (mTaskListData.size() > 0) {
                getBinding().rc.setVisibility(View.VISIBLE);
            }


            //刷新适配器
            RecyclerView.Adapter adapter = mTaskListAdapter;
            if (adapter != null) adapter.notifyDataSetChanged();
        });
        // The filter result must hold at least three entries: index 0 gives the completion-time
        // range, 1 the audit-time range and 2 the price range. Resetting page to 1 makes the
        // response replace the list.
        getVm().getMFilterPWLiveData().observe(this, it -> {
            mTaskListMap.clear();
            page = 1;
            mTaskListMap.put("page", String.valueOf(page));
            mTaskListMap.put("page_size", String.valueOf(pageSize));
            mTaskListMap.put("task_time_done_min", String.valueOf(it.get(0).getTask_time_done_min()));
            mTaskListMap.put("task_time_done_max", String.valueOf(it.get(0).getTask_time_done_max()));
            mTaskListMap.put("task_time_audit_min", String.valueOf(it.get(1).getTask_time_audit_min()));
            mTaskListMap.put("task_time_audit_max", String.valueOf(it.get(1).getTask_time_audit_max()));
            mTaskListMap.put("task_price_min", String.valueOf(it.get(2).getTask_price_min()));
            mTaskListMap.put("task_price_max", String.valueOf(it.get(2).getTask_price_max()));
            getVm().getTaskList(mTaskListMap, false);
        });
    }

    @Override
    public void initView() {
        FragmentAllBinding binding = getBinding();
        TaskListAdapter adapter = null;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // With no activity the adapter stays null, nothing is attached to the RecyclerView,
            // and initClick attaches no listener.
            adapter = new TaskListAdapter(activity, mTaskListData);
        }
        mTaskListAdapter = adapter;
        RecyclerView rc = binding.rc;
        rc.setAdapter(mTaskListAdapter);
        rc.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list stays hidden until a response with rows arrives.
        rc.setVisibility(View.GONE);
        binding.refreshLayout.setNestedScrollingEnabled(true);

        SmartRefreshLayout smartRefreshLayout = binding.refreshLayout;
        smartRefreshLayout.setOnRefreshListener(it -> {
            //加载第一页
            page = 1;
            requestData(page, pageSize);
        });
        smartRefreshLayout.setOnLoadMoreListener(it -> {
            page++;
            // The map is edited in place rather than rebuilt by requestData. After a price filter,
            // a page-2 request therefore still carries task_price_min and task_price_max.
            mTaskListMap.put("page", String.valueOf(page));
            mTaskListMap.put("page_size", String.valueOf(pageSize));
            getVm().getTaskList(mTaskListMap, false);
        });
    }

    @Override
    public void initClick() {
        TaskListAdapter clickAdapter = mTaskListAdapter;
        if (clickAdapter != null) {
            // Every row opens the "任务详情" details screen with its publish id as a string.
            clickAdapter.itemClickData(it -> {
                Bundle bundle = new Bundle();
                bundle.putString("TYPE_TASK_DETAILS", "任务详情");
                bundle.putString("TASK_PUBLISH_ID", String.valueOf(it.getUser_task_publish_id()));
                startActivity(TaskDetailsActivity.class, bundle);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void errorResult(ErrorBody errorResult) {
        super.errorResult(errorResult);

        // A failed load-more gives its page back, so the next one asks for that page again.
        if (getBinding().refreshLayout.isLoading()) page--;
        // Both indicators are closed as failed, whichever request was running.
        getBinding().refreshLayout.finishRefresh(false);
        getBinding().refreshLayout.finishLoadMore(false);
    }


}
