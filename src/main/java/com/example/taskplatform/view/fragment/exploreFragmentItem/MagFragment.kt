/*
 * Runs the message page: a banner, plus four tools whose list comes from the view model. Unread
 * counts for platform notices and system messages arrive separately and may come before or after
 * the tool list. showCounts writes them onto the first two tools and passes their sum to the
 * callback that ExploreFragment sets. The counts are requested again on every resume, and the
 * banner plays only with more than one page, pausing and restarting with the fragment.
 */
package com.example.taskplatform.view.fragment.exploreFragmentItem

import androidx.recyclerview.widget.GridLayoutManager
import app.factory.ReleaseRefreshFactory
import app.ui.binding.MagFragmentBinding
import com.example.taskplatform.base.BaseFragment
import com.example.taskplatform.model.BannerData
import com.example.taskplatform.model.ToolDataBase
import com.example.taskplatform.view.activity.AdvisoryServiceActivity
import com.example.taskplatform.view.activity.MyTaskActivity
import com.example.taskplatform.view.activity.PlatformNoticeActivity
import com.example.taskplatform.view.activity.SystemMessageActivity
import com.example.taskplatform.view.adapter.ToolAdapter
import com.example.taskplatform.viewmodel.fragmentVM.MagFragmentModel

/**
 * The message page of the Explore tab: a banner and four tools. The platform-notice and
 * system-message tools carry their unread counts, and the total goes to the tab badge.
 */
class MagFragment :
    BaseFragment<MagFragmentModel, MagFragmentBinding, Any>(MagFragmentBinding::inflate) {

    /**
     * Null until ExploreFragment sets it; the counts are still shown on the tools without it.
     */
    private var messageRefreshCallback: ((Int) -> Unit)? = null

    private var mToolAdapter: ToolAdapter? = null
    private val mToolData = arrayListOf<ToolDataBase>()
    private var mBannerListData = arrayListOf<BannerData>()
    /**
     * Latest counts, kept so they can be applied when the tool list arrives later.
     */
    private var platformCount = 0
    private var noticeCount = 0

    /** ExploreFragment passes what shows the unread total on the message tab. */
    fun setMessageRefreshCallback(callback: (Int) -> Unit) {
        messageRefreshCallback = callback
    }

    override fun initData() {
        vm.initData()
        // Asks for banners with type 4, where SquareFragment asks for 2.
        vm.getBanner(mutableMapOf("type" to "4"), false)
    }

    override fun initView() {
        mToolAdapter = activity?.let { ToolAdapter(it, mToolData) }
        binding.magFragmentMenuRc.adapter = mToolAdapter
        binding.magFragmentMenuRc.layoutManager = GridLayoutManager(activity, 4)
    }

    override fun initClick() {
        // Positions follow MagFragmentModel.initData: 平台公告, 系统消息, 咨询客服, 我的任务.
        mToolAdapter?.itemClick { position ->
            when (position) {
                0 -> startActivity(PlatformNoticeActivity::class.java)
                1 -> startActivity(SystemMessageActivity::class.java)
                2 -> startActivity(AdvisoryServiceActivity::class.java)
                3 -> startActivity(MyTaskActivity::class.java)
            }
        }
        // The click position indexes the current banner list.
        binding.squareFragmentBanner.setBannerPageClickListener { _, position -> openBanner(mBannerListData[position]) }
    }

    override fun initVM() {
        vm.mToolLiveData.observe(viewLifecycleOwner) {
            mToolData.clear()
            mToolData.addAll(it)
            // Applies counts that may have arrived before the tools.
            showCounts()
        }
        vm.mBannerLiveData.observe(viewLifecycleOwner) {
            mBannerListData = it.list
            binding.squareFragmentBanner.setPages(mBannerListData, ReleaseRefreshFactory.INSTANCE)
            // A single banner is shown but not auto-scrolled.
            if (mBannerListData.size > 1) {
                binding.squareFragmentBanner.start()
            }
        }
        vm.mgetCountPlatformLiveData.observe(viewLifecycleOwner) {
            platformCount = it.count
            showCounts()
        }
        vm.mgetCountLiveData.observe(viewLifecycleOwner) {
            noticeCount = it.count
            showCounts()
        }
    }

    private fun showCounts() {
        // Before the tool list arrives the counts are only stored, though the total still goes to
        // the badge. With platform 3 and notice 2, the tools show 3 and 2 and the tab gets 5.
        if (mToolData.size > 1) {
            mToolData[0].count = platformCount
            mToolData[1].count = noticeCount
        }
        mToolAdapter?.notifyDataSetChanged()
        messageRefreshCallback?.invoke(platformCount + noticeCount)
    }

    override fun lazyLoadData() {
    }

    override fun onPause() {
        super.onPause()
        binding.squareFragmentBanner.pause()
    }

    /** The counts are fetched each time the page shows, so reading a list brings them down. */
    override fun onResume() {
        super.onResume()
        vm.getCountPlatform(false)
        vm.getCount(false)
        // Restarts the banner that onPause stopped, again only when there is more than one page.
        if (mBannerListData.size > 1) {
            binding.squareFragmentBanner.start()
        }
    }
}
