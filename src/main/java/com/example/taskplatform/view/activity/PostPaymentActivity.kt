/*
 * Lets the user pay for one order, either from the account balance or through a WeChat mini
 * program. initView reads the amount and order number from the bundle, stores the order number in
 * payParams and asks the view model for user info. initClick routes the pay button by
 * paymentMethod. initVM's observers fill in the balance, handle a successful payment and launch
 * the mini program from the returned pay info. The shared fields carry state between these three.
 */
package com.example.taskplatform.view.activity

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.example.taskplatform.App
import com.example.taskplatform.base.BaseActivity
import com.example.taskplatform.databinding.ActivityPostPaymentBinding
import com.example.taskplatform.viewmodel.PostPaymentViewModel
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.helpers.AppUtils.click

class PostPaymentActivity : BaseActivity<PostPaymentViewModel, ActivityPostPaymentBinding>(ActivityPostPaymentBinding::inflate) {

    /**
     * Stays 0.0 until mUserInfoLiveData emits, so balance payment only passes the check before
     * then if orderAmount is also 0.0.
     */
    private var userBalance = 0.0
    private var orderAmount = 0.0
    /**
     * Holds "balance", "wechat" or "alipay", and picks the branch in both the pay button handler
     * and updatePaymentSelection.
     */
    private var paymentMethod = "balance"
    /**
     * Request body shared by every pay call. Once pay_type is set by a WeChat or Alipay tap, it
     * stays in the map for later calls, including balance payment.
     */
    private val payParams = mutableMapOf("" to "")

    /**
     * Applies a default Configuration on every lookup, which gives a font scale of 1 so text sizes
     * follow the layout values instead of the system setting.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    override fun initClick() {
        super.initClick()
        binding.title.titleReturn.click { finish() }
        binding.balanceLayout.click {
            paymentMethod = "balance"
            updatePaymentSelection()
        }
        binding.wechatLayout.click {
            paymentMethod = "wechat"
            updatePaymentSelection()
        }

        binding.openNow.click {
            when (paymentMethod) {
                "balance" -> {
                    // Uses >= so an exact balance pays: a balance of 10.0 on a 10.0 order goes to
                    // vm.pay, while 9.99 shows the top-up toast.
                    if (userBalance >= orderAmount) {
                        vm.pay(payParams,true)
                    } else {
                        val toast = Toast.makeText(this, "", Toast.LENGTH_SHORT)
                        toast.setText("余额不足，请充值!")
                        toast.show()
                    }
                }

                "wechat" -> {
                    // The pay_type codes sent are "2" for WeChat and "1" for Alipay. The result
                    // arrives in createPayInofLiveData.
                    payParams["pay_type"] = "2"
                    vm.createPayInof(payParams,true)
                }

                "alipay" -> {
                    payParams["pay_type"] = "1"
                    vm.createPayInof(payParams,true)
                }
            }
        }
    }

    /**
     * Keeps exactly one of the three checkboxes checked for a known method. Any other value leaves
     * them unchanged.
     */
    private fun updatePaymentSelection() {
        // 根据选择的支付方式更新UI
        when (paymentMethod) {
            "balance" -> {
                binding.balanceCb.isChecked = true
                binding.alipayCb.isChecked = false
                binding.wechatCb.isChecked = false
            }
            "wechat" -> {
                binding.balanceCb.isChecked = false
                binding.alipayCb.isChecked = false
                binding.wechatCb.isChecked = true
            }
            "alipay" -> {
                binding.balanceCb.isChecked = false
                binding.alipayCb.isChecked = true
                binding.wechatCb.isChecked = false
            }
        }
    }

    override fun initVM() {

        vm.mUserInfoLiveData.observe(this) {
            userBalance = it.user_coin
            binding.balanceTv.text = "可用余额：${userBalance}元"
        }

        vm.payLiveData.observe(this) {
            val toast = Toast.makeText(this, "", Toast.LENGTH_SHORT)
            toast.setText("支付成功")
            toast.show()
            // Chooses where to go after payment from the first tracked activity.
            // ReleaseTaskActivity and TaskDetailsActivity both open ReleaseManagementActivity with
            // POSTISION 1. Any other type navigates nowhere, but the tracked activities are still
            // finished.
            when((application as App).trackedActivities?.get(0)){
                is MyVipActivity->startActivity(MyVipActivity::class.java)
                is PurchaseRefreshActivity->startActivity(PurchaseRefreshActivity::class.java)
                is ReleaseTaskActivity->startActivity(ReleaseManagementActivity::class.java, Bundle().also { bundle ->
                    bundle.putInt("POSTISION", 1)
                })
                is TaskDetailsActivity->startActivity(ReleaseManagementActivity::class.java, Bundle().also { bundle ->
                    bundle.putInt("POSTISION", 1)
                })
                is ReleaseManagementActivity->startActivity(ReleaseManagementActivity::class.java)
            }
            (application as App).finishTrackedActivities()
            finish()
        }

        vm.createPayInofLiveData.observe(this){
            // The params are serialized with Gson into the rc_result query of the mini program
            // path, and original_id becomes the request's userName.
            val weixinAppParams = it.weixin_app_params
            // Only the WeChat branch acts. For any other method the pay info is ignored.
            when (paymentMethod) {
                "wechat" -> {
                    var aa = "pages/payIndex/payIndex?rc_result=${Gson().toJson(weixinAppParams)}"
                    val originalId = weixinAppParams?.original_id
                    try {
                        val api = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID", false)
                        api.registerApp("YOUR_WECHAT_APP_ID")
                        val req = WXLaunchMiniProgram.Req()
                        req.userName = originalId // 填小程序原始id
                        req.path = aa
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 正式版:0，测试版:1，体验版:2
                        api.sendReq(req)
                    } catch (e: Exception) {
                        Toast.makeText(this, "支付异常，请联系管理员", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun initView() {
        // Fetches user info so the balance label and userBalance get filled in.
        vm.getUserInfo(false)
        binding.title.titleTv.text = "支付"
        // Shows the default balance selection before the user taps anything.
        updatePaymentSelection()

        getBundle()?.let { bundel ->
            orderAmount = bundel.getDouble("AMOUNT", 0.0)  // 默认值为0
            binding.taskPriceTotal.text = "￥${orderAmount}元"
            binding.taskOrderNumber.text = "订单号：${bundel.getString("ORDER_NUMBER")}"
            payParams["order_number"] = "${bundel.getString("ORDER_NUMBER")}"
            // Hides the balance option when the flow began at RechargeActivity.
            if ((application as App).trackedActivities?.get(0) is RechargeActivity){
                binding.balanceLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Empties the tracked list so the next payment flow routes from fresh entries.
     */
    override fun onDestroy() {
        super.onDestroy()
        (application as App).trackedActivities?.clear()
    }
}
