/*
 * Requests category data and the task list, each through the inherited launch with its own
 * LiveData field, so callers observe those fields instead of a return value.
 */
package com.example.taskplatform.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.taskplatform.base.BaseViewModel
import com.example.taskplatform.model.CheckDataBase
import com.example.taskplatform.model.TaskDataBase

class SearchViewModel : BaseViewModel() {
    val popularSearchLveData= MutableLiveData<CheckDataBase>()
    val mTaskLiveData = MutableLiveData<TaskDataBase>() //任务列表


    /**
     * Calls the same getTaskCategories endpoint as ReleaseTaskViewModel.getTaskType; a null body
     * from generateRequestBody throws at !! before anything is sent.
     */
    fun getPopularSearch(requestDataMap: Map<String, String>,showLoading: Boolean) {
        launch(block = {
            val body = generateRequestBody(requestDataMap)!!
            httpUtil.getTaskCategories(mHeaders, body)
        }, liveData = popularSearchLveData, showLoading)
    }
    fun getTaskList(requestDataMap: Map<String, String>, showLoading: Boolean) {
        launch(block = {
            val body = generateRequestBody(requestDataMap)!!
            httpUtil.getAllTasks(mHeaders, body)
        }, liveData = mTaskLiveData, showLoading)
    }
}
