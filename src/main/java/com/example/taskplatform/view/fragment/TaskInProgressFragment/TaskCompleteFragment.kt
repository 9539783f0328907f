/*
 * Shows a paged, pull-to-refresh list of received entries of type 2 for the task whose id the
 * hosting TaskInProgressActivity holds, and opens a detail screen for a tapped entry. requestData
 * rebuilds the parameters from the page field and asks the view model. Replies arrive through
 * mGetAllReceiveLiveData: page 1 replaces mListData, later pages are appended, and then the
 * adapter redraws. Refresh resets page to 1, load-more advances it before requesting, and a failed
 * load-more steps it back.
 */
package com.example.taskplatform.view.fragment.TaskInProgressFragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.model.ErrorBody
import com.example.taskplatform.base.BaseFragment
import com.example.taskplatform.databinding.FragmentAllBinding
import com.example.taskplatform.model.AllReceiveList
import com.example.taskplatform.view.activity.ENDTaskActivity
import com.example.taskplatform.view.activity.TaskInProgressActivity
import com.example.taskplatform.view.adapter.TaskInProgressListAdapter
import com.example.taskplatform.viewmodel.TaskInProgressViewModel
import androidx.lifecycle.Observer
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class TaskCompleteFragment : BaseFragment<TaskInProgressViewModel, FragmentAllBinding, Any>(FragmentAllBinding::inflate) {

    private var mAdapter: TaskInProgressListAdapter? = null

    /**
     * The starting empty-key entry is never sent, because requestData clears the map before
     * filling it.
     */
    private val mRequestMap = mutableMapOf("" to "")        //请求条件

    private var mListData = ArrayList<AllReceiveList>()     //列表数据

    /**
     * The observer reads this field when a reply arrives to choose between replacing and appending
     * the list.
     */
    private var page = 1
    private val pageSize = 10
    private val type = 2

    /**
     * Sends the page argument, not the field; the cast throws if the fragment is detached or
     * hosted by another activity type.
     */
    private fun requestData(page:Int,pageSize:Int){
        mRequestMap.clear()
        mRequestMap["page"] = page.toString()           //分页参数：当前页
        mRequestMap["page_size"] = pageSize.toString()  //分页参数：单页条数
        mRequestMap["type"] = type.toString()           //列表类型
        mRequestMap["user_task_publish_id"] = (activity as TaskInProgressActivity).userTaskPublishId      //用户发布任务id

        vm.getAllReceive(mRequestMap,false)
    }

    override fun errorResult(errorResult: ErrorBody) {
        super.errorResult(errorResult)
        // A failed load-more gives its page back, so the next one asks for that page again.
        if (binding.refreshLayout.isLoading) page--
        binding.refreshLayout.finishRefresh(false)
        // Passing false ends whichever of refresh or load-more was running as failed.
        binding.refreshLayout.finishLoadMore(false)
    }

    //点击事件监听
    override fun initClick() {
        // Needs initView to have set mAdapter first; if it is still null, no tap handler is
        // registered.
        mAdapter?.itemClickData { receive ->
            val bundle = Bundle()
            bundle.run {
                putString("ACTIVITY_TITLE", "完成详情")
                putString("IMAGE_URL", receive.wx_avatar)
                putString("NAME", receive.wx_nickname)
                putString("ID", "用户ID:${receive.user_id}")
                putString("TIME1", "审核时间:${receive.update_time}")
                putString("TIME2", "提交时间:${receive.post_time}")
                putString("STEP_COLLECT_DATA", receive.task_step_collect_receive)
            }
            startActivity(ENDTaskActivity::class.java, bundle)
        }
    }

    //查询数据
    override fun initData() {
        requestData(page, pageSize)
    }

    //观察者初始化，观察返回的LiveData数据，根据需求设置相对应的数据
    override fun initVM() {
        vm.run {
            mGetAllReceiveLiveData.observe(this@TaskCompleteFragment, Observer { result ->

                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore(true)

                //请求的是第一页数据
                if (page == 1) mListData.clear()

                // A page 3 reply adds up to ten rows after the twenty already shown.
                mListData.addAll(result.list)   //添加数据到列表
                mAdapter?.notifyDataSetChanged()    //通知列表发生变化
            })
        }
    }

    override fun lazyLoadData() {}

    override fun initView() {
        binding.run {
            //初始化  列表适配器 Adapter
            mAdapter = activity?.let {
                // Null when no activity is attached, which leaves rc without an adapter.
                TaskInProgressListAdapter(
                    it,
                    mListData,
                    true
                )
            }
            rc.adapter = mAdapter
            rc.layoutManager = LinearLayoutManager(activity)
            refreshLayout.setNestedScrollingEnabled(true)
            refreshLayout.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    page = 1
                    requestData(page, pageSize)
                }
            })
            refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(it: RefreshLayout) {
                    // Pre-increment stores the requested page in the field, e.g. 2 becomes 3,
                    // before the reply or error is handled.
                    requestData(++page, pageSize)
                }
            })
        }
    }

}
