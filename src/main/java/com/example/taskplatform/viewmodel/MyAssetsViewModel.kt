/*
 * Sends two balance-history requests through the inherited launch helper. Each passes launch a
 * block that builds a body from the parameter map and calls httpUtil with mHeaders, along with the
 * LiveData meant for that reply.
 */
package com.example.taskplatform.viewmodel

import com.example.taskplatform.base.BaseViewModel
import com.example.taskplatform.model.CashLogListBase

import androidx.lifecycle.MutableLiveData

class MyAssetsViewModel : BaseViewModel() {
    /**
     * 用户余额记录
     * 提现列表
     * */
    val mCashLogListLiveData = MutableLiveData<CashLogListBase>()
    val mgetUserCashOutLiveData = MutableLiveData<CashLogListBase>()

    fun getCashLog(requestDataMap: Map<String, String>, showLoading: Boolean) {
        launch({
            // The !! makes a null body throw here, before httpUtil is called.
            val requestData = generateRequestBody(requestDataMap)!!
            httpUtil.getCashLog(mHeaders, requestData)
        }, mCashLogListLiveData, showLoading)
    }
    /**
     * 提现列表
     * */
    fun getUserCashOut(requestDataMap: Map<String, String>, showLoading: Boolean) {
        launch({
            val requestData = generateRequestBody(requestDataMap)!!
            httpUtil.listCashOut(mHeaders, requestData)
        }, mgetUserCashOutLiveData, showLoading)
    }
}
