/*
 * Shows the paged list of published tasks and lets the user act on each row. requestData sends
 * list requests through ReleaseManageViewModel, and the results come back through the LiveData
 * observers set up in initVM. List pages land in mListData, and each action's result goes to a
 * ResultObserver or PayResultObserver chosen by a kind number. Every row action first writes pos,
 * publishId and mRequestMap from the clicked row. Those observers and the image-upload observer
 * read this shared state later, so they act on whichever row was clicked most recently.
 */
package com.example.taskplatform.view.fragment.ReleaseManage

import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.taskplatform.App
import app.api.model.ErrorBody
import app.factory.release.*
import com.example.taskplatform.base.BaseFragment
import com.example.taskplatform.databinding.FragmentReleaseManagerBinding
import app.ui.binding.ReleaseManagerItemBinding
import com.example.taskplatform.model.TaskPublishList
import app.helpers.AppUtils
import app.helpers.AppUtils.click
import com.example.taskplatform.view.activity.ReleaseManagementActivity
import com.example.taskplatform.view.activity.ReleaseTaskActivity
import com.example.taskplatform.view.activity.TaskDetailsActivity
import com.example.taskplatform.view.adapter.ReleaseManageAdapter
import com.example.taskplatform.view.popupwindow.AddPricePW
import com.example.taskplatform.view.popupwindow.AddUnmPW
import com.example.taskplatform.view.popupwindow.RefreshTaskPW
import com.example.taskplatform.view.popupwindow.TopTaskPW
import com.example.taskplatform.viewmodel.ReleaseManageViewModel
import java.util.ArrayList

/**
 * 已发布
 */
class BeenAddedFragment :
    BaseFragment<ReleaseManageViewModel, FragmentReleaseManagerBinding, Any>(
        FragmentReleaseManagerBinding::inflate
    ) {

    /**
     * Binding of the row whose tool was last clicked; it is only assigned in the tool click
     * handler, so reading it before any tool click throws.
     */
    private lateinit var lastToolRow: ReleaseManagerItemBinding

    /**
     * Request code handed to AppUtils.selectImage when the logo tool opens the image picker.
     */
    private val REQUEST_CODE = 1112
    /**
     * Next page to request, starting at 1; refresh resets it to 1, load-more increments it before
     * requesting, and a failed load-more steps it back.
     */
    private var page = 1
    private val pageSize = 10
    /**
     * Sent as the type parameter of every list request.
     */
    private val type = 1
    var mAdapter: ReleaseManageAdapter? = null
    var mListData: ArrayList<TaskPublishList> = arrayListOf()
    /**
     * Id of the row last acted on; the upImageLiveData observer in initVM sends the new logo for
     * this id, so the logo goes to the row that most recently tapped tool 7.
     */
    @JvmField var publishId = ""
    /**
     * Row index of the last tool click; ResultObserver kind 0 removes this index when a take-down
     * succeeds.
     */
    var pos = 0
    lateinit var returnAmountTv: TextView //显示询价返回的金额
    @JvmField var refreshFree = 0 //免费刷新次数
    @JvmField var refreshPay = 0 //付费刷新次数

    /**
     * The entry with an empty key is dropped by the clear in requestData before any request uses
     * this map.
     */
    private val mTaskPublishListMap = mutableMapOf<String, String>("" to "")
    /**
     * Shared parameters for the start, pause, take-down and logo calls; each caller clears it
     * first, so only the keys that caller writes are sent.
     */
    @JvmField val mRequestMap = mutableMapOf<String, String>("" to "")

    //获取已发布列表的网络请求
    private fun requestData(pageIndex: Int, size: Int) {
        mTaskPublishListMap.clear()
        // Rebuilt on every call; for example, a load-more to page 2 sends page=2, page_size=10,
        // type=1.
        mTaskPublishListMap["page"] = pageIndex.toString()
        mTaskPublishListMap["page_size"] = size.toString()
        mTaskPublishListMap["type"] = type.toString()
        vm.getTaskPublish(mTaskPublishListMap, false)
    }

    override fun errorResult(errorResult: ErrorBody) {
        super.errorResult(errorResult)
        // A failed load-more gives its page back, so the next one asks for that page again.
        if (binding.refreshLayout.isLoading) page--
        binding.refreshLayout.finishRefresh(false)
        binding.refreshLayout.finishLoadMore(false)
    }

    /**
     * Every adapter listener below is attached through mAdapter?, so if the adapter is still null
     * here, no row listeners are registered.
     */
    override fun initClick() {

        //添加任务点击跳转至发布页面
        binding.addTask.click {
            startActivity(ReleaseTaskActivity::class.java)
        }
        //启动按钮点击调用接口
        mAdapter?.itemStartImageClick {
            // Start button: sends status 1 for the clicked row; its result is observed in initVM
            // without further handling.
            mRequestMap.clear()
            publishId = mAdapter!!.geteData()[it].user_task_publish_id.toString()
            mRequestMap["user_task_publish_id"] = publishId
            mRequestMap["status"] = "1"
            vm.startStopOne(mRequestMap, false)
        }

        //【当前任务】中任务点击事件
        mAdapter?.itemToolClick { rowBinding, row, tool ->
            pos = row
            // This row state is read later by the result observers, so it is written before any
            // request below is sent.
            lastToolRow = rowBinding
            publishId = mAdapter!!.geteData()[row].user_task_publish_id.toString()
            mRequestMap.clear()
            mRequestMap["user_task_publish_id"] = publishId
            // tool picks the action: 0 pause, 1 take down, 2 refresh, 3 top, 4 add reward, 5 add
            // price, 6 edit, 7 logo image. Any other value does nothing.
            when (tool) {
                0 -> { //暂停按钮点击调用接口
                    mRequestMap["status"] = "5"
                    vm.startStopOne(mRequestMap, false)
                    // startLayout is shown as soon as the pause is sent, without waiting for the
                    // result; case 6 checks this visibility before allowing an edit.
                    rowBinding.startLayout.visibility = View.VISIBLE
                }
                1 -> { //下架按钮点击 调用接口
                    // On success, ResultObserver kind 0 removes row pos from the list.
                    vm.offShelfTask(mRequestMap, false)
                }
                2 -> {//刷新
                    // The popup gets the paid and free refresh counts last delivered by
                    // mRefreshInfoLiveData; both are 0 until a result arrives.
                    val pw = RefreshTaskPW(activity, refreshPay, refreshFree)
                    pw.showPopupWindow()
                    pw.onVipCallback = OpenVipAction(this)
                    pw.onOkCallback = RefreshOrPurchaseAction(this)
                }
                3 -> {//置顶
                    // The top request's result is handled by PayResultObserver kind 0.
                    val pw = TopTaskPW(activity)
                    pw.showPopupWindow()
                    pw.onViewButCallback = TopTimePriceAction(this)
                    pw.onOkCallback = TopTaskAction(this)
                }

                4 -> { //加回报
                    // The add-reward result is handled by PayResultObserver kind 1.
                    val pw = AddUnmPW(activity)
                    pw.showPopupWindow()
                    pw.priceCallback = AmountPriceAction(this)
                    pw.confirmCallback = AddAmountAction(this)
                }
                5 -> { // 加价
                    // The add-price result is handled by PayResultObserver kind 2.
                    val pw = AddPricePW(activity)
                    pw.showPopupWindow()
                    pw.priceCallback = PriceAddAction(this)
                    pw.confirmCallback = AddPriceAction(this)
                }
                6 -> {// 编辑
                    // Editing is only allowed on a row whose startLayout is visible, which case 0
                    // sets on pause; otherwise a toast asks the user to pause the task first.
                    if (rowBinding.startLayout.visibility == View.VISIBLE) {
                        startActivity(
                            ReleaseTaskActivity::class.java,
                            bundleOf(
                                "TASK_PUBLISH_ID" to mAdapter?.geteData()?.get(row)?.user_task_publish_id.toString()
                            )
                        )
                        (activity?.application as App).trackActivity(activity as ReleaseManagementActivity)
                    } else {
                        activity?.let {
                            val toast = Toast.makeText(it, "", Toast.LENGTH_SHORT)
                            toast.setText("请先暂停任务！")
                            toast.show()
                        }

                    }
                }
                7 -> { //选择图片
                    activity?.let {
                        // After the host activity's view model emits upImageLiveData, initVM sends
                        // the picked logo for publishId.
                        AppUtils.selectImage(it, REQUEST_CODE)
                    }
                }

            }
        }


        // Tapping a row opens the details screen for that row's publish id.
        mAdapter?.itemClick {
            startActivity(
                TaskDetailsActivity::class.java,
                bundleOf(
                    "TYPE_TASK_DETAILS" to "查看当前任务",
                    "TASK_PUBLISH_ID" to mAdapter!!.geteData()[it].user_task_publish_id.toString()
                )
            )
        }
    }


    //ViewModel中请求数据
    override fun initData() {
        // The first load asks for page 1 with 10 rows.
        requestData(page, pageSize)
    }

    //ViewModel中接收数据
    override fun initVM() {
        // Page 1 replaces the list and later pages append to it. For example, after a refresh the
        // rows received replace all shown rows, while page 3 adds its rows after the 20 already
        // shown.
        vm.mGetTaskPublishLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore(true)
            if (page == 1) {
                mListData.clear()
            }
            mListData.addAll(it.list)
            mAdapter?.notifyDataSetChanged()

        }


        // No handling is needed for start or pause; pausing already showed startLayout when the
        // button was clicked.
        vm.mStartStopOneLiveData.observe(this) {

        }
        // The kind number picks a branch in ResultObserver or PayResultObserver, so it must match
        // that class's when cases.
        vm.mOffShelfTaskLiveData.observe(this, ResultObserver(0,this)) //下架接口请求结果返回

        vm.mRefreshTaskLiveData.observe(this, ResultObserver(1,this)) //刷新接口请求结果返回

        vm.mTopTaskLiveData.observe(this, PayResultObserver(0,this)) //置顶接口请求结果返回

        vm.mAddUnmLiveData.observe(this, PayResultObserver(1,this)) //加回报 接口请求结果返回

        vm.mAddPriceLiveData.observe(this, PayResultObserver(2,this)) // 加价接口请求结果返回

        vm.mModifyTaskLogoLiveData.observe(this, ResultObserver(2,this)) // 上传图片后请求 接口请求结果返回

        vm.mQueryPriceLiveData.observe(this, PayResultObserver(3,this)) // 询价接口请求结果返回


        (activity as ReleaseManagementActivity).vm.upImageLiveData.observe(this) { baseInfo ->
            mRequestMap.clear()
            mRequestMap["user_task_publish_id"] = publishId
            mRequestMap["task_logo"] = baseInfo.relative_url
            vm.modifyTaskLogo(mRequestMap, false)
        }

        //加购次数请求数据返回，存储次数
        vm.mRefreshInfoLiveData.observe(this) {
            // These counts are passed to the refresh popup when it opens.
            refreshFree = it.num_task_refresh_free
            refreshPay = it.num_task_refresh_pay
        }
    }

    //布局中进行初始化
    override fun initView() {
        binding.apply {
            // The adapter is null if the fragment has no activity at this point; the list then
            // stays empty and the initClick listeners are skipped.
            mAdapter = activity?.let {
                ReleaseManageAdapter(
                    it,
                    mListData,
                    true
                )
            }
            rc.setAdapter(mAdapter)
            rc.setLayoutManager(LinearLayoutManager(activity))
            refreshLayout.setNestedScrollingEnabled(true)
            refreshLayout.setOnRefreshListener {
                // Setting page 1 makes the list observer replace the list rather than append to
                // it.
                page = 1
                requestData(page, pageSize)
            }
            refreshLayout.setOnLoadMoreListener {
                // Load-more advances the page before requesting; errorResult undoes this if the
                // request fails.
                page++
                requestData(page, pageSize)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the fragment resumes; ResultObserver kind 1 also calls it after a
        // successful refresh.
        vm.recharge(false)
    }

    /**
     * Left empty; the first page is requested from initData instead.
     */
    override fun lazyLoadData() {

    }

}
