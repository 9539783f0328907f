package com.example.taskplatform.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.taskplatform.base.BaseViewModel
import com.example.taskplatform.model.SendSmsCodeBase
import com.example.taskplatform.model.UpImageBase

import java.io.File

class TurnDownViewModel :BaseViewModel(){
    val mRejectTaskLiveData=MutableLiveData<SendSmsCodeBase>()
    fun rejectTask(requestDataMap: MutableMap<String,String>, showLoading:Boolean){
        launch({
            // !! throws inside the launch block if generateRequestBody returns null, so no request
            // is sent.
            val body=generateRequestBody(requestDataMap)!!
            httpUtil.rejectTaskOne(mHeaders,body)
        },mRejectTaskLiveData,showLoading)

    }
    val upImageLiveData=MutableLiveData<UpImageBase>()
    fun upImage(type:String,partName:String,file: File, showLoading: Boolean){
        launch({
            val typePart=createTextRequestBody(type)
            // type is sent as a text body, and partName goes with the file into one part of the same
            // upload call.
            val imagePart=createPartWithAllImageFormats(partName,file)
            httpUtil.uploadFile(mHeaders,typePart,imagePart)
        },upImageLiveData,showLoading)
    }
}
