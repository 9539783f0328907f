/*
 * Runs two server requests, one for the notice count and one for system notices, and delivers each
 * result to its own LiveData.
 */
package com.example.taskplatform.viewmodel

import com.example.taskplatform.base.BaseViewModel
import com.example.taskplatform.model.CountBase
import com.example.taskplatform.model.SystemNews
import androidx.lifecycle.MutableLiveData

class SystemMessageViewModel:BaseViewModel() {

    val mSystemNewsLiveData = MutableLiveData<SystemNews>()
    val mReadMagLiveData = MutableLiveData<CountBase>()

    /**
     * 获取消息数量
     */
    fun readMag(showLoading:Boolean) {
        // Only mHeaders is sent here, with no request body.
        launch({httpUtil.readNotice(mHeaders)},mReadMagLiveData,showLoading)
    }
    /**
     * 系統通知
     */
    fun systemNews(requestDataMap:Map<String, String>, showLoading:Boolean) {
        // Sends both mHeaders and a body built from the map.
        launch({httpUtil.getUserNotice(mHeaders, generateRequestBody(requestDataMap)!!)},mSystemNewsLiveData,showLoading)
    }

}
