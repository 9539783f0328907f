/*
 * Backs a screen with three network requests and one list built locally, each exposed through its
 * own MutableLiveData. Each request method hands an httpUtil call, its target LiveData and the
 * isLoading flag to the inherited launch. initData fills mToolLiveData directly, with no request.
 */
package com.example.taskplatform.viewmodel.fragmentVM

import com.example.taskplatform.R
import com.example.taskplatform.base.BaseViewModel
import com.example.taskplatform.model.BannerBase
import com.example.taskplatform.model.CountBase
import com.example.taskplatform.model.ToolDataBase
import androidx.lifecycle.MutableLiveData

class MagFragmentModel : BaseViewModel() {

    val mBannerLiveData = MutableLiveData<BannerBase>()

    fun getBanner(requestDataMap: MutableMap<String,String?>, isLoading: Boolean){
        // generateRequestBody runs inside the lambda, so it is evaluated only when launch invokes
        // the block; if it returns null, the !! throws NullPointerException at that point.
        launch({ httpUtil.getBanners(mHeaders,generateRequestBody(requestDataMap)!!)},mBannerLiveData,isLoading)
    }

    val mgetCountLiveData = MutableLiveData<CountBase>()

    fun getCount(isLoading: Boolean){
        launch({ httpUtil.getNoticeCount(mHeaders)},mgetCountLiveData,isLoading)
    }

    val mgetCountPlatformLiveData = MutableLiveData<CountBase>()

    fun getCountPlatform(isLoading: Boolean){
        // Same shape as getCount but with a different endpoint and its own LiveData, so the two
        // counts can be observed separately.
        launch({ httpUtil.getPlatformNoticeCount(mHeaders)},mgetCountPlatformLiveData,isLoading)
    }

    val mToolLiveData = MutableLiveData<ArrayList<ToolDataBase>>()

    /**
     * Builds four entries in a fixed order, each with an icon, a name and a background drawable in
     * image_layout, and publishes them with one setValue, which LiveData only allows on the main
     * thread.
     */
    fun initData(){
        val toolData = arrayListOf<ToolDataBase>()

        val platformNotice = ToolDataBase()
        platformNotice.icon = R.drawable.icon_platform_notice
        platformNotice.name = "平台公告"
        platformNotice.image_layout = R.drawable.tool_image_layout_back_platform_notice
        toolData.add(platformNotice)

        val systemMessage = ToolDataBase()
        systemMessage.icon = R.drawable.icon_system_message
        systemMessage.name = "系统消息"
        systemMessage.image_layout = R.drawable.tool_image_layout_back_system_message
        toolData.add(systemMessage)

        val advisoryService = ToolDataBase()
        advisoryService.icon = R.drawable.icon_advisory_service
        advisoryService.name = "咨询客服"
        advisoryService.image_layout = R.drawable.tool_image_layout_back_advisory_service
        toolData.add(advisoryService)

        val myTask = ToolDataBase()
        myTask.icon = R.drawable.icon_my_my_task
        myTask.name = "我的任务"
        myTask.image_layout = R.drawable.tool_image_layout_back_my_my_task
        toolData.add(myTask)

        mToolLiveData.value = toolData
    }

}
