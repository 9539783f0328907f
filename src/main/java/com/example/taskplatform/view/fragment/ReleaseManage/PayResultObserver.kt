/*
 * Routes payment-related results from BeenAddedFragment's LiveData back to the fragment, with the
 * branch chosen by kind. Kinds 0, 1 and 2 (top, add reward, add price) run the same steps: they
 * register the host activity with App and pass the result to startPostPayment. Kind 3 shows a
 * quoted amount. Any other kind is ignored.
 */
package com.example.taskplatform.view.fragment.ReleaseManage

import androidx.lifecycle.Observer
import com.example.taskplatform.App
import com.example.taskplatform.model.BuyRefreshBase
import com.example.taskplatform.view.activity.ReleaseManagementActivity

class PayResultObserver<T>(private val kind: Int, private val fragment: BeenAddedFragment) :
    Observer<T> {

    override fun onChanged(it: T) {
        when (kind) {
            0 -> { // 置顶
                // The cast throws ClassCastException unless the observed LiveData carries
                // BuyRefreshBase.
                it as BuyRefreshBase
                (fragment.activity?.application as App).trackActivity(
                    fragment.activity as ReleaseManagementActivity
                )
                fragment.startPostPayment(it)
            }

            1 -> { // 加回报
                it as BuyRefreshBase
                (fragment.activity?.application as App).trackActivity(
                    fragment.activity as ReleaseManagementActivity
                )
                fragment.startPostPayment(it)
            }

            2->{ // 加价
                it as BuyRefreshBase
                (fragment.activity?.application as App).trackActivity(
                    fragment.activity as ReleaseManagementActivity
                )
                fragment.startPostPayment(it)
            }

            3->{ // 询价返回
                it as BuyRefreshBase
                // returnAmountTv is lateinit. It must be assigned before a quote result arrives,
                // or this line throws UninitializedPropertyAccessException.
                fragment.returnAmountTv.text = it.amount.toString()
            }

        }
    }
}
