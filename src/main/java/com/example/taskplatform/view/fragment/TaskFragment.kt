/*
 * Shows five task-list pages in a ViewPager bound to a TabLayout, each tab with a custom label
 * view. It records which tab is selected so that a click on screenTv opens a FilterPW popup bound
 * to that page's view model. The tabs property is lateinit and is filled in initData. For that
 * reason, initData must run before initView builds the adapter and before any click on screenTv.
 * This fragment is the tab listener and restyles tabs as the selection changes.
 */
package com.example.taskplatform.view.fragment

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.task.adapter.TabsPagerAdapter
import app.ui.binding.TabLayoutItemBinding
import com.example.taskplatform.databinding.FragmentTaskBinding
import com.example.taskplatform.R
import com.example.taskplatform.base.BaseFragment
import com.example.taskplatform.view.fragment.taskFragmentItem.AllFragment
import com.example.taskplatform.view.fragment.taskFragmentItem.HighFragment
import com.example.taskplatform.view.fragment.taskFragmentItem.HotFragment
import com.example.taskplatform.view.fragment.taskFragmentItem.PriceFragment
import com.example.taskplatform.view.fragment.taskFragmentItem.SimpleFragment
import com.example.taskplatform.view.popupwindow.FilterPW
import com.example.taskplatform.viewmodel.fragmentVM.TaskFragmentModel
import com.google.android.material.tabs.TabLayout
import app.helpers.AppUtils.click
import com.google.android.material.tabs.TabLayoutMediator

class TaskFragment :
    BaseFragment<TaskFragmentModel, FragmentTaskBinding, Any>(FragmentTaskBinding::inflate),
    TabLayout.OnTabSelectedListener {

    override fun lazyLoadData() {
    }

    private lateinit var filterViewModel: TaskFragmentModel
    private lateinit var tabs: ArrayList<Fragment>
    private val activeSize = 18f
    private val normalSize = 14f
    /**
     * Labels by pager position. The order must match the fragments in tabs.
     */
    private val tabTexts = arrayOf("全部", "热门", "简单", "最新", "高价")
    /**
     * Starts at 0 to match the first tab, which is selected at start without a call to
     * onTabSelected.
     */
    private var tabPosition = 0

    override fun initClick() {
        binding.screenTv.click {
            // Each branch casts to the class stored at that index in tabs, so changing the order
            // in initData means changing this mapping too. For example, position 3 takes the view
            // model from the HighFragment.
            filterViewModel = when (tabPosition) {
                0 -> (tabs[0] as AllFragment).vm
                1 -> (tabs[1] as HotFragment).vm
                2 -> (tabs[2] as SimpleFragment).vm
                3 -> (tabs[3] as HighFragment).vm
                4 -> (tabs[4] as PriceFragment).vm
                else -> {
                    // Only reached for a position outside 0 to 4. It keeps the current value,
                    // which is this fragment's own vm unless an earlier click replaced it.
                    this.filterViewModel
                }
            }
            FilterPW(activity, filterViewModel).showPopupWindow()
        }
    }

    override fun initData() {
        tabs = arrayListOf(
            AllFragment(),
            HotFragment(),
            SimpleFragment(),
            HighFragment(),
            PriceFragment()
        )
        // Gives the lateinit field a starting value, so the else branch above never reads it
        // uninitialized.
        this.filterViewModel = vm;
    }

    override fun initView() {
        binding.viewPager.adapter = activity?.let {
            TabsPagerAdapter(
                it, tabs
            )
        }
        val tabLayout = binding.tabLayout
        // Same per-tab build as ExploreFragment: position 0 gets the active size, colour and
        // indicator, and the other positions get the normal size.
        TabLayoutMediator(tabLayout, binding.viewPager) { tab, position ->
            val tabLayoutItemBinding = TabLayoutItemBinding.inflate(layoutInflater)
            if (position != 0) {
                tabLayoutItemBinding.tablayoutItemTv.textSize = normalSize
            } else {
                tabLayoutItemBinding.tablayoutItemTv.textSize = activeSize
                tabLayoutItemBinding.tablayoutItemTv.setTextColor(resources.getColor(R.color.appt_theme))
                tabLayoutItemBinding.tablayoutIndicator.visibility = View.VISIBLE
            }
            tabLayoutItemBinding.tablayoutItemTv.text = tabTexts[position]
            tab.customView = tabLayoutItemBinding.root

        }.attach()
        // Registered after attach(), so only later selection changes reach onTabSelected and
        // onTabUnselected.
        tabLayout.addOnTabSelectedListener(this)

    }

    override fun initVM() {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Throws if the tab is null. The stored position decides which page's view model the
        // filter popup uses.
        this.tabPosition = tab!!.position
        val tabText = tab?.customView?.findViewById<TextView>(R.id.tablayout_item_tv)
        tabText?.textSize = activeSize
        tabText?.setTextColor(tabText.resources.getColor(R.color.appt_theme))
        tabText?.typeface = Typeface.DEFAULT_BOLD
        val indicator = tab?.customView?.findViewById<ImageView>(R.id.tablayout_indicator)
        indicator?.setVisibility(View.VISIBLE)
        tab?.customView = tab?.customView
    }

    /**
     * Does not reset tabPosition, because the onTabSelected call for the new tab overwrites it.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val tabText = tab?.customView?.findViewById<TextView>(R.id.tablayout_item_tv)
        tabText?.textSize = normalSize
        tabText?.setTextColor(tabText.resources.getColor(R.color.text_ash))
        tabText?.typeface = Typeface.DEFAULT
        val indicator = tab?.customView?.findViewById<ImageView>(R.id.tablayout_indicator)
        indicator?.setVisibility(View.INVISIBLE)
        tab?.customView = tab?.customView
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
