/*
 * Fetches received tasks and sends an abandon-task request. Each hands launch a block that builds
 * a request body from the map and calls httpUtil with mHeaders, together with the LiveData for
 * that reply and the showLoading flag.
 */
package com.example.taskplatform.viewmodel

import com.example.taskplatform.base.BaseViewModel
import com.example.taskplatform.model.MyTaskListDataBase
import com.example.taskplatform.model.SendSmsCodeBase

import androidx.lifecycle.MutableLiveData

class MyTaskViewModel : BaseViewModel() {

    /**
     * 返回我的任务列表
     * 放弃任务
     * */
    val mMyTaskLiveData = MutableLiveData<MyTaskListDataBase>()
    /**
     * Holds the abandonTask reply, which is typed SendSmsCodeBase.
     */
    val mabandonTaskLiveData = MutableLiveData<SendSmsCodeBase>()

    fun myTask(requestDataMap: Map<String, String>, showLoading: Boolean) {
        launch({
            val requestData = generateRequestBody(requestDataMap)!!
            httpUtil.getAllReceivedTasks(mHeaders, requestData)
        }, mMyTaskLiveData, showLoading)
    }

    fun abandonTask(requestDataMap: Map<String, String>, showLoading: Boolean) {
        launch({
            val requestData = generateRequestBody(requestDataMap)!!
            httpUtil.abandonTaskOne(mHeaders, requestData)
        }, mabandonTaskLiveData, showLoading)
    }
}
