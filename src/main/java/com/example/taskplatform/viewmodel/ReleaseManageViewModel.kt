/*
 * Sends task-management requests for published tasks and exposes each server reply as LiveData for
 * the UI to observe. Every public method builds its request, calls one httpUtil endpoint with the
 * inherited mHeaders, and hands that call, a target LiveData and the caller's isShowState flag to
 * the inherited launch. Most methods turn a string map into a body with generateRequestBody;
 * upImage sends a multipart upload instead. Nothing here enforces an order between calls.
 */
package com.example.taskplatform.viewmodel

import com.example.taskplatform.base.BaseViewModel
import com.example.taskplatform.model.BuyRefreshBase
import com.example.taskplatform.model.PurchaseRefreshDataBase
import com.example.taskplatform.model.SendSmsCodeBase
import com.example.taskplatform.model.TaskPublishBase
import com.example.taskplatform.model.UpImageBase
import androidx.lifecycle.MutableLiveData
import java.io.File

class ReleaseManageViewModel : BaseViewModel() {
    val mGetTaskPublishLiveData = MutableLiveData<TaskPublishBase>() // 列表
    /**
     * The start/stop, off-shelf, delete, refresh and logo actions share the SendSmsCodeBase reply
     * type, but each has its own LiveData so an observer can tell which action answered.
     */
    val mStartStopOneLiveData = MutableLiveData<SendSmsCodeBase>() // 开始暂停一个任务
    val mOffShelfTaskLiveData = MutableLiveData<SendSmsCodeBase>() // 下架任务
    val mDeleteTaskLiveData = MutableLiveData<SendSmsCodeBase>() // 删除一个任务
    val mRefreshTaskLiveData = MutableLiveData<SendSmsCodeBase>() // 刷新一个任务
    /**
     * Top, query-price, add-number and add-price replies all use BuyRefreshBase, again split
     * across separate LiveData.
     */
    val mTopTaskLiveData = MutableLiveData<BuyRefreshBase>() // 推荐置顶一个任务
    val mQueryPriceLiveData = MutableLiveData<BuyRefreshBase>() // 查看金额
    val mAddUnmLiveData = MutableLiveData<BuyRefreshBase>() // 任务增加数量
    val mAddPriceLiveData = MutableLiveData<BuyRefreshBase>() // 任务增加价格
    val mModifyTaskLogoLiveData = MutableLiveData<SendSmsCodeBase>() // 修改任务logo
    /**
     * Receives only the upload reply; modifyTaskLogo is a separate call, and nothing in this class
     * chains the two.
     */
    val upImageLiveData = MutableLiveData<UpImageBase>() // 修改任务logo上传图片
    val mRefreshInfoLiveData = MutableLiveData<PurchaseRefreshDataBase>() // 查询刷新任务设置的价格

    fun getTaskPublish(requestDataMap: Map<String, String>, isShowState: Boolean) {
        launch({
            // The !! asserts a non-null body, so a null from generateRequestBody throws
            // NullPointerException inside the block passed to launch; every map-based method below
            // repeats this.
            httpUtil.getAllPublishTasks(mHeaders, generateRequestBody(requestDataMap)!!)
        }, mGetTaskPublishLiveData, isShowState)
    }

    fun startStopOne(requestDataMap: Map<String, String>, isShowState: Boolean) {
        launch({
            httpUtil.startStopPublishOne(mHeaders, generateRequestBody(requestDataMap)!!)
        }, mStartStopOneLiveData, isShowState)
    }

    fun offShelfTask(requestDataMap: Map<String, String>, isShowState: Boolean) {
        launch({
            httpUtil.disablePublishOne(mHeaders, generateRequestBody(requestDataMap)!!)
        }, mOffShelfTaskLiveData, isShowState)
    }

    fun deleteTask(requestDataMap: Map<String, String>, isShowState: Boolean) {
        launch({
            httpUtil.deletePublishOne(mHeaders, generateRequestBody(requestDataMap)!!)
        }, mDeleteTaskLiveData, isShowState)
    }

    fun refreshTask(requestDataMap: Map<String, String>, isShowState: Boolean) {
        launch({
            httpUtil.refreshPublishOne(mHeaders, generateRequestBody(requestDataMap)!!)
        }, mRefreshTaskLiveData, isShowState)
    }

    fun topTask(requestDataMap: Map<String, String>, isShowState: Boolean) {
        launch({
            httpUtil.topPublishOne(mHeaders, generateRequestBody(requestDataMap)!!)
        }, mTopTaskLiveData, isShowState)
    }

    fun queryPrice(requestDataMap: Map<String, String>, isShowState: Boolean) {
        launch({
            httpUtil.queryPublishPrice(mHeaders, generateRequestBody(requestDataMap)!!)
        }, mQueryPriceLiveData, isShowState)
    }

    fun addUnm(requestDataMap: Map<String, String>, isShowState: Boolean) {
        launch({
            httpUtil.addPublishNum(mHeaders, generateRequestBody(requestDataMap)!!)
        }, mAddUnmLiveData, isShowState)
    }

    fun addPrice(requestDataMap: Map<String, String>, isShowState: Boolean) {
        launch({
            httpUtil.addPublishPrice(mHeaders, generateRequestBody(requestDataMap)!!)
        }, mAddPriceLiveData, isShowState)
    }

    fun modifyTaskLogo(requestDataMap: Map<String, String>, isShowState: Boolean) {
        launch({
            httpUtil.modifyPublishLogo(mHeaders, generateRequestBody(requestDataMap)!!)
        }, mModifyTaskLogoLiveData, isShowState)
    }

    /**
     * type is sent as a plain text body. partName and file together form the image part.
     */
    fun upImage(type: String, partName: String, file: File, isShowState: Boolean) {
        launch({
            // Three arguments are sent: the headers, type wrapped as a text body, and an image
            // part built from partName and file.
            httpUtil.uploadFile(mHeaders, createTextRequestBody(type), createPartWithAllImageFormats(partName, file))
        }, upImageLiveData, isShowState)
    }

    /**
     * Takes no request map, so only the headers are sent, and the reply goes to
     * mRefreshInfoLiveData.
     */
    fun recharge(isShowState: Boolean) {
        launch({
            httpUtil.getTaskRefreshInfo(mHeaders)
        }, mRefreshInfoLiveData, isShowState)
    }
}
