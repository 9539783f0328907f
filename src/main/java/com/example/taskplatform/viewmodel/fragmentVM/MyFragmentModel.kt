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

    val mUserInfoLiveData = MutableLiveData<UserInfoDase>()
    fun getUserInfo(isLoading: Boolean){
        launch({ httpUtil.getUserInfo(mHeaders)},mUserInfoLiveData,isLoading)
    }

    /**
     * Two separate lists: initData puts four entries into mMenuData and five into mToolData.
     */
    val mMenuData = MutableLiveData<ArrayList<ToolDataBase>>()
    val mToolData = MutableLiveData<ArrayList<ToolDataBase>>()

    val mBannerLiveData = MutableLiveData<BannerBase>()
    fun getBanner(requestDataMap: MutableMap<String,String?>, isLoading: Boolean){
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
        launch({ httpUtil.getInitUserInfo(mHeaders,generateRequestBody(requestDataMap)!!)},mgetBannedTimeLiveData,isLoading)
    }

    /**
     * Both lists are built from scratch on every call, so repeated calls replace them rather than
     * adding duplicates. The order of the add calls fixes each entry's index. Unlike the tool
     * entries in MagFragmentModel, no image_layout is assigned here.
     */
    fun initData(){
        val menuData = arrayListOf<ToolDataBase>()
        val toolData = arrayListOf<ToolDataBase>()

        var mToolDataBase = ToolDataBase()
        mToolDataBase.icon = R.drawable.icon_my_release_management
        mToolDataBase.name = "发布管理"
        menuData.add(mToolDataBase)

        val mToolDataBase2 = ToolDataBase()
        mToolDataBase2.icon = R.drawable.icon_my_task
        mToolDataBase2.name = "我的任务"
        menuData.add(mToolDataBase2)

        val mToolDataBase3 = ToolDataBase()
        mToolDataBase3.icon = R.drawable.icon_my_online_recharge
        mToolDataBase3.name = "在线充值"
        menuData.add(mToolDataBase3)

        val mToolDataBase4 = ToolDataBase()
        mToolDataBase4.icon = R.drawable.icon_my_immediate_withdrawal
        mToolDataBase4.name = "立即提现"
        menuData.add(mToolDataBase4)

        // From here entries go into toolData, not menuData, so indexes start again at 0 in that
        // second list.
        val mToolDataBase5 = ToolDataBase()
        mToolDataBase5.icon = R.drawable.ic_icon_set_refresh
        mToolDataBase5.name = "购买刷新"
        toolData.add(mToolDataBase5)
        
        val mToolDataBase6 = ToolDataBase()
        mToolDataBase6.icon = R.drawable.ic_icon_detailed
        mToolDataBase6.name = "收支明细"
        toolData.add(mToolDataBase6)

        val mToolDataBase7 = ToolDataBase()
        mToolDataBase7.icon = R.drawable.ic_icon_release_task_setting
        mToolDataBase7.name = "发布任务"
        toolData.add(mToolDataBase7)

        val mToolDataBase8 = ToolDataBase()
        mToolDataBase8.icon = R.drawable.ic_icon_partner
        mToolDataBase8.name = "合伙人"
        toolData.add(mToolDataBase8)

        val mToolDataBase9 = ToolDataBase()
        mToolDataBase9.icon = R.drawable.ic_icon_setting
        mToolDataBase9.name = "设置"
        toolData.add(mToolDataBase9)

        mMenuData.value = menuData
        mToolData.value = toolData
    }

}
