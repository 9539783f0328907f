/*
 * Online recharge screen. The open-now button reads the amount field and, when textOrToast returns
 * a value, sends it as amount to vm.recharge. The result observer registers the activity with
 * App.trackActivity and starts payment with the returned BuyRefreshBase.
 */
package com.example.taskplatform.view.activity

import android.widget.Toast

import app.helpers.AppUtils.click as setOnClick
import app.helpers.AppUtils.textOrToast

import com.example.taskplatform.App
import com.example.taskplatform.R
import com.example.taskplatform.base.BaseActivity
import com.example.taskplatform.databinding.ActivityRechargeBinding
import com.example.taskplatform.model.BuyRefreshBase
import com.example.taskplatform.viewmodel.RechargeViewModel

//在线充值
class RechargeActivity : BaseActivity<RechargeViewModel, ActivityRechargeBinding>({ ActivityRechargeBinding.inflate(it) }) {

    override fun initView() {
        binding.title.titleTv.text = getString(R.string.online_recharge)
    }

    override fun initClick() {
        super.initClick()
        binding.apply {
            title.titleReturn.setOnClick { finish() }
            openNow.setOnClick {
                // Clearing removes the initial empty-string entry and the previous amount, so each
                // request carries only the current amount.
                rechargeParams.clear()
                val toast = Toast.makeText(this@RechargeActivity, "充值金额不能为空", Toast.LENGTH_SHORT)
                // When textOrToast returns null, no request is sent.
                rechargeAmountEt.textOrToast(toast)?.let {
                    rechargeParams["amount"] = it
                    vm.recharge(rechargeParams, true)
                }
            }
        }
    }

    override fun initVM() {
        vm.rechargeLiveData.observe(this) {
            (application as App).trackActivity(this@RechargeActivity)
            startPostPayment(it as BuyRefreshBase)
        }
    }

    private var rechargeParams = mutableMapOf<String, String>("" to "")
}
