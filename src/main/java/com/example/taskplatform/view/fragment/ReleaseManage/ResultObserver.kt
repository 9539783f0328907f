/*
 * Handles plain success results for BeenAddedFragment, with the branch chosen by kind. Kind 0
 * removes the taken-down row, kind 1 shows a refresh toast and calls recharge, and kind 2 shows a
 * change toast. Other kinds do nothing.
 */
package com.example.taskplatform.view.fragment.ReleaseManage

import android.widget.Toast
import androidx.lifecycle.Observer
import com.example.taskplatform.model.SendSmsCodeBase

class ResultObserver<T>(private val kind: Int , private val fragment: BeenAddedFragment) : Observer<T>{
    override fun onChanged(it: T) {
        when(kind){
            0->{//删除下架的任务
                it as SendSmsCodeBase
                // Removes index pos, the row whose tool was last clicked. The rebind count is
                // mListData.size minus pos: if mListData then holds 4 rows and pos is 2, 2 rows
                // from index 2 are redrawn.
                fragment.mAdapter?.geteData()?.removeAt(fragment.pos)
                fragment.mAdapter?.notifyItemRemoved(fragment.pos)
                fragment.mAdapter?.notifyItemRangeChanged(
                    fragment.pos,
                    fragment.mListData.size - fragment.pos
                )
            }

            1->{//刷新任务后的提示
                it as SendSmsCodeBase
                fragment.activity?.let {
                    val toast = Toast.makeText(it, "", Toast.LENGTH_SHORT)
                    toast.setText("刷新成功")
                    toast.show()
                }
                fragment.vm.recharge(false)
            }

            2->{//修改成功吐司
                it as SendSmsCodeBase
                fragment.activity?.let {
                    val toast = Toast.makeText(it, "", Toast.LENGTH_SHORT)
                    toast.setText("修改成功")
                    toast.show()
                }
            }

        }

    }
}
