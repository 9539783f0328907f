/*
 * Fetches the ranking lists. Both entry points send the same request with different form fields,
 * and the answer lands in listLiveData for the screen to observe.
 */
package com.example.taskplatform.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.taskplatform.base.BaseViewModel
import com.example.taskplatform.model.CashLogListBase

class RankingListViewModel : BaseViewModel() {

    /**
     * 排行榜列表: rows of CashLogList (cash_type_name the user's name, type the user's id, amount the
     * count or the earnings, user_image the avatar)
     */
    val listLiveData = MutableLiveData<CashLogListBase>()

    /** 接单榜: ranked by completed orders (sort 4) */
    fun initOrderRanking() {
        // Only the first page of ten rows is asked for.
        ranking(mapOf("page" to "1", "page_size" to "10", "sort" to "4"))
    }

    /** 收益榜: ranked by earnings */
    fun initEarningsRanking() {
        // The only difference from the order ranking is that no sort field is sent.
        ranking(mapOf("page" to "1", "page_size" to "10"))
    }

    private fun ranking(requestDataMap: Map<String, String>) {
        // false is the isShowLoading argument, as HomeFragmentModel names it, so this call shows
        // no loading indicator.
        launch({
            httpUtil.getRanking(mHeaders, generateRequestBody(requestDataMap)!!)
        }, listLiveData, false)
    }
}
