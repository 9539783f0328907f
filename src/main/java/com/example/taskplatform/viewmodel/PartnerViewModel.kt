/*
 * Loads subordinate and income data through the inherited launch helper, using one LiveData per
 * request and passing showLoading straight to launch.
 */
package com.example.taskplatform.viewmodel

import com.example.taskplatform.base.BaseViewModel
import com.example.taskplatform.model.MyIncomeBae
import com.example.taskplatform.model.MySubordinateBase

import androidx.lifecycle.MutableLiveData

class PartnerViewModel : BaseViewModel() {
    /**
     * 我的合伙人
     * */
    val mMySubordinateLiveData = MutableLiveData<MySubordinateBase>()
    val mMyIncomeLiveData = MutableLiveData<MyIncomeBae>()

    fun mySubordinate(requestDataMap: Map<String, String>, showLoading: Boolean) {
        launch({
            // The map becomes the body for the subordinate query; a null body throws before
            // httpUtil runs.
            val requestData = generateRequestBody(requestDataMap)!!
            httpUtil.getMySubordinate(mHeaders, requestData)
        }, mMySubordinateLiveData, showLoading)
    }

    fun myIncome(showLoading: Boolean) {
        launch({
            httpUtil.getMyIncome(mHeaders)
        }, mMyIncomeLiveData, showLoading)
    }

}
