/*
 * Backs the in-progress task list. getAllReceive calls getAllReceiveTasks and pairs it with
 * mGetAllReceiveLiveData, while passTask calls passPublishOne and pairs it with mPassTaskLiveData.
 * Each hands its lambda, its LiveData and the showLoading flag to the inherited launch.
 */
package com.example.taskplatform.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.taskplatform.base.BaseViewModel
import com.example.taskplatform.model.AllReceiveBase
import com.example.taskplatform.model.SendSmsCodeBase

class TaskInProgressViewModel : BaseViewModel() {
    val mGetAllReceiveLiveData = MutableLiveData<AllReceiveBase>()
    val mPassTaskLiveData = MutableLiveData<SendSmsCodeBase>()

    /**
     * 获取所有已领取的任务
     */
    fun getAllReceive(requestDataMap: Map<String, String>, showLoading: Boolean) {
        launch(
            {
                // The map is converted inside the lambda, so a null from generateRequestBody makes
                // the !! throw only when launch runs the block.
                httpUtil.getAllReceiveTasks(
                    mHeaders,
                    generateRequestBody(requestDataMap)!!
                )
            }, mGetAllReceiveLiveData, showLoading
        )
    }

    /**
     * 通过任务
     */
    fun passTask(requestDataMap: Map<String, String>, showLoading: Boolean) {
        launch(
            { httpUtil.passPublishOne(mHeaders, generateRequestBody(requestDataMap)!!) },
            mPassTaskLiveData,
            showLoading
        )
    }
}
