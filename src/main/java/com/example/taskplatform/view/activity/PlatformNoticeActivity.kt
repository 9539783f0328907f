/*
 * Connects a NoticeList to this screen's view model. The list's page requests call platformNews,
 * each mPlatformNewsLiveData value goes to show, and errors reach failed after the base handling.
 */
package com.example.taskplatform.view.activity

import app.api.model.ErrorBody
import app.ui.binding.PlatformNoticeBinding
import com.example.taskplatform.base.BaseActivity
import com.example.taskplatform.viewmodel.PlatformNoticeViewModel

/**
 * 平台公告: the platform's announcements, newest first, with pull-to-refresh and paging. Opening
 * the list marks them read, which clears the unread count.
 */
class PlatformNoticeActivity :
    BaseActivity<PlatformNoticeViewModel, PlatformNoticeBinding>({ PlatformNoticeBinding.inflate(it) }) {

    // lazy builds the list on first access, so binding is read only then.
    private val notices by lazy { NoticeList(this, binding.rc, binding.refreshLayout) { vm.platformNews(it, false) } }

    override fun initData() {
        notices.load()
        // Sent alongside the first page request; it does not wait for the list to arrive.
        vm.readNoticePlatform(false)
    }

    override fun initView() {
        binding.title.titleTv.text = "平台公告"
    }

    override fun initClick() {
        binding.title.titleReturn.setOnClickListener { finish() }
    }

    override fun initVM() {
        vm.mPlatformNewsLiveData.observe(this) { notices.show(it) }
    }

    override fun errorResult(errorResult: ErrorBody) {
        super.errorResult(errorResult)
        notices.failed()
    }
}
