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
            val mRequestDataMap=generateRequestBody(requestDataMap)!!
            httpUtil.rejectTaskOne(mHeaders,mRequestDataMap)
        },mRejectTaskLiveData,showLoading)

    }
    val upImageLiveData=MutableLiveData<UpImageBase>()
    fun upImage(rb:String,mb:String,file: File, showLoading: Boolean){
        launch({
            val mCmd=createTextRequestBody(rb)
            // rb is sent as a text body, and mb goes with the file into one part of the same
            // upload call.
            val mPart=createPartWithAllImageFormats(mb,file)
            httpUtil.uploadFile(mHeaders,mCmd,mPart)
        },upImageLiveData,showLoading)
    }
}
