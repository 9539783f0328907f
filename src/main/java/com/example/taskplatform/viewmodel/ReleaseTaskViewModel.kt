/*
 * Issues task detail, category, edit, price, publish and file-upload requests, each through the
 * inherited launch paired with its own LiveData field, and returns nothing to the caller, so
 * results are read from those fields. The map-based methods all build a body with
 * generateRequestBody and send it with mHeaders, while upFile sends multipart pieces instead. No
 * call needs another to run first.
 */
package com.example.taskplatform.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.taskplatform.base.BaseViewModel
import com.example.taskplatform.model.BuyRefreshBase
import com.example.taskplatform.model.CheckDataBase
import com.example.taskplatform.model.SendSmsCodeBase
import com.example.taskplatform.model.TaskDetailsDataBase
import com.example.taskplatform.model.UpImageBase
import okhttp3.RequestBody
import java.io.File

@Suppress("UNCHECKED_CAST")
class ReleaseTaskViewModel : BaseViewModel() {
    //发布任务类型
    val taskTypeLveData = MutableLiveData<CheckDataBase>()
    /**
     * releaseTaskLveData and mQueryPriceLiveData hold the same type but are separate instances, so
     * an observer of the price query never sees a publish result, or the reverse.
     */
    val releaseTaskLveData = MutableLiveData<BuyRefreshBase>()
    val taskDataLiveData = MutableLiveData<TaskDetailsDataBase>()
    val mModifyTaskLiveData = MutableLiveData<SendSmsCodeBase>()//修改发布信息
    val mQueryPriceLiveData = MutableLiveData<BuyRefreshBase>()//任务金额
    val upImageLiveData = MutableLiveData<UpImageBase>()

    /**
     * The !! makes a null from generateRequestBody throw NullPointerException inside the launch
     * block, so no request is sent; the same holds for every map-based method here.
     */
    fun getTaskDetails(requestDataMap: Map<String, String>, showLoading: Boolean) {
        launch(block = {
            val body = generateRequestBody(requestDataMap)!!
            httpUtil.getTaskPublishDetails(mHeaders, body)
        }, liveData = taskDataLiveData, showLoading)
    }

    /**
     * Calls the same categories endpoint as SearchViewModel.getPopularSearch, but the two view
     * models keep separate LiveData copies of the result.
     */
    fun getTaskType(requestDataMap: Map<String, String>, showLoading: Boolean) {
        launch(block = {
            val body = generateRequestBody(requestDataMap)!!
            httpUtil.getTaskCategories(mHeaders, body)
        }, liveData = taskTypeLveData, showLoading)
    }

    fun modifyTask(requestDataMap: Map<String, String>, showLoading: Boolean) {
        launch(block = {
            val body = generateRequestBody(requestDataMap)!!
            httpUtil.modifyPublishOne(mHeaders, body)
        }, liveData = mModifyTaskLiveData, showLoading)
    }

    fun queryPrice(requestDataMap: Map<String, String>, showLoading: Boolean) {
        launch(block = {
            val body = generateRequestBody(requestDataMap)!!
            httpUtil.queryPublishPrice(mHeaders, body)
        }, liveData = mQueryPriceLiveData, showLoading)
    }

    fun releaseTask(requestDataMap: Map<String, String>,showLoading: Boolean) {
        launch(block = {
            val body = generateRequestBody(requestDataMap)!!
            httpUtil.postTaskOne(mHeaders, body)
        }, liveData = releaseTaskLveData, showLoading)
    }
    /**
     * Unlike the others, no body map is built: type goes as a text part and file as a part built
     * with partName, in uploadFile's argument order.
     */
    fun upFile(type: String,partName: String,file:File,showLoading: Boolean) {
        launch(block = {
            val typePart: RequestBody = createTextRequestBody(type)
            val imagePart = createPartWithAllImageFormats(partName, file)
            httpUtil.uploadFile(mHeaders, typePart,imagePart)
        }, liveData = upImageLiveData, showLoading)
    }
}
