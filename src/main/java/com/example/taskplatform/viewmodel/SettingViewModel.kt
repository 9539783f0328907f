/*
 * Fetches configuration through the inherited launch, sending only mHeaders with no body, and
 * pairs the call with configServiceLiveData.
 */
package com.example.taskplatform.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.taskplatform.base.BaseViewModel
import com.example.taskplatform.model.ConfigInfo

class SettingViewModel : BaseViewModel() {
    val configServiceLiveData= MutableLiveData<ConfigInfo>()

    fun getConfigService(showLoading: Boolean) {
        launch(block = {
            httpUtil.getConfigService(mHeaders)
        }, liveData =configServiceLiveData , showLoading)
    }

}
