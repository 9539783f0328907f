/*
 * Hosts the navigation graph and links five bottom-menu MotionLayouts to its destinations in both
 * directions. Taps go through MenuItemClickListener, and destination changes go to
 * NavDestinationLayoutListener, which receives the same map. initData starts three requests. The
 * two count responses update separate fields that showUnread combines.
 */
package com.example.taskplatform.view.activity

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.MainBinding
import app.ui.listener.MenuItemClickListener
import app.ui.listener.NavDestinationLayoutListener
import com.example.taskplatform.R
import com.example.taskplatform.base.BaseActivity
import com.example.taskplatform.view.popupwindow.ExitAppTaskPW
import com.example.taskplatform.viewmodel.MainViewModel

/**
 * The main screen: a NavHost with the five sections and the bottom bar of five animated icons.
 * The unread dot shows the notice and platform-notice counts together; the invite link is kept
 * under SPREAD_URL for the partner centre.
 */
class MainActivity : BaseActivity<MainViewModel, MainBinding>({ MainBinding.inflate(it) }) {

    // Set in initView from the NavHostFragment; reading it before then throws
    // UninitializedPropertyAccessException.
    lateinit var navController: NavController

    // Both counts start at zero, so the badge reflects whichever response arrives first until the
    // other one comes in.
    private var noticeCount = 0
    private var platformCount = 0

    override fun initView() {
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // linkedMapOf keeps insertion order, so listeners are set up in the bar's order. Keys are
        // navigation destination ids, and each root cast throws if that layout's root is not a
        // MotionLayout.
        val layouts = linkedMapOf<Int, MotionLayout>(
            R.id.homeFragment to binding.mainHomeLayout.root as MotionLayout,
            R.id.taskFragment to binding.mainTaskLayout.root as MotionLayout,
            R.id.exploreFragment to binding.mainExploreLayout.root as MotionLayout,
            R.id.storeFragment to binding.mainStoreLayout.root as MotionLayout,
            R.id.myFragment to binding.mainMyLayout.root as MotionLayout
        )
        for (entry in layouts.entries) {
            // Each listener gets its whole map entry, so it has both the destination id and the
            // tapped layout.
            entry.value.setOnClickListener(MenuItemClickListener(entry, this))
        }
        navController.addOnDestinationChangedListener(NavDestinationLayoutListener(layouts))
    }

    override fun initData() {
        vm.getCount(false)
        vm.getCountPlatform(false)
        vm.spreadUrl(false)
    }

    override fun initVM() {
        vm.mgetCountLiveData.observe(this, Observer { noticeCount = it.count; showUnread() })
        vm.mgetCountPlatformLiveData.observe(this, Observer { platformCount = it.count; showUnread() })
        vm.mSpreadUrlLiveData.observe(this, Observer { getKV().encode("SPREAD_URL", it.url) })
    }

    /** Back asks before leaving the app. */
    override fun onBackPressed() {
        ExitAppTaskPW(this).showPopupWindow()
    }

    private fun showUnread() {
        val total = noticeCount + platformCount
        // For example, 3 notices and 0 platform notices show "3". 60 and 45 make 105, shown as
        // "99+". 0 and 0 hide the dot.
        binding.redDot.visibility = if (total > 0) View.VISIBLE else View.GONE
        binding.redDot.text = if (total > 99) "99+" else total.toString()
    }
}
