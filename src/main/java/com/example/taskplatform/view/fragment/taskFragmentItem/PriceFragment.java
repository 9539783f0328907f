/*
 * Shows a paged list of tasks, ten per page, that the view model loads with sort key 4, and opens
 * a task's details on tap. Requests go out through requestData, the filter observer and the
 * load-more listener, and all three write the shared mTaskListMap and page counter. Results come
 * back through the task LiveData observer, which resets the list on page 1 and appends on later
 * pages. Failures reach errorResult, which stops both spinners and takes back a load-more's page
 * step. The adapter wraps mTaskListData itself, so changing that list in place and notifying is
 * how the screen updates.
 */
package com.example.taskplatform.view.fragment.taskFragmentItem;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.taskplatform.base.BaseFragment;
import com.example.taskplatform.databinding.FragmentAllBinding;
import com.example.taskplatform.model.CheckListDataBase;
import com.example.taskplatform.model.TaskDataBase;
import com.example.taskplatform.model.TaskListDataBase;
import com.example.taskplatform.view.activity.TaskDetailsActivity;
import com.example.taskplatform.view.adapter.TaskListAdapter;
import com.example.taskplatform.viewmodel.fragmentVM.TaskFragmentModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.api.model.ErrorBody;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PriceFragment extends BaseFragment<TaskFragmentModel, FragmentAllBinding, Object> {


    /**
     * Gives the base class the binding factory it uses to inflate FragmentAllBinding.
     */
    public PriceFragment() {
        super(PriceFragmentInflater.INSTANCE);
    }
    /**
     * Left empty; the first load happens in initData instead.
     */
    @Override
    public void lazyLoadData() {

    }
    /**
     * Items per request, sent as "page_size" by every request path.
     */
    private final int pageSize = 10;

    private TaskListAdapter mTaskListAdapter;
    /**
     * Shared with the adapter built in initView, so it is cleared and filled in place and never
     * replaced.
     */
    private ArrayList<TaskListDataBase> mTaskListData = new ArrayList<>();
    /**
     * One-based page of the latest request. Refresh and filter reset it to 1, load-more raises it,
     * and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Sent as "sort" only by requestData; the filter request leaves it out.
     */
    private final int sort = 4;

    //任务Map
    private final Map<String,String> mTaskListMap = MapsKt.mutableMapOf(new Pair<>("",""));
    //请求任务数据
    private void requestData(int pageIndex, int pageSize){
        // Clearing first drops any filter bounds and the initial placeholder entry, so only page,
        // size and sort are sent.
        mTaskListMap.clear();
        mTaskListMap.put("page",String.valueOf(pageIndex));
        mTaskListMap.put("page_size",String.valueOf(pageSize));
        mTaskListMap.put("sort",String.valueOf(sort));
        getVm().getTaskList(mTaskListMap,false);
    }

    /**
     * Runs when a request fails. A failed load-more gives its page back, so the next one asks for
     * that page again.
     */
    @Override
    public void errorResult(ErrorBody errorResult) {
        super.errorResult(errorResult);
        // This check must come before finishLoadMore, which ends the loading state. Example: pages
        // 1 and 2 are shown, load-more raises page to 3, the call fails, page goes back to 2, and
        // the next load-more asks for 3 again.
        if (getBinding().refreshLayout.isLoading()) page--;
        getBinding().refreshLayout.finishRefresh(false);
        getBinding().refreshLayout.finishLoadMore(false);
    }

    @Override
    public void initVM() {
        //任务列表数据
        getVm().getMTaskLiveData().observe(this, new Observer<TaskDataBase>() {
            @Override
            public void onChanged(TaskDataBase base) {
                // Both spinners are stopped on every result, because it may answer either a
                // refresh or a load-more.
                getBinding().refreshLayout.finishRefresh();
                getBinding().refreshLayout.finishLoadMore(true);
                // page is 1 after initData, refresh or filter, so the old rows are dropped; later
                // pages append, e.g. 20 rows plus a page of 10 gives 30.
                if (page == 1) {
                    if (mTaskListData != null) {
                        mTaskListData.clear();
                    }
                }
                if (mTaskListData != null) {
                    // base.getList() must not be null, or addAll throws.
                    mTaskListData.addAll(base.getList());
                }
                // The list starts hidden in initView and is shown once it has a row; nothing here
                // hides it again, so a later empty result leaves it visible.
                if (mTaskListData.size() > 0) {
                    getBinding().rc.setVisibility(View.VISIBLE);
                }
                // Null when the fragment had no activity during initView.
                if (mTaskListAdapter != null) {
                    mTaskListAdapter.notifyDataSetChanged();
                }
            }
        });
        //筛选条件：按完成时长、审核时长、价格重新请求第一页
        getVm().getMFilterPWLiveData().observe(this, new Observer<List<CheckListDataBase>>() {
            @Override
            public void onChanged(List<CheckListDataBase> list) {
                // Starts a fresh query at page 1 that replaces the sort key with duration and
                // price bounds.
                mTaskListMap.clear();
                page = 1;
                mTaskListMap.put("page",String.valueOf(page));
                mTaskListMap.put("page_size",String.valueOf(pageSize));
                // Expects at least three entries: index 0 holds completion time, 1 holds review
                // time and 2 holds price; a shorter list throws IndexOutOfBoundsException.
                mTaskListMap.put("task_time_done_min",String.valueOf(list.get(0).getTask_time_done_min()));
                mTaskListMap.put("task_time_done_max",String.valueOf(list.get(0).getTask_time_done_max()));
                mTaskListMap.put("task_time_audit_min",String.valueOf(list.get(1).getTask_time_audit_min()));
                mTaskListMap.put("task_time_audit_max",String.valueOf(list.get(1).getTask_time_audit_max()));
                mTaskListMap.put("task_price_min",String.valueOf(list.get(2).getTask_price_min()));
                mTaskListMap.put("task_price_max",String.valueOf(list.get(2).getTask_price_max()));
                getVm().getTaskList(mTaskListMap,false);
            }
        });
    }

    @Override
    public void initView() {
        // Without an activity no adapter is made, and the RecyclerView gets a null adapter.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            mTaskListAdapter = new TaskListAdapter(activity, mTaskListData);
        } else {
            mTaskListAdapter = null;
        }
        getBinding().rc.setAdapter(mTaskListAdapter);
        getBinding().rc.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().rc.setVisibility(View.GONE);
        //设置 Header 为 联动
        getBinding().refreshLayout.setNestedScrollingEnabled(true);
        //刷新
        getBinding().refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public final void onRefresh(RefreshLayout it) {
                // Resetting the page makes the result observer clear the list before adding.
                page = 1;
                requestData(page, pageSize);
            }
        });
        //加载更多
        getBinding().refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public final void onLoadMore(RefreshLayout it) {
                // The map is not cleared, so the last request's keys stay and only the page
                // changes: after a refresh it keeps "sort", after a filter it keeps the bounds.
                // Example: page 1 becomes 2.
                mTaskListMap.put("page",String.valueOf(++page));
                mTaskListMap.put("page_size",String.valueOf(pageSize));
                getVm().getTaskList(mTaskListMap,false);
            }
        });
    }

    @Override
    public void initClick() {
        // Relies on initView having built the adapter; without one no click handler is set.
        if (mTaskListAdapter != null) {
            //点击事件-任务详情
            mTaskListAdapter.itemClickData(new Function1<TaskListDataBase,Unit>() {
                @Override
                public Unit invoke(TaskListDataBase it) {
                    Bundle bundle = new Bundle();
                    bundle.putString("TYPE_TASK_DETAILS", "任务详情");
                    // The task's publish id goes to the details screen as a string under
                    // TASK_PUBLISH_ID.
                    bundle.putString("TASK_PUBLISH_ID", String.valueOf(it.getUser_task_publish_id()));
                    startActivity(TaskDetailsActivity.class, bundle);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Fetches page 1 with the sort key.
     */
    @Override
    public void initData() {
        //请求数据
        requestData(page, pageSize);
    }
}
