/*
 * Wraps three task-refresh requests, each handed to the inherited launch with its own LiveData and
 * a loading flag. Observers read each result from the matching field, and the calls need no fixed
 * order.
 */
package com.example.taskplatform.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.taskplatform.base.BaseViewModel
import com.example.taskplatform.model.BuyRefreshBase
import com.example.taskplatform.model.PurchaseRefreshDataBase

class PurchaseRefreshViewModel :BaseViewModel() {
    val mRefreshInfoLiveData = MutableLiveData<PurchaseRefreshDataBase>()
    val mBuyRefreshLiveData = MutableLiveData<BuyRefreshBase>()
    val mGetAmountLiveData = MutableLiveData<BuyRefreshBase>()

    fun buyRefresh(requestDataMap: Map<String, String>, loading: Boolean){
        launch({
            // The !! throws a NullPointerException when generateRequestBody returns null, before
            // buyTaskRefresh is called.
            httpUtil.buyTaskRefresh(mHeaders, generateRequestBody(requestDataMap)!!)
        },mBuyRefreshLiveData, loading)
    }

    fun getAmount(requestDataMap: Map<String, String>, loading: Boolean){
        launch({
            httpUtil.getRefreshAmount(mHeaders, generateRequestBody(requestDataMap)!!)
        },mGetAmountLiveData, loading)
    }

    fun recharge(loading: Boolean){
        launch({
            // Sends only the headers, with no body, and feeds mRefreshInfoLiveData rather than a
            // BuyRefreshBase field.
            httpUtil.getTaskRefreshInfo(mHeaders)
        },mRefreshInfoLiveData, loading)
    }

}
