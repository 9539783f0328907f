package com.example.taskplatform.viewmodel

import com.example.taskplatform.base.BaseViewModel
import com.example.taskplatform.model.SendSmsCodeBase
import com.example.taskplatform.model.UserInfoDase
import d.n.r

class PersonalInformationViewModel : BaseViewModel() {

    val nickname = r<String>()

    val mUserInfoLiveData = r<UserInfoDase>()


    val mUpUserInfoLiveData = r<SendSmsCodeBase>()

    fun getUserInfo(isShowDialog: Boolean) {
        launch({
            httpUtil.getUserInfo(mHeaders)
        }, mUserInfoLiveData, isShowDialog)
    }


    fun setNickname(s: String) {
        this.nickname.h(s)
    }


    fun upUserInfo(requestDataMap: Map<String, String>, isShowDialog: Boolean) {
        launch({
            val requestBody = generateRequestBody(requestDataMap)!!
            httpUtil.updateUserInfo(mHeaders, requestBody)
        }, mUpUserInfoLiveData, isShowDialog)
    }

}
