/*
 * Requests the task list through the base class's launch helper and packs the three filter-popup
 * selections into one list, each result exposed through its own LiveData.
 */
package com.example.taskplatform.viewmodel.fragmentVM

import com.example.taskplatform.base.BaseViewModel
import com.example.taskplatform.model.CheckListDataBase
import com.example.taskplatform.model.TaskDataBase

import androidx.lifecycle.MutableLiveData

class TaskFragmentModel :BaseViewModel() {
    /**
     * 任务列表数据
     */
    val mTaskLiveData= MutableLiveData<TaskDataBase?>()
    /*
    ***筛选Pw的筛选数据显示
     */
    val mFilterPWLiveData= MutableLiveData<ArrayList<CheckListDataBase>?>()
    /**
     * 获取任务列表*/
    fun getTaskList(requestDataMap: MutableMap<String, String?>, isShowLoading: Boolean) {
        // The !! throws if no request body can be built from the map.
        launch({ httpUtil.getAllTasks(mHeaders, generateRequestBody(requestDataMap)!!) }, mTaskLiveData, isShowLoading)
    }
    /*
    ****设置筛选Pw的筛选数据显示
     */
    fun setFilerPWData(doneTime:CheckListDataBase,auditTime:CheckListDataBase,price:CheckListDataBase) {
        // Order is fixed as done time, audit time, then price, and each call publishes a new
        // three-item list.
        val resultData= arrayListOf<CheckListDataBase>()
        resultData.add(doneTime)
        resultData.add(auditTime)
        resultData.add(price)
        mFilterPWLiveData.value = resultData
    }
}
