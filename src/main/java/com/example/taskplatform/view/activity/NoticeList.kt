/*
 * Owns the list data, adapter and current page for one RecyclerView and SmartRefreshLayout pair.
 * The owning screen calls load once, forwards each response to show and each error to failed.
 * Refresh and load-more come from the layout's own listeners. page is shared between requesting
 * and showing, which is how show decides whether to replace or append.
 */
package com.example.taskplatform.view.activity

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.taskplatform.model.SystemNews
import com.example.taskplatform.model.SystemNewsList
import com.example.taskplatform.view.adapter.MessageAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The paged notice list that 平台公告 and 系统消息 share: newest first, pull-to-refresh starts again
 * at page 1 and load-more asks for the next page. request sends one page's parameters.
 */
class NoticeList(
    activity: Activity,
    list: RecyclerView,
    private val refreshLayout: SmartRefreshLayout,
    private val request: (Map<String, String>) -> Unit
) {
    private val mListData = ArrayList<SystemNewsList>()
    private val mAdapter = MessageAdapter(activity, mListData)
    /**
     * One map is reused for every request and only page and page_size are written, so request
     * receives the same instance each time.
     */
    private val mRequestMap = mutableMapOf<String, String>()
    private var page = 1
    private val pageSize = 10

    init {
        list.adapter = mAdapter
        list.layoutManager = LinearLayoutManager(activity)
        refreshLayout.setOnRefreshListener {
            page = 1
            requestData(page, pageSize)
        }
        refreshLayout.setOnLoadMoreListener {
            // ++page moves the field before sending, for example from 1 to 2, so show later
            // appends page 2 after the rows from page 1.
            requestData(++page, pageSize)
        }
    }

    fun load() = requestData(page, pageSize)

    private fun requestData(page: Int, pageSize: Int) {
        mRequestMap["page"] = page.toString()
        mRequestMap["page_size"] = pageSize.toString()
        request(mRequestMap)
    }

    fun show(news: SystemNews) {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore(true)
        // Only a page-1 response clears old rows; later pages are appended after them.
        if (page == 1) mListData.clear()
        mListData.addAll(news.list)
        mAdapter.notifyDataSetChanged()
    }

    fun failed() {
        refreshLayout.finishRefresh(false)
        refreshLayout.finishLoadMore(false)
    }
}
