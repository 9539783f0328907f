/*
 * Fetches membership info and sends a buy request through the inherited launch helper. That helper
 * also receives the target LiveData and the showLoading flag.
 */
package com.example.taskplatform.viewmodel

import com.example.taskplatform.base.BaseViewModel
import com.example.taskplatform.model.BuyRefreshBase
import com.example.taskplatform.model.VipInfoBase

import androidx.lifecycle.MutableLiveData

class MyVipViewModel : BaseViewModel() {
    /**
     * 获取会员信息
     * 购买会员
     * */
    val vipInfoLiveData = MutableLiveData<VipInfoBase>()
    val buyVipLiveData = MutableLiveData<BuyRefreshBase>()

    fun getBuyVip(requestDataMap: Map<String, String>, showLoading: Boolean) {
        launch({
            val requestData = generateRequestBody(requestDataMap)!!
            httpUtil.buyVip(mHeaders, requestData)
        }, buyVipLiveData, showLoading)
    }

    /**
     * Takes no parameter map, so no request body is built and only mHeaders go to httpUtil.
     */
    fun getVipInfo(showLoading: Boolean) {
        launch({
            httpUtil.getVipInfo(mHeaders)
        }, vipInfoLiveData, showLoading)
    }

}
