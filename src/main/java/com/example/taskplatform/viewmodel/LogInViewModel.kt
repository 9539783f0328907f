/*
 * Sends two requests through BaseViewModel.launch, an SMS-code request and an SMS login, and each
 * has its own LiveData field. Neither request passes mHeaders; each sends only a body built from
 * the caller's map.
 */
package com.example.taskplatform.viewmodel

import com.example.taskplatform.base.BaseViewModel
import com.example.taskplatform.model.SendSmsCodeBase
import com.example.taskplatform.model.SmsLogin
import androidx.lifecycle.MutableLiveData

class LogInViewModel : BaseViewModel() {

    val mSendSmsLiveData = MutableLiveData<SendSmsCodeBase>()
    val mSmsLoginLiveData = MutableLiveData<SmsLogin>()

    fun smsLoginCode(requestDataMap: MutableMap<String, String>, showLoading: Boolean) {
        launch({ httpUtil.smsLogin(requestDataMap.generateRequestBody()!!) }, mSmsLoginLiveData, showLoading)
    }

    fun sendSmsCode(requestDataMap: MutableMap<String, String>, showLoading: Boolean) {
        // As in smsLoginCode, a null request body fails at the !! inside the lambda, not when this
        // method is called.
        launch({ httpUtil.sendSmsCode(requestDataMap.generateRequestBody()!!) }, mSendSmsLiveData, showLoading)
    }
}
