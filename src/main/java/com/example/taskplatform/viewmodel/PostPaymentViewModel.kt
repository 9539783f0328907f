/*
 * Drives payment through three independent requests. Each builds an httpUtil call with mHeaders
 * and hands it to launch with its own LiveData and the dialog flag. They share no state but those
 * headers, so the class itself enforces no order between creating an order, loading user info and
 * paying.
 */
package com.example.taskplatform.viewmodel

import com.example.taskplatform.base.BaseViewModel
import com.example.taskplatform.model.PayInofBase
import com.example.taskplatform.model.SendSmsCodeBase
import com.example.taskplatform.model.UserInfoDase
import androidx.lifecycle.MutableLiveData

class PostPaymentViewModel : BaseViewModel() {


    //支付订单
    val payLiveData = MutableLiveData<SendSmsCodeBase>()

    val mUserInfoLiveData = MutableLiveData<UserInfoDase>()

    //创建支付订单
    val createPayInofLiveData = MutableLiveData<PayInofBase>()

    //创建支付订单
    fun createPayInof(requestDataMap: Map<String, String>, isShowDialog: Boolean) {
        launch({
            val requestBody = generateRequestBody(requestDataMap)!!
            httpUtil.createPay(mHeaders, requestBody)
        }, createPayInofLiveData, isShowDialog)
    }

    fun getUserInfo(isShowDialog: Boolean) {
        launch({
            httpUtil.getUserInfo(mHeaders)
        }, mUserInfoLiveData, isShowDialog)
    }

    /**
     * 支付
     */
    fun pay(requestDataMap: Map<String, String>, isShowDialog: Boolean) {
        launch({
            // Builds the body the same way as createPayInof but sends it to getPayCoin, and !!
            // throws inside the lambda if no body is built.
            val requestBody = generateRequestBody(requestDataMap)!!
            httpUtil.getPayCoin(mHeaders, requestBody)
        }, payLiveData, isShowDialog)
    }

}
