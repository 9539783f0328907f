package com.example.taskplatform.view.activity

import androidx.recyclerview.widget.LinearLayoutManager
import app.api.model.ErrorBody
import app.ui.binding.PlatformNoticeBinding
import com.example.taskplatform.base.BaseActivity
import com.example.taskplatform.model.SystemNewsList
import com.example.taskplatform.view.adapter.MessageAdapter
import com.example.taskplatform.viewmodel.PlatformNoticeViewModel

/**
 * 平台公告: the platform's announcements, newest first, with pull-to-refresh and paging. Opening
 * the list marks them read, which clears the unread count.
 */
class PlatformNoticeActivity :
    BaseActivity<PlatformNoticeViewModel, PlatformNoticeBinding>({ PlatformNoticeBinding.inflate(it) }) {

    private var mAdapter: MessageAdapter? = null
    private val mListData = ArrayList<SystemNewsList>()
    private val mRequestMap = mutableMapOf<String, String>()
    private var page = 1
    private val pageSize = 10

    private fun requestData(page: Int, pageSize: Int) {
        mRequestMap["page"] = page.toString()
        mRequestMap["page_size"] = pageSize.toString()
        vm.platformNews(mRequestMap, false)
    }

    override fun initData() {
        requestData(page, pageSize)
        vm.readNoticePlatform(false)
    }

    override fun initView() {
        binding.title.titleTv.text = "平台公告"
        mAdapter = MessageAdapter(this, mListData)
        binding.rc.adapter = mAdapter
        binding.rc.layoutManager = LinearLayoutManager(this)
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
        vm.mPlatformNewsLiveData.observe(this) {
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
