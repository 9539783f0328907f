/*
 * Fetches four values, each sent with mHeaders: two notice counts, new-user info and a spread URL.
 * Each request goes through BaseViewModel.launch into a LiveData field of its own, so observers
 * can tell the results apart.
 */
package com.example.taskplatform.viewmodel

import com.example.taskplatform.base.BaseViewModel
import com.example.taskplatform.model.CountBase
import com.example.taskplatform.model.NoviceBenefitsBase
import com.example.taskplatform.model.SpreadUrl
import androidx.lifecycle.MutableLiveData

class MainViewModel : BaseViewModel() {

    val mSpreadUrlLiveData = MutableLiveData<SpreadUrl>()
    val noviceBenefitsLiveData = MutableLiveData<NoviceBenefitsBase>()
    /**
     * Both count fields hold CountBase. Keeping one field per request stops a platform count from
     * landing where a notice count is read.
     */
    val mgetCountLiveData = MutableLiveData<CountBase>()
    val mgetCountPlatformLiveData = MutableLiveData<CountBase>()

    fun getCount(showLoading: Boolean) {
        launch({ httpUtil.getNoticeCount(mHeaders) }, mgetCountLiveData , showLoading)
    }

    fun getCountPlatform(showLoading: Boolean) {
        launch({ httpUtil.getPlatformNoticeCount(mHeaders) }, mgetCountPlatformLiveData , showLoading)
    }

    fun noviceBenefits(showLoading: Boolean) {
        launch({ httpUtil.getNewUserInfo(mHeaders) }, noviceBenefitsLiveData, showLoading)
    }

    fun spreadUrl(showLoading: Boolean) {
        launch({ httpUtil.getSpreadUrl(mHeaders) }, mSpreadUrlLiveData , showLoading)
    }
}
