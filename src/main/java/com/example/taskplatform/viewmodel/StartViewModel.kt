/*
 * Requests app info from the server and publishes the result to mLiveData for observers.
 */
package com.example.taskplatform.viewmodel

import com.example.taskplatform.base.BaseViewModel
import com.example.taskplatform.model.StartInitDataBase
import androidx.lifecycle.MutableLiveData

class StartViewModel:BaseViewModel() {
    val mLiveData = MutableLiveData<StartInitDataBase>()

    fun getAppInfo(requestDataMap:Map<String,String>, showLoading:Boolean) {
        // The !! throws if generateRequestBody returns null for this map.
        launch({httpUtil.getAppInfo(generateRequestBody(requestDataMap)!!)},mLiveData,showLoading)
    }
}
