/*
 * Holds the home tab's data. initData builds the four shortcut tools locally. getTaskList and
 * getBanner send the caller's form fields to the server and let launch post each answer into its
 * own LiveData. The three LiveData fill independently, so the fragment receives tasks and banners
 * in separate answers, in either order.
 */
package com.example.taskplatform.viewmodel.fragmentVM

import androidx.lifecycle.MutableLiveData
import com.example.taskplatform.R
import com.example.taskplatform.base.BaseViewModel
import com.example.taskplatform.model.BannerBase
import com.example.taskplatform.model.TaskDataBase
import com.example.taskplatform.model.ToolDataBase

class HomeFragmentModel : BaseViewModel() {
    /**
     * The featured task list, filled by getTaskList's answer.
     */
    val mTaskLiveData = MutableLiveData<TaskDataBase>()
    val mToolLiveData = MutableLiveData<ArrayList<ToolDataBase>>()
    /**
     * The banner pages, filled by getBanner's answer.
     */
    val mBannerLiveData = MutableLiveData<BannerBase>()

    /**
     * The four shortcut tools, in the order HomeFragment's click handler reads them: novice
     * benefits, VIP, invite friends, ranking list.
     */
    fun initData() {
        val list = arrayListOf<ToolDataBase>()
        // Each Triple is destructured as icon, label and background drawable, in that order.
        for ((icon, name, layout) in listOf(
            Triple(R.drawable.icon_home_welfare, "新人福利", R.drawable.tool_image_layout_back_welfare),
            Triple(R.drawable.icon_home_vip, "会员充值", R.drawable.tool_image_layout_back_vip),
            Triple(R.drawable.icon_home_invite_friends, "邀请有礼", R.drawable.tool_image_layout_back_invite_friends),
            Triple(R.drawable.icon_home_leaderboard, "排行榜", R.drawable.tool_image_layout_back_leaderboard)
        )) {
            val base = ToolDataBase()
            base.icon = icon
            base.name = name
            base.image_layout = layout
            list.add(base)
        }
        // A single setValue with the whole list, so observers see all four tools at once; it must
        // run on the main thread.
        mToolLiveData.value = list
    }

    fun getTaskList(requestDataMap: Map<String, String?>, isShowLoading: Boolean) {
        // Map values may be null and are handed to generateRequestBody as they are.
        launch({ httpUtil.getAllTasks(mHeaders, generateRequestBody(requestDataMap)!!) }, mTaskLiveData, isShowLoading)
    }

    fun getBanner(requestDataMap: Map<String, String?>, isShowLoading: Boolean) {
        launch({ httpUtil.getBanners(mHeaders, generateRequestBody(requestDataMap)!!) }, mBannerLiveData, isShowLoading)
    }
}
