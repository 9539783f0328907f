/*
 * Backs a screen with four request methods, each passing an httpUtil call with the shared mHeaders
 * to the inherited launch, along with its own MutableLiveData as the target. Three of them also
 * build a body from a string map. initData needs no network and fills two lists, mMenuData and
 * mToolData, from constants. Each LiveData is fed by exactly one method of this class.
 */
package com.example.taskplatform.viewmodel.fragmentVM

import com.example.taskplatform.R
import com.example.taskplatform.base.BaseViewModel
import com.example.taskplatform.model.BannedTimeBase
import com.example.taskplatform.model.BannerBase
import com.example.taskplatform.model.SendSmsCodeBase
import com.example.taskplatform.model.ToolDataBase
import com.example.taskplatform.model.UserInfoDase
import androidx.lifecycle.MutableLiveData

class MyFragmentModel : BaseViewModel() {

    /**
     * Target for getUserInfo; no other method here writes it.
     */
    val mUserInfoLiveData = MutableLiveData<UserInfoDase>()
    fun getUserInfo(isLoading: Boolean){
        launch({ httpUtil.getUserInfo(mHeaders)},mUserInfoLiveData,isLoading)
    }

    /**
     * Both lists are written only by initData; nothing here appends to them or clears them
     * afterwards.
     */
    val mMenuData = MutableLiveData<ArrayList<ToolDataBase>>()
    val mToolData = MutableLiveData<ArrayList<ToolDataBase>>()

    val mBannerLiveData = MutableLiveData<BannerBase>()
    fun getBanner(requestDataMap: MutableMap<String,String?>, isLoading: Boolean){
        // The map becomes a body inside the lambda, so a null result from generateRequestBody
        // throws at the !! when launch runs the block.
        launch({ httpUtil.getBanners(mHeaders,generateRequestBody(requestDataMap)!!)},mBannerLiveData,isLoading)
    }

    val mUpUserInfoLiveData = MutableLiveData<SendSmsCodeBase>()
    fun upUserInfo(requestDataMap: MutableMap<String,String?>, isLoading: Boolean){
        // As in getBanner, a null request body throws NullPointerException at the !!, so
        // httpUtil.updateUserInfo is never called without one.
        launch({ httpUtil.updateUserInfo(mHeaders,generateRequestBody(requestDataMap)!!)},mUpUserInfoLiveData,isLoading)
    }

    val mgetBannedTimeLiveData = MutableLiveData<BannedTimeBase>()
    fun getBannedTime(requestDataMap: MutableMap<String,String?>, isLoading: Boolean){
        // The body goes to httpUtil.getInitUserInfo, and whatever launch delivers from that call
        // lands in mgetBannedTimeLiveData, typed as BannedTimeBase.
        launch({ httpUtil.getInitUserInfo(mHeaders,generateRequestBody(requestDataMap)!!)},mgetBannedTimeLiveData,isLoading)
    }

    /**
     * Unlike the list in MagFragmentModel, these entries set only icon and name, so image_layout
     * keeps whatever default ToolDataBase gives it.
     */
    fun initData(){
        val menuData = arrayListOf<ToolDataBase>()
        val toolData = arrayListOf<ToolDataBase>()

        val releaseManagement = ToolDataBase()
        releaseManagement.icon = R.drawable.icon_my_release_management
        releaseManagement.name = "发布管理"
        menuData.add(releaseManagement)

        val myTask = ToolDataBase()
        myTask.icon = R.drawable.icon_my_task
        myTask.name = "我的任务"
        menuData.add(myTask)

        val onlineRecharge = ToolDataBase()
        onlineRecharge.icon = R.drawable.icon_my_online_recharge
        onlineRecharge.name = "在线充值"
        menuData.add(onlineRecharge)

        val withdrawal = ToolDataBase()
        withdrawal.icon = R.drawable.icon_my_immediate_withdrawal
        withdrawal.name = "立即提现"
        menuData.add(withdrawal)

        val buyRefresh = ToolDataBase()
        buyRefresh.icon = R.drawable.ic_icon_set_refresh
        buyRefresh.name = "购买刷新"
        toolData.add(buyRefresh)
        
        val detailed = ToolDataBase()
        detailed.icon = R.drawable.ic_icon_detailed
        detailed.name = "收支明细"
        toolData.add(detailed)

        val releaseTask = ToolDataBase()
        releaseTask.icon = R.drawable.ic_icon_release_task_setting
        releaseTask.name = "发布任务"
        toolData.add(releaseTask)

        val partner = ToolDataBase()
        partner.icon = R.drawable.ic_icon_partner
        partner.name = "合伙人"
        toolData.add(partner)

        val setting = ToolDataBase()
        setting.icon = R.drawable.ic_icon_setting
        setting.name = "设置"
        toolData.add(setting)

        // Both assignments use setValue, so initData must run on the main thread; mMenuData
        // receives four entries and mToolData five, in insertion order.
        mMenuData.value = menuData
        mToolData.value = toolData
    }

}
