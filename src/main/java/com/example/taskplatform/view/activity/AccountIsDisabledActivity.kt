/*
 * Shows when the account's ban ends. initData requests the banned time once, and the observer
 * writes the returned forbidden_expire_time into timeTv whenever the LiveData emits.
 */
package com.example.taskplatform.view.activity

import androidx.lifecycle.Observer
import app.ui.binding.AccountDisabledBinding
import com.example.taskplatform.base.BaseActivity
import com.example.taskplatform.viewmodel.fragmentVM.MyFragmentModel

/**
 * Shown on error 1105: the account is disabled. It asks init/user_info for the ban's expiry and
 * shows it; OK closes the screen.
 */
class AccountIsDisabledActivity : BaseActivity<MyFragmentModel, AccountDisabledBinding>({ AccountDisabledBinding.inflate(it) }) {

    override fun initView() {
        binding.okBut.setOnClickListener { finish() }
    }

    override fun initData() {
        vm.getBannedTime(mutableMapOf("" to ""), false)
    }

    override fun initVM() {
        // With this activity as owner, updates stop once it is destroyed; each emission replaces
        // the whole text.
        vm.mgetBannedTimeLiveData.observe(this, Observer {
            binding.timeTv.text = "账号已被禁用，解封时间：" + it.forbidden_expire_time
        })
    }
}
