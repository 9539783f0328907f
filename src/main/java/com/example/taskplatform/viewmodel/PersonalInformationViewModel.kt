/*
 * Holds a locally set nickname and the results of two network calls for the personal-information
 * screen. Both request methods wrap an httpUtil call carrying mHeaders in a lambda and pass it to
 * launch with their own LiveData and the dialog flag.
 */
package com.example.taskplatform.viewmodel

import com.example.taskplatform.base.BaseViewModel
import com.example.taskplatform.model.SendSmsCodeBase
import com.example.taskplatform.model.UserInfoDase
import androidx.lifecycle.MutableLiveData

class PersonalInformationViewModel : BaseViewModel() {

    val nickname = MutableLiveData<String>()

    val mUserInfoLiveData = MutableLiveData<UserInfoDase>()


    val mUpUserInfoLiveData = MutableLiveData<SendSmsCodeBase>()

    fun getUserInfo(isShowDialog: Boolean) {
        launch({
            httpUtil.getUserInfo(mHeaders)
        }, mUserInfoLiveData, isShowDialog)
    }


    /**
     * Sets the LiveData value directly without going through launch, so it must be called on the
     * main thread.
     */
    fun setNickname(nickname: String) {
        this.nickname.value = nickname
    }


    fun upUserInfo(requestDataMap: Map<String, String>, isShowDialog: Boolean) {
        launch({
            // The body is built inside the lambda, and !! throws there if generateRequestBody
            // returns null.
            val requestBody = generateRequestBody(requestDataMap)!!
            httpUtil.updateUserInfo(mHeaders, requestBody)
        }, mUpUserInfoLiveData, isShowDialog)
    }

}
