package com.example.taskplatform.viewmodel

import com.example.taskplatform.base.BaseViewModel
import com.example.taskplatform.model.CountBase
import com.example.taskplatform.model.SystemNews
import d.n.r

class SystemMessageViewModel:BaseViewModel() {

    val mSystemNewsLiveData = r<SystemNews>()
    val mReadMagLiveData = r<CountBase>()

    /**
     * 获取消息数量
     */
    fun readMag(showLoading:Boolean) {
        // Only mHeaders is sent, with no request body, unlike systemNews.
        launch({httpUtil.readNotice(mHeaders)},mReadMagLiveData,showLoading)
    }
    /**
     * 系統通知
     */
    fun systemNews(requestDataMap:Map<String, String>, showLoading:Boolean) {
        // Sends both mHeaders and the body; the !! throws if generateRequestBody returns null.
        launch({httpUtil.getSystemNews(mHeaders, generateRequestBody(requestDataMap)!!)},mSystemNewsLiveData,showLoading)
    }

}
