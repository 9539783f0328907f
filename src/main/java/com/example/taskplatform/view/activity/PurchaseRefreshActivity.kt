/*
 * Lets the user choose how many task refreshes to buy and pay for them. initData loads refresh
 * info, and its observer fills the counts, the offer tips and the grid list, adding one blank
 * entry for a custom count. Grid clicks and the custom-count field both store the chosen count in
 * purchaseParams through saveNum, and the buy button sends that map to buyRefresh.
 */
package com.example.taskplatform.view.activity

import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import app.helpers.AppUtils.click as setOnClick

import com.example.taskplatform.App
import com.example.taskplatform.R
import com.example.taskplatform.base.BaseActivity
import com.example.taskplatform.databinding.ActivityPurchaseRefreshBinding
import com.example.taskplatform.model.BuyRefreshBase
import com.example.taskplatform.model.NumArr
import com.example.taskplatform.model.PurchaseRefreshDataBase
import com.example.taskplatform.view.adapter.PurchaseRefreshAdapter
import com.example.taskplatform.view.popupwindow.OfferDescriptionPW
import com.example.taskplatform.viewmodel.PurchaseRefreshViewModel

class PurchaseRefreshActivity : BaseActivity<PurchaseRefreshViewModel, ActivityPurchaseRefreshBinding>({ ActivityPurchaseRefreshBinding.inflate(it) }) {

    override fun initView() {
        binding.apply {
            title.titleTv.text = getString(R.string.set_refresh)
            title.titleRightTv.visibility = View.VISIBLE
            title.titleRightTv.text = "优惠说明"
            // The adapter gets the same numArrs list object that initVM later clears and refills
            // in place, so notifyDataSetChanged alone is enough to redraw it.
            adapter = PurchaseRefreshAdapter(this@PurchaseRefreshActivity, numArrs)
            purchaseRefreshRc.adapter = adapter
            purchaseRefreshRc.layoutManager = GridLayoutManager(this@PurchaseRefreshActivity, 3)
        }
    }

    lateinit var adapter: PurchaseRefreshAdapter

    override fun initClick() {
        super.initClick()
        binding.apply {
            title.titleReturn.setOnClick { finish() }
            title.titleRightTv.setOnClick { OfferDescriptionPW(this@PurchaseRefreshActivity, tipsText).showPopupWindow() }
            numberPurchasesBut.setOnClick {
                saveNum(numberPurchasesEt.text.toString())
                // This only asks for a price: the result arrives through the kind 0 callback, and
                // nothing is bought here.
                vm.getAmount(purchaseParams, false)
            }
            buyBut.setOnClick {
                // When the total still reads ¥0.0, the typed custom count replaces whatever count
                // was saved before.
                if (totalTv.text == "¥0.0") {
                    saveNum(numberPurchasesEt.text.toString())
                }
                // Before any saveNum call the map holds only the empty-string key, so this lookup
                // is null and the toast is shown.
                if (purchaseParams["num"] == "0" || purchaseParams["num"].isNullOrEmpty()) {
                    val toast = Toast.makeText(this@PurchaseRefreshActivity, "", Toast.LENGTH_SHORT)
                    toast.setText("购买次数要大于0！")
                    toast.show()
                } else {
                    vm.buyRefresh(purchaseParams, true)
                }
            }
        }
        adapter.itemClick {
            // selectedPosition starts at 0, so the first click unchecks the first entry.
            numArrs[selectedPosition].isCheck = false//上一个position取消选中
            numArrs[it].isCheck = true//选中的position进行记录
            // The last entry is the blank NumArr added in initVM, so only that entry opens the
            // custom-count field.
            if (it == numArrs.size - 1) {
                binding.numberPurchasesLayout.visibility = View.VISIBLE//显示隐藏布局
            } else {
                binding.numberPurchasesLayout.visibility = View.INVISIBLE//关闭隐藏布局
            }
            adapter.notifyDataSetChanged()//刷新适配器
            selectedPosition = it//当前position赋值给原始position
            binding.totalTv.text = "¥" + numArrs[it].amount
            saveNum(numArrs[it].num)
        }
    }

    override fun initData() {
        super.initData()
        vm.recharge(false)
    }

    override fun initVM() {
        vm.mRefreshInfoLiveData.observe(this) { base: PurchaseRefreshDataBase ->
            binding.refreshFreeTv.text = base.num_task_refresh_free.toString()
            binding.refreshPayTv.text = base.num_task_refresh_pay.toString()
            // Each tip is appended with a trailing newline, and tipsText is not cleared first, so
            // every emission adds to the existing text.
            base.tips_arr.forEach { tipsText = tipsText + it + "\n" }
            numArrs.clear()
            numArrs.addAll(base.num_arr)
            // 最后一项为自定义次数
            numArrs.add(NumArr())
            adapter.notifyDataSetChanged()
        }
        vm.mGetAmountLiveData.observe(this, PurchaseRefreshCallback(0, this))
        vm.mBuyRefreshLiveData.observe(this, PurchaseRefreshCallback(1, this))
    }

    companion object {
        // kind 0: 显示金额；kind 1: 发起支付
        class PurchaseRefreshCallback(private val kind: Int, private val context: PurchaseRefreshActivity) : Observer<Any?> {
            /**
             * kind 0 writes the amount into totalTv, and kind 1 registers the activity with
             * App.trackActivity before starting payment. Any other kind does nothing.
             */
            override fun onChanged(o: Any?) {
                when (kind) {
                    0 -> {
                        context.binding.totalTv.text = "￥" + (o as BuyRefreshBase).amount + "元"
                    }
                    1 -> {
                        (o as BuyRefreshBase).apply {
                            (context.application as App).trackActivity(context)
                            context.startPostPayment(o)
                        }
                    }
                }
            }
        }
    }

    var selectedPosition = 0
    private var tipsText = ""
    private var numArrs = ArrayList<NumArr>()

    fun saveNum(num: String) {
        // Clearing first drops the initial empty-string entry and any earlier count, so the map
        // then carries only num, for example {num=10}.
        purchaseParams.clear()
        purchaseParams["num"] = num
    }

    var purchaseParams = mutableMapOf<String, String>("" to "")

}
