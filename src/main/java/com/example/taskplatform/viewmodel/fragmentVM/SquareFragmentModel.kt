/*
 * Builds the square screen's fixed set of six tool entries and fetches banner data. Both are
 * published through LiveData: initData fills the tool list at once, while getBanner hands its
 * request to the base class's launch helper.
 */
package com.example.taskplatform.viewmodel.fragmentVM

import com.example.taskplatform.R
import com.example.taskplatform.base.BaseViewModel
import com.example.taskplatform.model.BannerBase
import com.example.taskplatform.model.ToolDataBase

import androidx.lifecycle.MutableLiveData

class SquareFragmentModel :BaseViewModel(){
    /**
     * Each initData call replaces the whole list with a fresh six-entry list rather than appending
     * to it.
     */
    val mToolLiveData = MutableLiveData<ArrayList<ToolDataBase>>()
    val mBannerLiveData= MutableLiveData<BannerBase?>()

    fun initData() {
        val list = arrayListOf<ToolDataBase>()
        // One var is reused, but each block assigns a new ToolDataBase before setting fields, so
        // entries already added are never overwritten.
        var base = ToolDataBase()
        base.icon = R.drawable.icon_home_welfare
        base.name= "新人须知"
        base.image_layout=R.drawable.tool_image_layout_back_welfare
        list.add(base)

        base = ToolDataBase()
        base.icon = R.drawable.icon_collection_record
        base.name = "领取记录"
        base.image_layout=R.drawable.tool_image_layout_back_collection_record
        list.add(base)

        base = ToolDataBase()
        base.icon = R.drawable.icon_release_task
        base.name = "发布任务"
        base.image_layout=R.drawable.tool_image_layout_back_release_task
        list.add(base)

        base = ToolDataBase()
        base.icon = R.drawable.icon_home_leaderboard
        base.name="排行榜"
        base.image_layout=R.drawable.tool_image_layout_back_leaderboard
        list.add(base)

        base = ToolDataBase()
        base.icon = R.drawable.icon_home_vip
        base.name="会员充值"
        base.image_layout=R.drawable.tool_image_layout_back_vip
        list.add(base)

        base = ToolDataBase()
        base.icon = R.drawable.icon_home_invite_friends
        base.name="邀请有礼"
        base.image_layout=R.drawable.tool_image_layout_back_invite_friends
        list.add(base)

        // Setting value directly means initData must be called on the main thread.
        mToolLiveData.value = list
    }
    fun getBanner(requestDataMap: MutableMap<String, String?>, isShowLoading: Boolean) {
        // The !! throws NullPointerException before any request is made if generateRequestBody
        // returns null for the map.
        launch({ httpUtil.getBanners(mHeaders, generateRequestBody(requestDataMap)!!) }, mBannerLiveData, isShowLoading)
    }
}
