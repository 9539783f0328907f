/*
 * Builds a three-tab pager for tasks by status, plus a back arrow that finishes the activity.
 * Titles and fragments are listed in the same order, so position 0 is in progress, 1 completed and
 * 2 expired.
 */
package com.example.taskplatform.view.activity

import androidx.fragment.app.Fragment
import app.helpers.AppUtils.click
import app.task.adapter.TabsPagerAdapter
import app.ui.binding.MyTaskBinding
import com.example.taskplatform.base.BaseActivity
import com.example.taskplatform.view.fragment.myTaskFragment.CompleteFragment
import com.example.taskplatform.view.fragment.myTaskFragment.FailureFragment
import com.example.taskplatform.view.fragment.myTaskFragment.ProcessingFragment
import com.example.taskplatform.viewmodel.MyTaskViewModel
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 我的任务: the tasks I received, by status. Each tab loads getAllReceivedTasks through its own
 * MyTaskViewModel (type 1 in progress, 2 completed, 3 failed); the activity loads nothing itself.
 */
class MyTaskActivity : BaseActivity<MyTaskViewModel, MyTaskBinding>(MyTaskBinding::inflate) {

    override fun initView() {
        // The mediator below reads titles by page position. Adding a fragment needs a title at the
        // same index, or titles[position] throws ArrayIndexOutOfBoundsException.
        val titles = arrayOf("进行中", "已完成", "已失效")
        binding.title.titleTv.text = "我的任务"
        binding.viewPager.adapter = TabsPagerAdapter(
            this, arrayListOf<Fragment>(ProcessingFragment(), CompleteFragment(), FailureFragment())
        )
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    override fun initClick() {
        binding.title.titleReturn.click { finish() }
    }

    override fun initVM() {
    }
}
