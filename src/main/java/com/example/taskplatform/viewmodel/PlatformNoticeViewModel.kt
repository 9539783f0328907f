/*
 * Serves the platform-notice screen with two request methods. Each wraps an httpUtil call carrying
 * mHeaders and passes it to launch with its own LiveData and the dialog flag. The notice call
 * sends a body built from a map, while the read call sends headers only.
 */
package com.example.taskplatform.viewmodel

import com.example.taskplatform.base.BaseViewModel
import com.example.taskplatform.model.CountBase
import com.example.taskplatform.model.SystemNews
import androidx.lifecycle.MutableLiveData

class PlatformNoticeViewModel : BaseViewModel() {

    val mPlatformNewsLiveData = MutableLiveData<SystemNews>()

    val mReadNoticePlatformLiveData = MutableLiveData<CountBase>()





    fun platformNews(requestDataMap: Map<String, String>, isShowDialog: Boolean) {
        launch({
            val requestBody = generateRequestBody(requestDataMap)!!
            httpUtil.getPlatformNotice(mHeaders, requestBody)
        }, mPlatformNewsLiveData, isShowDialog)
    }

    fun readNoticePlatform(isShowDialog: Boolean) {
        launch({
            httpUtil.readPlatformNotice(mHeaders)
        }, mReadNoticePlatformLiveData, isShowDialog)
    }


}
