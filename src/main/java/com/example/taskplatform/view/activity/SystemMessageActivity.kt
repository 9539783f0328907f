package com.example.taskplatform.view.activity

import androidx.recyclerview.widget.LinearLayoutManager
import app.api.model.ErrorBody
import app.ui.binding.SystemMessageActivityBinding
import com.example.taskplatform.base.BaseActivity
import com.example.taskplatform.model.SystemNewsList
import com.example.taskplatform.view.adapter.MessageAdapter
import com.example.taskplatform.viewmodel.SystemMessageViewModel

/**
 * 系统消息: the user's own notices (task received, submitted, passed, rejected, account events),
 * newest first, with pull-to-refresh and paging. Opening the list marks them read.
 */
class SystemMessageActivity :
    BaseActivity<SystemMessageViewModel, SystemMessageActivityBinding>({ SystemMessageActivityBinding.inflate(it) }) {

    private var mAdapter: MessageAdapter? = null
    private val mListData = ArrayList<SystemNewsList>()
    private val mRequestMap = mutableMapOf<String, String>()
    private var page = 1
    private val pageSize = 10

    private fun requestData(page: Int, pageSize: Int) {
        mRequestMap["page"] = page.toString()
        mRequestMap["page_size"] = pageSize.toString()
        vm.systemNews(mRequestMap, false)
    }

    override fun initData() {
        requestData(page, pageSize)
        vm.readMag(false)
    }

    override fun initView() {
        binding.title.titleTv.text = "系统消息"
        mAdapter = MessageAdapter(this, mListData)
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            requestData(page, pageSize)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            requestData(++page, pageSize)
        }
    }

    override fun initClick() {
        binding.title.titleReturn.setOnClickListener { finish() }
    }

    override fun initVM() {
        vm.mSystemNewsLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore(true)
            if (page == 1) mListData.clear()
            mListData.addAll(it.list)
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun errorResult(errorResult: ErrorBody) {
        super.errorResult(errorResult)
        binding.refreshLayout.finishRefresh(false)
        binding.refreshLayout.finishLoadMore(false)
    }
}
