/*
 * Shows the receipts of one published task in a three-tab pager, with one fragment per state. The
 * id is read from the bundle into a public field that the fragments read back from this activity.
 * The tab titles are bound to pages by position through TabLayoutMediator, and the starting tab
 * comes from POS.
 */
package com.example.taskplatform.view.activity

import androidx.fragment.app.Fragment
import app.helpers.AppUtils.click
import app.task.adapter.TabsPagerAdapter
import app.ui.binding.MyTaskBinding
import com.example.taskplatform.base.BaseActivity
import com.example.taskplatform.view.fragment.TaskInProgressFragment.TaskCompleteFragment
import com.example.taskplatform.view.fragment.TaskInProgressFragment.TaskProcessingFragment
import com.example.taskplatform.view.fragment.TaskInProgressFragment.TaskReviewFragment
import com.example.taskplatform.viewmodel.TaskInProgressViewModel
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The receipts of one published task (bundle USER_TASK_PUBLISH_ID, read by the fragments as
 * userTaskPublishId): tab 0 to review, 1 completed, 2 in progress; bundle POS picks the start tab.
 * Same title + tabs + pager layout as My tasks.
 */
class TaskInProgressActivity :
    BaseActivity<TaskInProgressViewModel, MyTaskBinding>(MyTaskBinding::inflate) {

    /**
     * Public so the fragments can read it; empty when the bundle has no id.
     */
    var userTaskPublishId = ""

    override fun initData() {
        userTaskPublishId = getBundle()?.getString("USER_TASK_PUBLISH_ID") ?: ""
    }

    override fun initView() {
        // Must stay in the same order as the fragment list, since tabs and pages are matched by
        // position.
        val titles = arrayOf("待审核", "已完成", "进行中")
        binding.title.titleTv.text = "任务进度"
        binding.viewPager.adapter = TabsPagerAdapter(
            this, arrayListOf<Fragment>(TaskReviewFragment(), TaskCompleteFragment(), TaskProcessingFragment())
        )
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        // Without POS the first tab, to review, opens; the jump is not animated.
        binding.viewPager.setCurrentItem(getBundle()?.getInt("POS") ?: 0, false)
    }

    override fun initClick() {
        binding.title.titleReturn.click { finish() }
    }

    override fun initVM() {
    }
}
