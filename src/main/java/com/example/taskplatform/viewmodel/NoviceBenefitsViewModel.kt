/*
 * Fetches new-user benefit info through launch, passing only mHeaders to httpUtil and naming
 * noviceBenefitsLiveData as the destination for the reply.
 */
package com.example.taskplatform.viewmodel

import com.example.taskplatform.base.BaseViewModel
import com.example.taskplatform.model.NoviceBenefitsBase

import androidx.lifecycle.MutableLiveData

class NoviceBenefitsViewModel : BaseViewModel() {
    /**
     * 新手福利
     * */
    val noviceBenefitsLiveData = MutableLiveData<NoviceBenefitsBase>()
    fun noviceBenefits(showLoading: Boolean) {
        launch({
            httpUtil.getNewUserInfo(mHeaders)
        }, noviceBenefitsLiveData, showLoading)
    }

}
