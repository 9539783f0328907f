/*
 * Shows the user's system notices through a NoticeList that holds the recycler view, the refresh
 * layout and the paging, and that calls systemNews for each load. initData starts the first load
 * and the read call together, each reply is handed to the list, and any request error tells the
 * list the load failed so it can leave its loading state.
 */
package com.example.taskplatform.view.activity

import app.api.model.ErrorBody
import app.ui.binding.SystemMessageActivityBinding
import com.example.taskplatform.base.BaseActivity
import com.example.taskplatform.viewmodel.SystemMessageViewModel

/**
 * 系统消息: the user's own notices (task received, submitted, passed, rejected, account events),
 * newest first, with pull-to-refresh and paging. Opening the list marks them read.
 */
class SystemMessageActivity :
    BaseActivity<SystemMessageViewModel, SystemMessageActivityBinding>({ SystemMessageActivityBinding.inflate(it) }) {

    // Lazy, so the binding is only touched once the list is first used.
    private val notices by lazy { NoticeList(this, binding.recyclerView, binding.refreshLayout) { vm.systemNews(it, false) } }

    override fun initData() {
        notices.load()
        // Notices are marked read as soon as the screen opens, without waiting for the list.
        vm.readMag(false)
    }

    override fun initView() {
        binding.title.titleTv.text = "系统消息"
    }

    override fun initClick() {
        binding.title.titleReturn.setOnClickListener { finish() }
    }

    override fun initVM() {
        vm.mSystemNewsLiveData.observe(this) { notices.show(it) }
    }

    override fun errorResult(errorResult: ErrorBody) {
        super.errorResult(errorResult)
        notices.failed()
    }
}
