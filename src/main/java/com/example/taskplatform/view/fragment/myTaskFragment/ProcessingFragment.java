/*
 * Shows a paged list of the user's tasks requested with type 1, with pull-to-refresh, load-more
 * and an abandon action. initData and the refresh and load-more listeners build query parameters
 * and call the view model. The LiveData observers registered in initVM end the refresh indicators
 * and rewrite mListData, which the adapter created in initView displays. The page and
 * currentPosition fields are shared between the listeners and the observers, so each response is
 * read against whatever was last requested or clicked. initClick attaches listeners only when
 * initView has already produced an adapter.
 */
package com.example.taskplatform.view.fragment.myTaskFragment;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.model.ErrorBody;
import com.example.taskplatform.base.BaseFragment;
import com.example.taskplatform.databinding.FragmentAllBinding;
import com.example.taskplatform.model.MyTaskList;
import com.example.taskplatform.view.activity.TaskDetailsActivity;
import com.example.taskplatform.view.adapter.MyTaskListAdapter;
import com.example.taskplatform.viewmodel.MyTaskViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 处理中
 */
public final class ProcessingFragment extends BaseFragment<MyTaskViewModel, FragmentAllBinding, Object> {
    /**
     * Sent as the "type" value in every list request that requestData builds.
     */
    private final int type = 1;
    /**
     * Rows on screen: replaced on a page-1 response, appended on later pages, and shortened by one
     * when an abandon succeeds.
     */
    private ArrayList<MyTaskList> mListData = new ArrayList();
    private final int pageSize = 10;
    /**
     * Reused for every list request; the entry placed here at construction is never sent, because
     * requestData clears the map first.
     */
    private final Map<String, String> mMyTaskListMap = new LinkedHashMap<>(Collections.singletonMap("", ""));
    /**
     * 1-based page: reset to 1 on refresh, increased on load-more, and lowered again by
     * errorResult when a load-more fails.
     */
    private int page = 1;
    /**
     * Cleared and refilled on each abandon click, so it only ever sends the receive id of the row
     * just clicked.
     */
    private final Map<String, String> mAbandonTaskMap = new LinkedHashMap<>(Collections.singletonMap("", ""));
    /**
     * Set by the abandon click listener and read by the abandon observer to pick the row to
     * remove.
     */
    private int currentPosition;
    private MyTaskListAdapter mAdapter;

    public ProcessingFragment() {
        super(FragmentAllBinding::inflate);
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void initData() {
        // The first load asks for page 1 with 10 rows.
        requestData(page, pageSize);
    }

    /**
     * 进行请求
     */
    private void requestData(int page, int pageSize) {
        // Clearing first keeps keys from an earlier request out of this one.
        mMyTaskListMap.clear();
        mMyTaskListMap.put("page", String.valueOf(page));
        mMyTaskListMap.put("page_size", String.valueOf(pageSize));
        mMyTaskListMap.put("type", String.valueOf(type));
        getVm().myTask(mMyTaskListMap, false);
    }

    @Override
    public void initVM() {
        getVm().getMMyTaskLiveData().observe(this, it -> {
            getBinding().refreshLayout.finishRefresh();
            // Both indicators are ended, whichever gesture started the request. On page 1 the list
            // is replaced; otherwise rows are appended, so a 10-row first page followed by a
            // 10-row load-more leaves 20 rows.
            getBinding().refreshLayout.finishLoadMore(true);
            //如果是下拉刷新 先移除所有的数据，然后重新添加
            if (page == 1 && mListData != null)
                mListData.clear();
            //把数据添加到集合中
            if (mListData != null)
                mListData.addAll(it.getList());
            //刷新适配器
            RecyclerView.Adapter adapter = mAdapter;

            // A full refresh is used because the list may have been cleared and refilled. It is
            // skipped when initView had no activity to build the adapter.
            if (adapter != null) adapter.notifyDataSetChanged();
        });

        /**
         * 放弃任务成功
         */
        getVm().getMabandonTaskLiveData().observe(this, it -> {
            // The toast depends on an attached activity, but the row removal below runs either
            // way.
            FragmentActivity activity = getActivity();
            if (activity != null) {
                Toast toast = Toast.makeText(activity, "", Toast.LENGTH_SHORT);
                toast.setText("放弃任务成功！");
                toast.show();
            }
            //移除列表数据
            mListData.remove(currentPosition);
            //刷新适配器
            RecyclerView.Adapter adapter = mAdapter;
            if (adapter != null) adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initView() {
        FragmentAllBinding binding = getBinding();
        MyTaskListAdapter adapter = null;
        // The adapter is built only with a live activity. Otherwise mAdapter stays null, the
        // RecyclerView gets no adapter, and initClick attaches no listeners.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            adapter = new MyTaskListAdapter(activity, mListData);
        }
        mAdapter = adapter;
        RecyclerView rc = binding.rc;
        rc.setAdapter(mAdapter);
        rc.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.refreshLayout.setNestedScrollingEnabled(true);
        SmartRefreshLayout smartRefreshLayout = binding.refreshLayout;
        // Resetting page to 1 makes the list observer clear the old rows before adding the new
        // ones.
        smartRefreshLayout.setOnRefreshListener(it -> {
            //加载第一页
            page = 1;
            requestData(page, pageSize);
        });
        smartRefreshLayout.setOnLoadMoreListener(it -> {
            // page is raised before the request, so the observer sees a value above 1 and appends.
            page++;
            requestData(page, pageSize);
        });
    }

    @Override
    public void initClick() {
        MyTaskListAdapter clickAdapter = mAdapter;
        if (clickAdapter != null) {
            clickAdapter.itemClickData(it -> {
                // Status 3 opens the details screen labelled "查看当前任务"; any other status uses
                // "任务详情". Both pass the publish id as a string.
                if (it.getStatus() == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putString("TYPE_TASK_DETAILS", "查看当前任务");
                    bundle.putString("TASK_PUBLISH_ID", String.valueOf(it.getUser_task_publish_id()));
                    startActivity(TaskDetailsActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("TYPE_TASK_DETAILS", "任务详情");
                    bundle.putString("TASK_PUBLISH_ID", String.valueOf(it.getUser_task_publish_id()));
                    ProcessingFragment.this.startActivity(TaskDetailsActivity.class, bundle);
                }
                return Unit.INSTANCE;
            });
        }

        /**
         * 提交结果 item 监听
         */
        MyTaskListAdapter submitAdapter = mAdapter;
        if (submitAdapter != null) {
            // Submitting opens the same "任务详情" details screen as a plain click on a non-3 row.
            submitAdapter.itemSubmitClick(it -> {
                Bundle bundle = new Bundle();
                bundle.putString("TYPE_TASK_DETAILS", "任务详情");
                bundle.putString("TASK_PUBLISH_ID", String.valueOf(it.getUser_task_publish_id()));
                ProcessingFragment.this.startActivity(TaskDetailsActivity.class, bundle);
                return Unit.INSTANCE;
            });
        }
        /**
         * 重新提交结果 item 监听
         */
        MyTaskListAdapter reSubmitAdapter = mAdapter;
        if (reSubmitAdapter != null) {
            // Resubmitting takes the same path as submitting.
            reSubmitAdapter.itemRESubmitClick(it -> {
                Bundle bundle = new Bundle();
                bundle.putString("TYPE_TASK_DETAILS", "任务详情");
                bundle.putString("TASK_PUBLISH_ID", String.valueOf(it.getUser_task_publish_id()));
                ProcessingFragment.this.startActivity(TaskDetailsActivity.class, bundle);
                return Unit.INSTANCE;
            });
        }
        /**
         * 放弃任务
         */
        MyTaskListAdapter abandonAdapter = mAdapter;
        if (abandonAdapter != null) {
            abandonAdapter.itemAbandonClick((position, myTaskList) -> {
                // Only the position is remembered here. The row leaves mListData when the abandon
                // LiveData fires, not when the request is sent.
                currentPosition = position;
                mAbandonTaskMap.clear();
                mAbandonTaskMap.put("user_task_receive_id", String.valueOf(myTaskList.getUser_task_receive_id()));
                /* 放弃任务 */
                getVm().abandonTask(mAbandonTaskMap, true);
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
