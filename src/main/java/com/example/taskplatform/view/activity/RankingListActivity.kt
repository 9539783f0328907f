/*
 * Sets up a two-page pager whose titles follow the fragment order, so position 0 shows
 * OrderQuantityFragment and position 1 OrdersMakeMoneyFragment. A back arrow finishes the
 * activity.
 */
package com.example.taskplatform.view.activity

import androidx.fragment.app.Fragment
import app.helpers.AppUtils.click
import app.task.adapter.TabsPagerAdapter
import app.ui.binding.RankingListBinding
import com.example.taskplatform.base.BaseActivity
import com.example.taskplatform.view.fragment.RankingListFragment.OrderQuantityFragment
import com.example.taskplatform.view.fragment.RankingListFragment.OrdersMakeMoneyFragment
import com.example.taskplatform.viewmodel.RankingListViewModel
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 排行榜: tab 0 ranks by completed orders, tab 1 by earnings; each fragment loads its list through
 * its own RankingListViewModel.
 */
class RankingListActivity : BaseActivity<RankingListViewModel, RankingListBinding>(RankingListBinding::inflate) {

    override fun initView() {
        val titles = arrayOf("接单榜", "收益榜")
        binding.titleLayout.titleTv.text = "排行榜"
        binding.viewPager.adapter = TabsPagerAdapter(
            this, arrayListOf<Fragment>(OrderQuantityFragment(), OrdersMakeMoneyFragment())
        )
        // attach is called after the adapter is set, because TabLayoutMediator requires the pager
        // to have one; the lambda reads titles by page position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    override fun initClick() {
        binding.titleLayout.titleReturn.click { finish() }
    }

    override fun initVM() {
    }
}
