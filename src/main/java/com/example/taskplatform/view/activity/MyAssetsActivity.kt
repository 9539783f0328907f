/*
 * Shows a balance passed in by the caller above five record tabs, each backed by a fragment in a
 * ViewPager2. titles and fragments are parallel arrays, so index i of one must describe index i of
 * the other; the mediator picks each tab's text by page position. The recharge button opens
 * RechargeActivity, and the back arrow finishes the screen.
 */
package com.example.taskplatform.view.activity

import androidx.fragment.app.Fragment
import app.helpers.AppUtils.click as setOnClick
import app.task.adapter.TabsPagerAdapter
import app.ui.binding.MyAssetsBinding
import com.example.taskplatform.R
import com.example.taskplatform.base.BaseActivity
import com.example.taskplatform.view.fragment.myAssersFragment.AllFragment
import com.example.taskplatform.view.fragment.myAssersFragment.ConsumptionFragment
import com.example.taskplatform.view.fragment.myAssersFragment.MakeMoneyFragment
import com.example.taskplatform.view.fragment.myAssersFragment.RechargeFragment
import com.example.taskplatform.view.fragment.myAssersFragment.WithdrawFragment
import com.example.taskplatform.viewmodel.MyAssetsViewModel
import com.google.android.material.tabs.TabLayoutMediator

//我的资产：可用余额（bundle MY_ASSETS）、充值入口和按类别分页的收支记录
class MyAssetsActivity : BaseActivity<MyAssetsViewModel, MyAssetsBinding>({ MyAssetsBinding.inflate(it) }) {

    override fun initView() {
        binding.title.titleTv.text = getString(R.string.my_assets)
        // With no bundle or no MY_ASSETS entry, the text is set to null and the view shows
        // nothing.
        binding.totalAssetsText.text = getBundle()?.getString("MY_ASSETS")
        val titles = arrayOf(getString(R.string.MyAssets_All), getString(R.string.MyAssets_Recharge), getString(R.string.MyAssets_withdraw), getString(R.string.MyAssets_Make_money), getString(R.string.MyAssets_consumption))
        val fragments = arrayListOf<Fragment>(AllFragment(), RechargeFragment(), WithdrawFragment(), MakeMoneyFragment(), ConsumptionFragment())
        binding.viewPager.adapter = TabsPagerAdapter(this, fragments)
        // attach runs after the adapter is set, because TabLayoutMediator needs the pager to have
        // an adapter when attaching.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, i -> tab.text = titles[i] }.attach()
    }

    override fun initClick() {
        super.initClick()
        binding.title.titleReturn.setOnClick { finish() }
        binding.rechargeButton.setOnClick { startActivity(RechargeActivity::class.java) }
    }

    override fun initVM() {}
}
