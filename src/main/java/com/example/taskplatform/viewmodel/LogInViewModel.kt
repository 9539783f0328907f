package com.example.taskplatform.viewmodel

import com.example.taskplatform.base.BaseViewModel
import com.example.taskplatform.model.SendSmsCodeBase
import com.example.taskplatform.model.SmsLogin
import d.n.r

class LogInViewModel : BaseViewModel() {

    val mSendSmsLiveData = r<SendSmsCodeBase>()
    val mSmsLoginLiveData = r<SmsLogin>()

    fun SmsLoginCode(requestDataMap: MutableMap<String, String>, showLoading: Boolean) {
        // Unlike the other requests, no mHeaders go out here. A null generateRequestBody result
        // makes !! throw NullPointerException.
        launch({ httpUtil.smsLogin(requestDataMap.generateRequestBody()!!) }, mSmsLoginLiveData, showLoading)
    }

    fun sendSmsCode(requestDataMap: MutableMap<String, String>, showLoading: Boolean) {
        launch({ httpUtil.sendSmsCode(requestDataMap.generateRequestBody()!!) }, mSendSmsLiveData, showLoading)
    }
}
