/*
 * Shows a paged, pull-to-refresh list of published tasks fetched with type 2, and lets the user
 * delete, take down or republish each one. Refresh and load-more change page and call requestData,
 * and the list observer either rebuilds or extends mListData. Delete and take-down clicks save the
 * row in pos, and their result observers remove that row. The request map and pos are shared by
 * all of these paths.
 */
package com.example.taskplatform.view.fragment.ReleaseManage

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.taskplatform.App
import app.api.model.ErrorBody
import com.example.taskplatform.base.BaseFragment
import com.example.taskplatform.databinding.FragmentReleaseManagerBinding
import com.example.taskplatform.model.TaskPublishList
import com.example.taskplatform.view.activity.ReleaseManagementActivity
import com.example.taskplatform.view.activity.ReleaseTaskActivity
import com.example.taskplatform.view.adapter.ReleaseManageAdapter
import com.example.taskplatform.viewmodel.ReleaseManageViewModel
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.helpers.AppUtils.click

class PendingFragment :
    BaseFragment<ReleaseManageViewModel, FragmentReleaseManagerBinding, Any>(FragmentReleaseManagerBinding::inflate) {
    /**
     * Null when no activity is attached in initView, so every later adapter call is skipped.
     */
    var mAdapter: ReleaseManageAdapter? = null

    var mListData = ArrayList<TaskPublishList>()
    private val type: Int = 2
    /**
     * Starts at 1: refresh resets it, load-more adds one, and a failed load-more subtracts one.
     */
    private var page = 1
    /**
     * Set by a click and read later when the delete or take-down result arrives, so a second click
     * before then moves the row that gets removed.
     */
    var pos = 0
    private val pageSize = 10
    /**
     * One map reused for list, delete and take-down requests; each use clears it first so keys
     * from another request are not sent. The initial entry is removed by the first clear.
     */
    private val mRequestDataMap = mutableMapOf(
        "" to "",
    )

    private fun requestData(page: Int, pageSize: Int) {
        mRequestDataMap.clear()
        mRequestDataMap["page"] = page.toString()
        mRequestDataMap["page_size"] = pageSize.toString()
        mRequestDataMap["type"] = type.toString()
        vm.getTaskPublish(mRequestDataMap, false)
    }

    override fun lazyLoadData() {
    }

    override fun initView() {

        // The adapter is given mListData itself, so filling that list and then notifying the
        // adapter updates the rows.
        mAdapter = activity?.let { ReleaseManageAdapter(it, mListData, false) }
        binding.rc.adapter = mAdapter
        binding.rc.layoutManager = LinearLayoutManager(activity)

        binding.refreshLayout.setNestedScrollingEnabled(true)
        binding.refreshLayout.setOnRefreshListener(OnRefreshListener {
            page = 1
            requestData(page, pageSize)
        })
        binding.refreshLayout.setOnLoadMoreListener(
            OnLoadMoreListener {
                page++
                requestData(page, pageSize)
            },
        )
    }

    override fun initClick() {
        binding.addTask.click {
            startActivity(
                ReleaseTaskActivity::class.java,
            )
        }
        mAdapter?.itemClick {
        }
        mAdapter?.rmItemDeleteClick() { position, action ->
            pos = position
            mRequestDataMap.clear()
            // A missing item gives the string "null", because toString on a nullable value in
            // Kotlin returns "null" for null.
            mRequestDataMap["user_task_publish_id"] =
                mAdapter?.geteData()?.get(position)?.getUser_task_publish_id().toString()
            // Only actions 2 and 4 send a request, and any other value does nothing.
            when (action) {
                2 -> vm.deleteTask(mRequestDataMap, false)
                4 -> vm.offShelfTask(mRequestDataMap, false)
            }
        }
        mAdapter?.rmItemResubmitClick() { position, action, t ->
            pos = position
            //重新发布
            startActivity(
                ReleaseTaskActivity::class.java,
                Bundle().apply {
                    putString(
                        "TASK_PUBLISH_ID",
                        mAdapter?.geteData()?.get(position)?.getUser_task_publish_id()
                            .toString()
                    )
                },
            )
            // These casts throw unless the fragment is hosted in ReleaseManagementActivity within
            // the App application.
            val application = (activity?.application) as App
            application.trackActivity(activity as ReleaseManagementActivity)
        }
    }

    override fun initVM() {
        vm.mGetTaskPublishLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore(true)
            // On page 1 the old rows are dropped first, and later pages are appended, so load-more
            // keeps the rows already shown.
            if (page == 1) {
                mListData.clear()
            }
            mListData.addAll(it.list)
            mAdapter?.notifyDataSetChanged()

        }
        //删除
        vm.mDeleteTaskLiveData.observe(this) {
            mAdapter?.geteData()?.removeAt(pos)
            mAdapter?.notifyItemRemoved(pos)
            // Rebinds the rows after the removed one, for example with 4 items left and pos 1 it
            // rebinds 3 rows starting at 1.
            mAdapter?.notifyItemRangeChanged(pos, mListData.size - pos)
        }
        //下架
        vm.mOffShelfTaskLiveData.observe(this) {
            mAdapter?.geteData()?.removeAt(pos)
            mAdapter?.notifyItemRemoved(pos)
            mAdapter?.notifyItemRangeChanged(pos, mListData.size - pos)
        }
    }

    override fun initData() {
        // Loads the first page with page 1 and page size 10, since lazyLoadData does nothing.
        requestData(page, pageSize)
    }

    override fun errorResult(errorResult: ErrorBody) {
        super.errorResult(errorResult)
        // A failed load-more gives its page back, so the next one asks for that page again.
        if (binding.refreshLayout.isLoading) page--
        binding.refreshLayout.finishRefresh(false)
        // Passing false ends the spinner and marks the refresh or load as failed.
        binding.refreshLayout.finishLoadMore(false)
    }

}
