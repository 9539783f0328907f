/*
 * Shows the settings screen: service details loaded from the view model, links to the user guide
 * and about pages, and sign-out. initView requests the configuration, and the observer in initVM
 * fills the payout-time, phone and QQ labels when it arrives.
 */
package com.example.taskplatform.view.activity

import android.widget.Toast
import com.example.taskplatform.App
import com.example.taskplatform.R
import com.example.taskplatform.base.BaseActivity
import app.ui.binding.ActivitySettingBinding
import com.example.taskplatform.model.ConfigInfo
import com.example.taskplatform.view.startActivity.LogInActivity
import com.example.taskplatform.viewmodel.SettingViewModel

class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>(
    SettingBindingInflater
) {
    override fun initClick() {
        super.initClick()
        binding.title.titleReturn.setOnClickListener {
            finish()
        }
        binding.userAgreement.nestView.setOnClickListener {
            startActivity(UserGuideActivity::class.java)

        }
        binding.aboutUs.nestView.setOnClickListener {
            startActivity(OnAPPActivity::class.java)

        }
        binding.clearCache.nestView.setOnClickListener {
            Toast.makeText(this@SettingActivity, "", Toast.LENGTH_SHORT).apply {
                setText("清除缓存成功！")
                show()
            }
        }
        // Sign-out sets LOGIN to false and empties HEADERS in kv. It then finishes the activities
        // App keeps track of, and only after that opens LogInActivity.
        binding.signOut.setOnClickListener {
            kv?.encode("LOGIN", false)
            kv?.encode("HEADERS", "")
            (application as App).finishCreatedActivities()
            startActivity(LogInActivity::class.java)
        }
    }

    override fun initVM() {
        vm.configServiceLiveData.observe(this){
            // Each ConfigInfo value is shown after a fixed Chinese label, one each for payout
            // time, service phone and support QQ.
            var data=it as ConfigInfo
            binding.contentCashOutTime.text = "到帐时间:${data.content_cash_out_time}"
            binding.servicePhone.text = "电话：${data.service_phone}"
            binding.serviceQq.text = "客服QQ：${data.service_qq}"
        }
    }

    override fun initView() {
        // The reply arrives through configServiceLiveData, which fills in the payout time and
        // contact fields.
        vm.getConfigService(false)
        binding.title.titleTv.text = getString(R.string.setting)
        binding.userAgreement.nestViewLeftTv.text = "用户指引"
        // The about entry's label ends with the app name stored in kv under LOG_IN_APPNAME.
        binding.aboutUs.nestViewLeftTv.text = "关于${kv?.decodeString("LOG_IN_APPNAME")}"
        binding.clearCache.nestViewLeftTv.text = "清除缓存"
    }
}
