package com.example.taskplatform.viewmodel

import com.example.taskplatform.base.BaseViewModel
import com.example.taskplatform.model.CountBase
import com.example.taskplatform.model.SystemNews
import d.n.r

class PlatformNoticeViewModel : BaseViewModel() {

    val mPlatformNewsLiveData = r<SystemNews>()

    val mReadNoticePlatformLiveData = r<CountBase>()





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
