/*
 * Shows two pages, SquareFragment and MagFragment, in a ViewPager bound to a TabLayout, and gives
 * each tab a custom view inflated from TabLayoutItemBinding. The first tab is styled as active
 * when its view is built. After that, this fragment is registered as the tab listener and restyles
 * tabs whenever the selection changes. Both pages report a message count, and that count is shown
 * as a badge on the second tab. The first page can also ask to switch to the second tab.
 */
package com.example.taskplatform.view.fragment

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.task.adapter.TabsPagerAdapter
import com.example.taskplatform.databinding.FragmentExploreBinding
import app.ui.binding.TabLayoutItemBinding
import com.example.taskplatform.R
import com.example.taskplatform.base.BaseFragment
import com.example.taskplatform.view.fragment.exploreFragmentItem.MagFragment
import com.example.taskplatform.view.fragment.exploreFragmentItem.SquareFragment
import com.example.taskplatform.viewmodel.fragmentVM.ExploreFragmentViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ExploreFragment :
    BaseFragment<ExploreFragmentViewModel, FragmentExploreBinding, Any>(FragmentExploreBinding::inflate),
    TabLayout.OnTabSelectedListener {
    override fun initClick() {
    }

    override fun lazyLoadData() {
    }

    /**
     * Label sizes in scaled pixels, because the Kotlin textSize setter calls
     * TextView.setTextSize(float). The selected tab uses the larger size and every other tab uses
     * the smaller one.
     */
    private val activeSize: Float = 18f
    private val normalSize: Float = 14f
    override fun initView() {
        // Each entry is indexed by pager position, so this array needs at least as many entries as
        // tabs.
        val tabTexts = arrayOf(getString(R.string.ExploreFragment_square), getString(R.string.ExploreFragment_news))
        val tabLayout = binding.tabLayout
        val tabs = arrayListOf<Fragment>(SquareFragment(), MagFragment())
        // The adapter stays null if the fragment has no activity at this point.
        binding.viewPager.adapter = activity?.let {
            TabsPagerAdapter(
                it, tabs
            )
        }

        // attach() runs this lambda once for each page. The listener is added only after attach,
        // so the first tab's starting selection is not passed to onTabSelected, and this branch
        // applies the active size, colour and indicator itself.
        TabLayoutMediator(tabLayout, binding.viewPager) { tab, position ->
            val tabLayoutItemBinding = TabLayoutItemBinding.inflate(layoutInflater)
            if (position == 0) {
                tabLayoutItemBinding.tablayoutItemTv.textSize = activeSize
                tabLayoutItemBinding.tablayoutIndicator.visibility = View.VISIBLE
                tabLayoutItemBinding.tablayoutItemTv.setTextColor(resources.getColor(R.color.appt_theme))
            }else{
                tabLayoutItemBinding.tablayoutItemTv.textSize = normalSize
            }

            tabLayoutItemBinding.tablayoutItemTv.text = tabTexts[position]
            // The custom view holds the tablayout_item_tv, tablayout_indicator and red_dot views
            // that the listener methods and badge callbacks look up later.
            tab.customView = tabLayoutItemBinding.root

        }.attach()
        tabLayout.addOnTabSelectedListener(this)
        (tabs[0] as SquareFragment).setToolClickListener {
            // Selecting tab 1 makes the mediator move the pager to the MagFragment page.
            tabLayout.getTabAt(1)?.select()
        }
        (tabs[0] as SquareFragment).setMessageRefreshCallback { messageCnt ->
            val messageTab = binding.tabLayout.getTabAt(1)
            // Both callbacks write to the red_dot on tab 1, no matter which page reports the
            // count. Whichever page reports last sets the badge.
            messageTab?.customView?.findViewById<TextView>(
                R.id.red_dot
            )?.let { showBadgeCount(it, messageCnt) }
        }
        (tabs[1] as MagFragment).setMessageRefreshCallback { messageCnt ->
            val messageTab = binding.tabLayout.getTabAt(1)
            messageTab?.customView?.findViewById<TextView>(
                R.id.red_dot
            )?.let { showBadgeCount(it, messageCnt) }
        }
    }

    // Badge text: hidden for zero, the count up to 99, otherwise "99+"
    fun showBadgeCount(
        badge: TextView,
        count: Int
    ) {
        // Examples: 0 hides the badge, 42 shows "42", and 150 shows "99+". A negative count
        // matches neither of the first two cases, so it also shows "99+".
        when {
            0 == count -> badge.visibility = View.INVISIBLE
            1 <= count && 99 >= count -> {
                badge.visibility = View.VISIBLE
                badge.text = count.toString()
            }
            else -> {
                badge.visibility = View.VISIBLE
                badge.text = "99+"
            }
        }
    }

    override fun initData() {

    }

    override fun initVM() {

    }

    /**
     * Reverses onTabUnselected: larger bold text, theme colour, and a visible indicator.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val tabText = tab?.customView?.findViewById<TextView>(R.id.tablayout_item_tv)
        tabText?.textSize = activeSize
        tabText?.setTextColor(tabText.resources.getColor(R.color.appt_theme))
        tabText?.typeface = Typeface.DEFAULT_BOLD
        val indicator = tab?.customView?.findViewById<ImageView>(R.id.tablayout_indicator)
        indicator?.setVisibility(View.VISIBLE)
        tab?.customView = tab?.customView
    }

    /**
     * Restores the normal size, the text_ash colour, the default typeface, and hides the
     * indicator.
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
