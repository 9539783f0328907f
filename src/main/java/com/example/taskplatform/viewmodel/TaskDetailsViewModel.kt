/*
 * Wraps the task-details screen's network actions. Each public method puts one httpUtil call in a
 * lambda and hands it to the inherited launch, along with the LiveData field paired with that call
 * and the caller's showLoading flag. getTaskDetails pairs with taskDataLiveData and modifyTask
 * with mModifyTaskLiveData. recieveTheTask, submitTask and releaseTask each have a separate field,
 * and upImage pairs with upImageLiveData. downloadImage alone goes through loadFile and has no
 * field here.
 */
package com.example.taskplatform.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.taskplatform.base.BaseViewModel
import com.example.taskplatform.model.BuyRefreshBase
import com.example.taskplatform.model.SendSmsCodeBase
import com.example.taskplatform.model.TaskDetailsDataBase
import com.example.taskplatform.model.UpImageBase

import java.io.File

class TaskDetailsViewModel : BaseViewModel() {
    val taskDataLiveData = MutableLiveData<TaskDetailsDataBase>()
    val recieveTheTaskLiveData = MutableLiveData<SendSmsCodeBase>()
    val submitTaskLiveData = MutableLiveData<SendSmsCodeBase>()
    /**
     * Typed BuyRefreshBase, unlike the SendSmsCodeBase action fields, because releaseTask pairs
     * its postTaskOne call with it.
     */
    val releaseTaskLveData = MutableLiveData<BuyRefreshBase>()
    val mModifyTaskLiveData = MutableLiveData<SendSmsCodeBase>()
    val upImageLiveData = MutableLiveData<UpImageBase>()

    /**
     * 获取任务发布详情
     */
    fun getTaskDetails(requestDataMap: Map<String, String>, showLoading: Boolean) {
        // The map becomes a body inside the lambda, so it is built only when launch runs the
        // block. If generateRequestBody returns null, the !! throws a NullPointerException at that
        // point.
        launch(
            { httpUtil.getTaskPublishDetails(mHeaders, generateRequestBody(requestDataMap)!!) },
            taskDataLiveData,
            showLoading
        )
    }

    /**
     * 修改发布任务
     */
    fun modifyTask(requestDataMap: Map<String, String>, showLoading: Boolean) {
        launch(
            { httpUtil.modifyPublishOne(mHeaders, generateRequestBody(requestDataMap)!!) },
            mModifyTaskLiveData,
            showLoading
        )
    }

    /**
     * 领取任务
     */
    fun recieveTheTask(requestDataMap: Map<String, String>, showLoading: Boolean) {
        launch(
            { httpUtil.receiveTaskOne(mHeaders, generateRequestBody(requestDataMap)!!) },
            recieveTheTaskLiveData,
            showLoading
        )
    }

    /**
     * 提交任务
     */
    fun submitTask(requestDataMap: Map<String, String>, showLoading: Boolean) {
        launch(
            { httpUtil.postReceiveOne(mHeaders, generateRequestBody(requestDataMap)!!) },
            submitTaskLiveData,
            showLoading
        )
    }

    /**
     * 释放任务
     */
    fun releaseTask(requestDataMap: Map<String, String>, showLoading: Boolean) {
        // releaseTask calls postTaskOne, and its result field differs in type from the other
        // actions.
        launch(
            { httpUtil.postTaskOne(mHeaders, generateRequestBody(requestDataMap)!!) },
            releaseTaskLveData,
            showLoading
        )
    }

    /**
     * 上传图片
     */
    fun upImage(type: String, partName: String, file: File, showLoading: Boolean) {
        // This is a multipart upload: type becomes a plain-text part, and file becomes a part
        // named partName. Both are built when the block runs.
        launch(
            {
                httpUtil.uploadFile(
                    mHeaders,
                    createTextRequestBody(type),
                    createPartWithAllImageFormats(partName, file)
                )
            }, upImageLiveData, showLoading
        )
    }

    fun downloadImage(url: String) {
        // Only block is named, so any other loadFile parameters take their defaults. No LiveData
        // or loading flag is passed from here.
        loadFile(block = { httpUtil.downloadFile(url) })
    }
}
