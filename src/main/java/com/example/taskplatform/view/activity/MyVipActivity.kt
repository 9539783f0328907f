/*
 * Shows the membership page: the user's profile, four purchase buttons with current and
 * struck-through prices, and a table of benefits per tier. initData asks the view model for
 * membership info. The vipInfoLiveData observer then fills the page and rebuilds the benefit rows.
 * Each button fills buyParams and calls getBuyVip, and buyVipLiveData hands the result to the
 * payment step. initView must create mAdapter before the info observer runs, since that observer
 * calls notifyDataSetChanged on it.
 */
package com.example.taskplatform.view.activity

import android.graphics.Paint
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.taskplatform.App
import com.example.taskplatform.R
import com.example.taskplatform.base.BaseActivity
import com.example.taskplatform.databinding.ActivityMyVipBinding
import com.example.taskplatform.model.VipList
import com.example.taskplatform.view.adapter.VipAdapter
import com.example.taskplatform.viewmodel.MyVipViewModel
import app.helpers.AppUtils.copyToClipboard
import app.helpers.AppUtils.loadImage
import app.helpers.AppUtils.click as onClick

class MyVipActivity : BaseActivity<MyVipViewModel, ActivityMyVipBinding>(ActivityMyVipBinding::inflate) {
    private lateinit var mAdapter: VipAdapter
    /**
     * Each button clears this map before filling it, so the initial entry never reaches getBuyVip;
     * only vip_type and vip_time_type are sent.
     */
    private var buyParams = mutableMapOf("" to "")
    /**
     * The adapter holds this same list instance, so clearing and refilling it here, followed by
     * notifyDataSetChanged, refreshes the benefits table.
     */
    private val vipLists = arrayListOf<VipList>()
    override fun initView() {
        binding.title.titleLayout.setBackgroundResource(R.drawable.vip_title_gradient_back)
        binding.title.titleTv.text=getString(R.string.my_vip)
        binding.title.titleReturn.setBackgroundResource(R.drawable.icon_return_white)
        binding.title.titleTv.setTextColor(resources.getColor(R.color.text_white))
        // The four "Text" views show the struck-through reference price set in the info observer.
        binding.monthVipText.paint.flags= Paint.STRIKE_THRU_TEXT_FLAG
        binding.yearVipText.paint.flags= Paint.STRIKE_THRU_TEXT_FLAG
        binding.monthSvipText.paint.flags= Paint.STRIKE_THRU_TEXT_FLAG
        binding.yearSvipText.paint.flags= Paint.STRIKE_THRU_TEXT_FLAG
        mAdapter = VipAdapter(this@MyVipActivity, vipLists)
        binding.vipBenefits.adapter = mAdapter
        binding.vipBenefits.layoutManager = LinearLayoutManager(this@MyVipActivity, LinearLayoutManager.VERTICAL, false)
    }

    override fun initData() {
        super.initData()
        vm.getVipInfo(false)
    }

    override fun initClick() {
        super.initClick()
        binding.apply {
            //返回按钮
            title.titleReturn.onClick { finish() }
            //复制
            userId.onClick { copyToClipboard(this@MyVipActivity, userId.text.toString()) }
            //月vip
            monthVipButton.onClick {
                // Clearing first drops keys left over from an earlier tap, so each request carries
                // only this button's tier and period.
                buyParams.clear()
                //会员类型 vip_type 1:普通用户 2:vip 3:svip
                buyParams["vip_type"] = "2"
                //vip_time_type   1:月 2:年
                buyParams["vip_time_type"] = "1"
                vm.getBuyVip(buyParams, true)
            }
            //年vip
            yearVipButton.onClick {
                buyParams.clear()
                buyParams["vip_type"] = "2"
                buyParams["vip_time_type"] = "2"
                vm.getBuyVip(buyParams, true)
            }
            //月svip
            monthSvipButton.onClick {
                buyParams.clear()
                buyParams["vip_type"] = "3"
                buyParams["vip_time_type"] = "1"
                vm.getBuyVip(buyParams, true)
            }
            //年svip
            yearSvipButton.onClick {
                buyParams.clear()
                buyParams["vip_type"] = "3"
                buyParams["vip_time_type"] = "2"
                vm.getBuyVip(buyParams, true)
            }
        }
    }

    override fun initVM() {
        vm.buyVipLiveData.observe(this@MyVipActivity) {
            (application as App).trackActivity(this)
            startPostPayment(it)
        }
        vm.vipInfoLiveData.observe(this@MyVipActivity) {
            binding.userImage.loadImage(it.user_avatar)
            binding.userName.text=it.user_nickname
            // When the nickname is empty, the phone number is shown instead.
            if (it.user_nickname.isEmpty()){
                binding.userName.text=it.user_phone
            }
            binding.userId.text = it.user_id.toString()
            binding.vipType.text=it.user_vip_type
            binding.vipTime.text=it.user_vip_expire_time.toString()
            val type = it.config_vip_info[0].vip_type
            // config_vip_info is read by position: index 1 must be tier 2 and index 2 tier 3,
            // otherwise those prices stay unset. A list with fewer than three entries throws. Each
            // struck price is the real price times 1.4, so a month price of 20 shows about 28.
            if (it.config_vip_info[1].vip_type==2){
                binding.monthVipPrice.text="￥${it.config_vip_info[1].price_vip_month}"
                binding.monthVipText.text="￥${it.config_vip_info[1].price_vip_month*1.4}"
                binding.yearVipPrice.text="￥${it.config_vip_info[1].price_vip_year}"
                binding.yearVipText.text="￥${it.config_vip_info[1].price_vip_year*1.4}"
            }
            if (it.config_vip_info[2].vip_type==3){
                binding.monthSvipPrice.text="￥${it.config_vip_info[2].price_vip_month}"
                binding.monthSvipText.text="￥${it.config_vip_info[2].price_vip_month*1.4}"
                binding.yearSvipPrice.text="￥${it.config_vip_info[2].price_vip_year}"
                binding.yearSvipText.text="￥${it.config_vip_info[2].price_vip_year*1.4}"
            }
            // The table is rebuilt on every update. A header row comes first, whose tier columns
            // are set only when that position's vip_type matches, followed by the server's show
            // rows.
            vipLists.clear()
            val header = VipList()
            header.name="名称"
            if (it.config_vip_info[0].vip_type==1){
                header.普通会员 = it.config_vip_info[0].vip_name
            }
            if (it.config_vip_info[1].vip_type==2){
                header.白银会员 = it.config_vip_info[1].vip_name
            }
            if (it.config_vip_info[2].vip_type==3){
                header.黄金会员 = it.config_vip_info[2].vip_name
            }
            vipLists.add(header)
            vipLists.addAll(it.config_vip_info_show)
            // A full refresh is used because the whole list was replaced.
            mAdapter.notifyDataSetChanged()
        }
    }
}
