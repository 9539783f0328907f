/*
 * Shows the submitted entries for one published task in a vertical ViewPager2, fetching one entry
 * per request. requestData fills the shared mRequestMap and asks the view model. The observer in
 * initVM appends the results, stores the server count and moves the pager to pos + 1. Adapter
 * button taps do one of three things: fetch the next page, send an approval whose success reloads
 * from page 1, or open TurnDownActivity with the entry's details. vpAdapter is set in initView and
 * must exist before initClick and initVM use it.
 */
package com.example.taskplatform.view.fragment.TaskInProgressFragment

import android.os.Bundle
import android.widget.Toast

import androidx.viewpager2.widget.ViewPager2

import app.api.model.ErrorBody
import com.example.taskplatform.base.BaseFragment
import app.ui.binding.TaskReviewFragmentBinding
import com.example.taskplatform.model.AllReceiveBase
import com.example.taskplatform.model.AllReceiveList
import com.example.taskplatform.model.SendSmsCodeBase
import app.task.adapter.ReceiveListAdapter
import com.example.taskplatform.view.activity.TaskInProgressActivity
import com.example.taskplatform.view.activity.TurnDownActivity
import com.example.taskplatform.viewmodel.TaskInProgressViewModel

import androidx.lifecycle.Observer

import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class TaskReviewFragment :
    BaseFragment<TaskInProgressViewModel, TaskReviewFragmentBinding, Any?>(
        TaskReviewFragmentBinding::inflate
    ) {

    /**
     * This is the total count reported by the server. With one entry per page, page == mTotalCount
     * means the last entry is loaded.
     */
    private var mTotalCount: Int = 0
    /**
     * Position of the entry whose button was tapped last; the fetch observer moves the pager one
     * past it.
     */
    private var pos: Int = 0
    private lateinit var vpAdapter: ReceiveListAdapter
    /**
     * The same list instance is handed to the adapter in initView, so it is cleared and refilled
     * in place, each time followed by notifyDataSetChanged.
     */
    private var mListData = arrayListOf<AllReceiveList>()

    /**
     * Shared by list fetches and approval requests, and cleared before each use, so it holds only
     * the latest request's keys. errorResult relies on this: a "page" key means the failed call
     * was a list fetch.
     */
    private val mRequestMap = mutableMapOf(Pair("", ""))

    private var page = 1
    /**
     * One entry per page, so page is also the 1-based index of the last loaded entry.
     */
    private val pageSize = 1
    private val type = 1

    /**
     * Builds the query from scratch. The task id comes from the host activity, so the cast throws
     * unless this fragment sits in TaskInProgressActivity.
     */
    private fun requestData(pageNum: Int, size: Int) {
        mRequestMap.clear()
        mRequestMap["page"] = pageNum.toString()
        mRequestMap["page_size"] = size.toString()
        mRequestMap["type"] = type.toString()
        mRequestMap["user_task_publish_id"] =
            (activity as TaskInProgressActivity).userTaskPublishId
        vm.getAllReceive(
            mRequestMap,
            false
        )
    }

    override fun errorResult(errorResult: ErrorBody) {
        super.errorResult(errorResult)
        // A failed request for the next entry (the map then holds its page) gives that page back.
        if (page > 1 && mRequestMap.containsKey("page")) page -= 1
        // Both indicators are closed as failed, whichever of them was running.
        binding.refreshLayout.finishRefresh( false )
        binding.refreshLayout.finishLoadMore( false )
    }

    override fun initClick() {

        binding.taskInProgressVp.registerOnPageChangeCallback(TaskReviewPageChangeListener())

        // The button label decides which action is taken for the entry at this position
        vpAdapter.actionListener = { buttonText, position, receiveID ->
            pos = position
            mRequestMap.clear()
            mRequestMap["user_task_receive_id"] = receiveID
            when (buttonText) {
                "下一个" -> {
                    // With a count of 5 and page 5, every entry is loaded, so a toast is shown
                    // instead of a request.
                    if (mTotalCount == page) {
                        activity?.let {
                            val toast = Toast.makeText(it, "", Toast.LENGTH_SHORT)
                            toast.setText("到底了!")
                            toast.show()
                        }
                    } else {
                        // page is raised before the call; errorResult lowers it again if this
                        // fetch fails.
                        page += 1
                        requestData(page, pageSize)
                    }
                }
                "通过" -> {
                    // The map holds only the receive id here; on success the observer in initVM
                    // reloads from page 1.
                    vm.passTask(mRequestMap, true)
                }
                "驳回" -> {
                    val bundle = Bundle()
                    bundle.putString("RECEIVE_ID", receiveID)
                    // The details are read from mListData at the tapped position, so that position
                    // must index this list.
                    bundle.putString("USER_IMAGE_URL", mListData[position].wx_avatar)
                    bundle.putString("USER_NAME", mListData[position].wx_nickname)
                    bundle.putString("USER_ID", mListData[position].user_id.toString())
                    bundle.putString("UPDATE_TIME", mListData[position].post_time)
                    startActivity(TurnDownActivity::class.java, bundle)
                }
            }
        }

    }

    override fun initData() {
        requestData(page, pageSize)
    }

    override fun initVM() {

        vm.mGetAllReceiveLiveData.observe(this, Observer<AllReceiveBase> { result ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore( true )
            mTotalCount = result.count
            // Page 1 marks a fresh load from resume, refresh or approval, so old entries are
            // dropped; later pages append.
            if ( page == 1 ) {
                mListData.clear()
            }
            mListData.addAll( result.list )
            vpAdapter.notifyDataSetChanged()
            // Example: tapping the next action at position 2 loads page 4, giving four items, and
            // the pager shows item 3.
            binding.taskInProgressVp.setCurrentItem( pos + 1 )
        } )

        vm.mPassTaskLiveData.observe(this, Observer<SendSmsCodeBase> {
            // An approval changes the server's list, so the list is fetched again from the first
            // entry.
            page = 1
            requestData(page, pageSize)
            activity?.let { context ->
                val toast = Toast.makeText(context, "", Toast.LENGTH_SHORT)
                toast.setText("通过成功!")
                toast.show()
            }
        } )

    }

    override fun initView() {
        // Needs an attached activity; the !! throws if there is none.
        vpAdapter = activity?.let { ReceiveListAdapter(it, mListData) }!!
        binding.taskInProgressVp.run {
            adapter = vpAdapter
            orientation = ViewPager2.ORIENTATION_VERTICAL
            // Swiping is off, so the pager moves only through setCurrentItem.
            isUserInputEnabled = false
        }
        binding.refreshLayout.apply {
            setNestedScrollingEnabled(true)
            // Load-more is disabled, so further entries arrive only through the next action.
            setEnableLoadMore( false )
            setOnRefreshListener(OnRefreshListener {
                page = 1
                requestData(page, pageSize)
            })
        }
    }

    override fun lazyLoadData() {
    }

    override fun onResume() {
        super.onResume()
        page = 1
        requestData(page, pageSize)
    }

}
