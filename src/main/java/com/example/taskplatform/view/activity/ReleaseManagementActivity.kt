/*
 * Builds the two-tab release pager and opens it at the tab given in the bundle. It also handles
 * the image-picker result for request code 1112 by compressing and uploading the chosen file
 * through the activity's view model.
 */
package com.example.taskplatform.view.activity

import android.content.Intent
import androidx.fragment.app.Fragment
import app.helpers.AppUtils
import app.helpers.AppUtils.click
import app.task.adapter.TabsPagerAdapter
import app.ui.binding.ActivityReleaseManageBinding
import com.example.taskplatform.base.BaseActivity
import com.example.taskplatform.view.fragment.ReleaseManage.BeenAddedFragment
import com.example.taskplatform.view.fragment.ReleaseManage.PendingFragment
import com.example.taskplatform.viewmodel.ReleaseManageViewModel
import com.google.android.material.tabs.TabLayoutMediator
import java.io.File

/**
 * 发布管理: tab 0 the published tasks, tab 1 the pending or rejected ones; bundle POSTISION picks
 * the start tab. The logo picked by BeenAddedFragment (request 1112) comes back here and is
 * uploaded through vm, whose upImageLiveData the fragment observes.
 */
class ReleaseManagementActivity :
    BaseActivity<ReleaseManageViewModel, ActivityReleaseManageBinding>(ActivityReleaseManageBinding::inflate) {

    override fun initView() {
        val titles = arrayOf("已发布", "待发布")
        binding.title.titleTv.text = "发布管理"
        binding.viewPager.adapter = TabsPagerAdapter(this, arrayListOf<Fragment>(BeenAddedFragment(), PendingFragment()))
        TabLayoutMediator(binding.tablayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        // Runs after the adapter is attached, so the position can be applied. With no bundle or no
        // POSTISION key the pager stays on tab 0, and false skips the scroll animation.
        binding.viewPager.setCurrentItem(getBundle()?.getInt("POSTISION") ?: 0, false)
    }

    override fun initClick() {
        binding.title.titleReturn.click { finish() }
    }

    override fun initVM() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code and a non-null Intent decide whether the upload runs.
        if (requestCode == 1112 && data != null) {
            // Only the first path in select_result is uploaded; a missing extra gives null, and
            // the let block is skipped.
            data.getStringArrayListExtra("select_result")?.let {
                AppUtils.compressAndUpload(this, File(it[0]), vm)
            }
        }
    }
}
