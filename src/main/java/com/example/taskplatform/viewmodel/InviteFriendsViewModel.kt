/*
 * Wraps two server requests, each sent with mHeaders. Each method hands BaseViewModel.launch three
 * things: a lambda that calls httpUtil, the LiveData field for that request, and the caller's
 * showLoading flag.
 */
package com.example.taskplatform.viewmodel

import com.example.taskplatform.base.BaseViewModel
import com.example.taskplatform.model.SendSmsCodeBase
import com.example.taskplatform.model.SpreadUrl
import androidx.lifecycle.MutableLiveData

class InviteFriendsViewModel : BaseViewModel() {

    val mNewUserDoneLiveData = MutableLiveData<SendSmsCodeBase>()
    val mSpreadPosterLiveData = MutableLiveData<SpreadUrl>()

    fun newUserDone(requestDataMap: MutableMap<String, String>, showLoading: Boolean) {
        // The map becomes a request body inside the lambda, so if generateRequestBody returns
        // null, the !! throws only when launch runs it.
        launch({ httpUtil.completeNewUser(mHeaders, requestDataMap.generateRequestBody()!!) }, mNewUserDoneLiveData, showLoading)
    }

    fun spreadPoster(showLoading: Boolean) {
        launch({ httpUtil.getSpreadPoster(mHeaders) }, mSpreadPosterLiveData , showLoading)
    }
}
