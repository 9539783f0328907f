/*
 * Sends a coin recharge request built from the given map through launch, with the result paired
 * with rechargeLiveData.
 */
package com.example.taskplatform.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.taskplatform.base.BaseViewModel
import com.example.taskplatform.model.BuyRefreshBase

class RechargeViewModel :BaseViewModel(){
    val rechargeLiveData = MutableLiveData<BuyRefreshBase>()

    fun recharge(requestDataMap: Map<String, String>, loading: Boolean){
        launch({
            // The !! throws if generateRequestBody returns null.
            httpUtil.rechargeCoin(mHeaders, generateRequestBody(requestDataMap)!!)
        },rechargeLiveData, loading)
    }
}
