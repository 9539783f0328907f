/*
 * Runs the square page: the view model supplies the tool list and the banner list, and a tool tap
 * opens its screen by position. The banner plays only with more than one page, pausing in onPause
 * and restarting in onResume. The file also holds openBanner, an extension on BaseFragment that
 * MagFragment uses too. It chooses between an in-app screen and an H5 page from a banner's jump
 * fields.
 */
package com.example.taskplatform.view.fragment.exploreFragmentItem

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.factory.ReleaseRefreshFactory
import app.ui.binding.SquareFragmentBinding
import app.ui.listener.NewbieRulesOpener
import com.example.taskplatform.base.BaseActivity
import com.example.taskplatform.base.BaseFragment
import com.example.taskplatform.model.BannerData
import com.example.taskplatform.model.ToolDataBase
import com.example.taskplatform.view.activity.InviteFriendsActivity
import com.example.taskplatform.view.activity.MyTaskActivity
import com.example.taskplatform.view.activity.MyVipActivity
import com.example.taskplatform.view.activity.RankingListActivity
import com.example.taskplatform.view.activity.ReleaseTaskActivity
import com.example.taskplatform.view.activity.WedViewActivity
import com.example.taskplatform.view.adapter.ToolAdapter
import com.example.taskplatform.viewmodel.fragmentVM.SquareFragmentModel

/**
 * The square page of the Explore tab: a banner and a grid of six tools, each opening its screen.
 */
class SquareFragment :
    BaseFragment<SquareFragmentModel, SquareFragmentBinding, Any>(SquareFragmentBinding::inflate) {

    private var toolClickListener: (() -> Unit)? = null
    private var messageRefreshCallback: ((Int) -> Unit)? = null

    private var mToolAdapter: ToolAdapter? = null
    private val mToolData = arrayListOf<ToolDataBase>()
    private var mBannerListData = arrayListOf<BannerData>()

    /** ExploreFragment passes what switches it to the message page. */
    fun setToolClickListener(listener: () -> Unit) {
        toolClickListener = listener
    }

    /** ExploreFragment passes what shows an unread count on the message tab. */
    fun setMessageRefreshCallback(callback: (Int) -> Unit) {
        messageRefreshCallback = callback
    }

    override fun initData() {
        vm.initData()
        // Asks for banners with type 2; MagFragment asks for 4.
        vm.getBanner(mutableMapOf("type" to "2"), false)
    }

    override fun initView() {
        mToolAdapter = activity?.let { ToolAdapter(it, mToolData) }
        binding.squareFragmentToolRc.adapter = mToolAdapter
        binding.squareFragmentToolRc.layoutManager = GridLayoutManager(activity, 4)
    }

    override fun initClick() {
        // Positions follow SquareFragmentModel.initData: 新人须知, 领取记录, 发布任务, 排行榜, 会员充值, 邀请有礼.
        mToolAdapter?.itemClick { position ->
            when (position) {
                // Needs the hosting activity to be a BaseActivity, or the cast throws.
                0 -> NewbieRulesOpener(activity as BaseActivity<*, *>).invoke()
                1 -> startActivity(MyTaskActivity::class.java)
                2 -> startActivity(ReleaseTaskActivity::class.java)
                3 -> startActivity(RankingListActivity::class.java)
                4 -> startActivity(MyVipActivity::class.java)
                5 -> startActivity(InviteFriendsActivity::class.java)
            }
        }
        // The click position indexes the current banner list.
        binding.squareFragmentBanner.setBannerPageClickListener { _, position -> openBanner(mBannerListData[position]) }
    }

    override fun initVM() {
        vm.mToolLiveData.observe(viewLifecycleOwner) {
            mToolData.clear()
            mToolData.addAll(it)
            mToolAdapter?.notifyDataSetChanged()
        }
        vm.mBannerLiveData.observe(viewLifecycleOwner) {
            // A null reply gives an empty list, which leaves the banner stopped.
            mBannerListData = it?.list ?: arrayListOf()
            binding.squareFragmentBanner.setPages(mBannerListData, ReleaseRefreshFactory.INSTANCE)
            // A single banner is shown but not auto-scrolled.
            if (mBannerListData.size > 1) {
                binding.squareFragmentBanner.start()
            }
        }
    }

    override fun lazyLoadData() {
    }

    override fun onPause() {
        super.onPause()
        binding.squareFragmentBanner.pause()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the banner that onPause stopped, only when there is more than one page.
        if (mBannerListData.size > 1) {
            binding.squareFragmentBanner.start()
        }
    }
}

/**
 * Opens a banner's target, as the home and my pages do: type_jump 1 an in-app screen (jump_app 1
 * invite, 2 VIP), 2 the banner's H5 page.
 */
fun BaseFragment<*, *, *>.openBanner(banner: BannerData) {
    // type_jump values other than 1 and 2 do nothing.
    when (banner.type_jump) {
        // With type_jump 1, jump_app values other than 1 and 2 do nothing.
        1 -> when (banner.jump_app) {
            1 -> startActivity(InviteFriendsActivity::class.java)
            2 -> startActivity(MyVipActivity::class.java)
        }
        2 -> {
            // The web screen takes its title from the banner name and loads jump_h5.
            val bundle = Bundle()
            bundle.putString("WEDVIEW_TITLE", banner.banner_name)
            bundle.putString("WEDVIEW_URL", banner.jump_h5)
            startActivity(WedViewActivity::class.java, bundle)
        }
    }
}
