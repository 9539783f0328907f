/*
 * Sends withdrawal, cash-out info and user-info update requests, each through the base class's
 * launch with mHeaders, and posts each response to its own LiveData. The map-based calls build
 * their body with generateRequestBody.
 */
package com.example.taskplatform.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.taskplatform.base.BaseViewModel
import com.example.taskplatform.model.SendSmsCodeBase
import com.example.taskplatform.model.UserCashOutInfoBase

class WithdrawalViewModel :BaseViewModel(){
    val withdrawLiveData=MutableLiveData<SendSmsCodeBase>()
    /**
     *提现
     */
    fun withdraw(requestDataMap: MutableMap<String,String>, showLoading:Boolean){
        launch({
            // If generateRequestBody returns null, the !! throws inside the launch block and no
            // request is sent.
            val body=generateRequestBody(requestDataMap)!!
            httpUtil.postCashOutOne(mHeaders,body)
        },withdrawLiveData,showLoading)

    }
    val mgUserCashOutInfoLiveData=MutableLiveData<UserCashOutInfoBase>()
    fun getuserCashOutInfo(showLoading: Boolean){
        launch({
            // Sends only the headers, with no body.
            httpUtil.getCashOutInfo(mHeaders)
        },mgUserCashOutInfoLiveData,showLoading)
    }
    /**
     * 编辑用户
     */
    val mUpUserInfoLiveData=MutableLiveData<SendSmsCodeBase>()
    fun upUserInfo(requestDataMap: MutableMap<String,String>, showLoading: Boolean){
        launch({
            val body=generateRequestBody(requestDataMap)!!
            httpUtil.updateUserInfo(mHeaders,body)
        },mUpUserInfoLiveData,showLoading)

    }

}
