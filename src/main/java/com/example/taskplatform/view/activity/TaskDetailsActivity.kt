/*
 * Shows one or more published tasks in a horizontal pager and drives the receive, submit, publish
 * and modify actions for the task on screen. The extras read in initData pick a mode and either
 * request task details through the view model or decode a preview object from JSON; initView then
 * sets up the pager and the two step lists for that mode. Each details result from
 * taskDataLiveData is appended to taskList, or after a receive it replaces the item at
 * currentPosition. showTaskDetails copies the selected item into currentItem, publishId, receiveId
 * and status, the bottom button's click branches on that status, and startCountDown keeps the
 * button's label ticking while a received task waits to be submitted.
 */
package com.example.taskplatform.view.activity

import android.content.Intent
import android.os.CountDownTimer
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.example.taskplatform.App
import com.example.taskplatform.R
import com.example.taskplatform.base.BaseActivity
import com.example.taskplatform.databinding.ActivityTaskDetailsBinding
import com.example.taskplatform.model.BuyRefreshBase
import com.example.taskplatform.model.SendSmsCodeBase
import com.example.taskplatform.model.StepDataBase
import com.example.taskplatform.model.TaskDetailsDataBase
import com.example.taskplatform.model.TaskStepBase
import com.example.taskplatform.model.UpImageBase
import app.media.ScalePageTransformer
import app.task.adapter.TaskPublishAdapter
import app.task.adapter.TaskStepAdapter
import app.ui.listener.ImageUrlLogger
import app.ui.listener.NewbieRulesOpener
import app.ui.listener.TaskOkClickHandler
import app.ui.listener.TaskPopupDismissListener
import com.example.taskplatform.view.popupwindow.ImagePhotoViewPW
import com.example.taskplatform.view.popupwindow.MakeMoneyPW
import com.example.taskplatform.view.popupwindow.SubmitTaskPW
import com.example.taskplatform.viewmodel.TaskDetailsViewModel
import com.google.gson.Gson

import app.helpers.AppUtils
import app.helpers.AppUtils.click
import app.helpers.AppUtils.loadImage

import java.io.File

/**
 *    desc   :任务详情界面
 */
class TaskDetailsActivity : BaseActivity<TaskDetailsViewModel, ActivityTaskDetailsBinding>(
    ActivityTaskDetailsBinding::inflate
) {
    /**
     * Assigned only in showTaskDetails; the share click checks isInitialized before reading it.
     */
    private lateinit var currentItem: TaskDetailsDataBase
    /**
     * Index in taskList of the page last selected; the details observer overwrites this slot while
     * reloadPending is set.
     */
    private var currentPosition = 0
    /**
     * Both ids start as "0" and are refreshed from currentItem in showTaskDetails through
     * toString, so a null publish_info or receive_info yields the text "null".
     */
    private var publishId = "0"
    private var receiveId = "0"
    /**
     * Mode key read from the extras; initView and initData compare it with three literal keys, and
     * any other value matches no branch.
     */
    private var taskType = ""
    private var clickedImagePosition = 0  //被点击图片的位置
    private val taskList = ArrayList<TaskDetailsDataBase>() //用于viewpager数据
    private val stepList = ArrayList<StepDataBase>() //任务步骤
    private val verificationList = ArrayList<StepDataBase>() //上传验证
    /**
     * Copied from the shown item; the button click acts only on 100, 1 and 2, and the countdown's
     * onFinish sets it back to 1.
     */
    private var status = 1
    private var countDownTimer: CountDownTimer? = null
    /**
     * Passed to AppUtils.selectImage and matched again in onActivityResult.
     */
    private val REQUEST_CODE_SELECT_IMAGE = 3333
    /**
     * Set when a receive succeeds, so that the next details result replaces the current page
     * instead of being appended.
     */
    private var reloadPending = false
    /**
     * Request maps reused across calls; most call sites clear them first, while onPageSelected
     * only overwrites its two keys.
     */
    private val publishParams = mutableMapOf("" to "")
    private val submitParams = mutableMapOf("" to "")
    private val receiveParams = mutableMapOf("" to "")

    //适配器
    private lateinit var pagerAdapter: TaskPublishAdapter
    /**
     * Both step adapters are built once over lists that showTaskDetails clears and refills, so
     * they always show the current page; the third argument differs per list.
     */
    private lateinit var stepAdapter: TaskStepAdapter
    private lateinit var verificationAdapter: TaskStepAdapter


    /**
     * Builds the titles, the two step lists and the pager; the pager setup depends on taskType.
     */
    override fun initView() {
        binding.title.root.setBackgroundResource(R.color.transparent)
        binding.title.titleTv.text = "任务详情"
        binding.title.titleRightShare.isVisible = true
        binding.title.titleRightQuestionMark.isVisible = true
        binding.titleTaskDescription.titleTv.text = "任务说明"
        binding.titleTaskStep.titleTv.text = "任务步骤"
        binding.titleTaskVerification.titleTv.text = "上传验证"

        // 初始化适配器
        stepAdapter = TaskStepAdapter(this, stepList, 0)
        binding.taskStepRc.adapter = stepAdapter
        binding.taskStepRc.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        verificationAdapter = TaskStepAdapter(this, verificationList, 1)
        binding.verificationRc.adapter = verificationAdapter

        binding.verificationRc.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        pagerAdapter = TaskPublishAdapter(this, taskList)
        // Only the "任务详情" mode lets the user swipe between tasks; the other two modes turn off
        // user input on the pager.
        when (taskType) {
            "任务详情" -> {
                binding.taskInformationVp.adapter = pagerAdapter
                binding.taskInformationVp.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                binding.taskInformationVp.setPageTransformer(ScalePageTransformer())
                binding.taskInformationVp.offscreenPageLimit = 1
                // ViewPager2's first child is its internal RecyclerView; giving it side padding
                // with clipToPadding off lets the neighbouring pages show at both edges.
                val recyclerView = binding.taskInformationVp.getChildAt(0) as RecyclerView
                // 获取 dp_20 的像素值
                val padding = recyclerView.resources.getDimensionPixelOffset(R.dimen.dp_20)
                recyclerView.setPadding(padding, 0, padding, 0)
                recyclerView.clipToPadding = false
            }

            "查看当前任务" -> {
                binding.taskInformationVp.adapter = pagerAdapter
                binding.taskInformationVp.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                binding.taskInformationVp.isUserInputEnabled = false
                // In this mode the action button is hidden, so none of its status branches can be
                // triggered.
                binding.recieveTheTaskBut.isVisible = false
            }

            "发布预览" -> {
                binding.taskInformationVp.adapter = pagerAdapter
                binding.taskInformationVp.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                binding.taskInformationVp.isUserInputEnabled = false
                // No details request is made in preview mode, so the single item decoded in
                // initData is shown directly; taskList must already hold it here.
                showTaskDetails(taskList[0])
            }
        }
    }

    /**
     * Wires the title bar, the action button, page changes and the step adapters' callbacks.
     */
    override fun initClick() {
        super.initClick()
        binding.run {
            title.titleReturn.click {
                finish()
            }
            //分享任务
            title.titleRightShare.click {
                // Until the task's details have come in there is nothing to share.
                if (!::currentItem.isInitialized) return@click
                // Built from publish_info fields through string templates; any null field appears
                // as "null" in the shared text.
                val shareContent =
                    "完成任务【${currentItem.publish_info?.task_title}】您就能获得${currentItem.publish_info?.task_price_actual}元,已有${currentItem.publish_info?.task_num_done}人完成了，只剩${currentItem.publish_info?.task_num_available}名额，还不快来!"
                AppUtils.share(shareContent, getString(R.string.app_name))
            }
            //规则
            title.titleRightQuestionMark.click {
                val pw = MakeMoneyPW(this@TaskDetailsActivity)
                pw.showPopupWindow()
                // The rules callback is assigned after the popup is shown.
                pw.onStartMakingCallback = NewbieRulesOpener(this@TaskDetailsActivity)
            }
            //确认
            recieveTheTaskBut.click {
                // Status 100 is the preview item: isReSubmit1 chooses releaseTask over modifyTask,
                // both sending the item's requestMap, and a null map sends nothing.
                when (status) {
                    100 -> {
                        if (taskList[0].isReSubmit1) {
                            taskList[0].requestMap?.let { vm.releaseTask(it, true) }
                        } else {
                            taskList[0].requestMap?.let { vm.modifyTask(it, true) }
                        }
                    }

                    1 -> {
                        // Receives the task by the publish id last copied in showTaskDetails;
                        // success comes back through recieveTheTaskLiveData.
                        receiveParams.clear()
                        receiveParams["user_task_publish_id"] = publishId
                        vm.recieveTheTask(receiveParams, true)
                    }

                    2 -> {
                        "receiveID提交=$receiveId"
                        // The verification steps are serialized to JSON under
                        // task_step_collect_receive before they are checked.
                        submitParams.clear()
                        submitParams["user_task_receive_id"] = receiveId
                        submitParams["task_step_collect_receive"] =
                            Gson().toJson(TaskStepBase().apply { data = verificationAdapter.steps })
                                .toString()
                        //条件检测
                        verificationAdapter.steps.forEach { item ->
                            if (item.collectImageURL.isEmpty() && item.type == 0) {
                                Toast.makeText(this@TaskDetailsActivity, "", Toast.LENGTH_SHORT).apply {
                                    setText("收集图片不能为空")
                                }.show()
                                return@click
                            }
                            if (item.edit_content.isEmpty() && item.edit_content == "" && item.type == 1) {
                                Toast.makeText(this@TaskDetailsActivity, "", Toast.LENGTH_SHORT).apply {
                                    setText("收集信息不能为空")
                                }.show()
                                return@click
                            }
                        }
                        vm.submitTask(submitParams, true)
                    }

                }
            }
        }

        // Landing on the last loaded page requests one more task, so the pager keeps growing as
        // the user swipes.
        binding.taskInformationVp.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // 自动加载下一页
                if (position == taskList.size - 1) {
                    // With one page the current publishId is sent; otherwise every loaded publish
                    // id is joined with commas, e.g. ids 11, 12 and 13 give "11,12,13". Both
                    // requests use type "3", and the result is appended because reloadPending is
                    // false.
                    if (position == 0) {
                        "加载下一个"
                        publishParams["user_task_publish_id"] = publishId
                        publishParams["type"] = "3"
                        vm.getTaskDetails(publishParams, false)
                    } else {
                        var MyString = ""
                        taskList.forEach {
                            MyString = if (MyString == "") {
                                it.publish_info?.user_task_publish_id.toString()
                            } else {
                                "$MyString,${it.publish_info?.user_task_publish_id}"
                            }
                        }
                        "id==$MyString"
                        publishParams["user_task_publish_id"] = MyString
                        publishParams["type"] = "3"
                        vm.getTaskDetails(publishParams, false)
                    }
                }
                // Kept so that a later receive result replaces the right slot in taskList.
                currentPosition = position
                showTaskDetails(taskList[position])
            }
        })

        //上传验证图片
        verificationAdapter.onStepActionListener = { position, handler ->
            if (currentItem.status == 2) {
                AppUtils.selectImage(this, REQUEST_CODE_SELECT_IMAGE)
                clickedImagePosition = position
                clickedHolder = handler
            } else {
                Toast.makeText(
                    this@TaskDetailsActivity, "", Toast.LENGTH_SHORT
                ).apply {
                    setText("请先领取任务")
                }.show()
            }
        }

        // Tapping a verification image opens it in a popup that outside touches do not close.
        verificationAdapter.onImageUrlListener = {
            val windowsPopu = ImagePhotoViewPW(this@TaskDetailsActivity, it).apply {
                showPopupWindow()
                setOutSideDismiss(false)
            }
        }

        // Step images open the same kind of popup and are also passed to ImageUrlLogger.
        stepAdapter.onImageUrlListener = {
            val windowsPopu = ImagePhotoViewPW(this@TaskDetailsActivity, it).apply {
                showPopupWindow()
                setOutSideDismiss(false)
            }
            ImageUrlLogger(it)
        }
    }


    /**
     * Reads the publish id and mode from the extras and starts the first load for that mode.
     */
    override fun initData() {
        super.initData()
        getBundle()?.run {
            // Calling toString on a missing extra turns it into the text "null".
            publishId = getString("TASK_PUBLISH_ID").toString()
            taskType = getString("TYPE_TASK_DETAILS").toString()
            when (taskType) {
                "查看当前任务" -> {
                    publishParams.clear()
                    publishParams["user_task_publish_id"] = publishId
                    publishParams["type"] = "1"
                    vm.getTaskDetails(publishParams, false)
                }

                "任务详情" -> {
                    publishParams.clear()
                    publishParams["user_task_publish_id"] = publishId
                    publishParams["type"] = "1"
                    vm.getTaskDetails(publishParams, false)
                }

                "发布预览" -> {
                    // Preview mode decodes a full TaskDetailsDataBase from JSON and adds it
                    // without any request.
                    val map = getString("TASK_DETAILS_DATA_BASE")
                    taskList.add(Gson().fromJson(map, TaskDetailsDataBase::class.java))
                }
            }
        }
    }

    /**
     * Observes every view model result; each result updates the list, the button or the screen
     * flow.
     */
    override fun initVM() {
        vm.taskDataLiveData.observe(this, object : Observer<TaskDetailsDataBase> {
            override fun onChanged(t: TaskDetailsDataBase) {
                // After a receive, the refreshed item replaces the current page and is shown at
                // once; otherwise it is appended and only the first item is shown directly, later
                // ones when the user swipes to them.
                if (reloadPending) {
                    taskList[currentPosition] = t
                    pagerAdapter.notifyDataSetChanged()
                    showTaskDetails(t)
                    reloadPending = false
                } else {
                    taskList.add(t)
                    pagerAdapter.notifyDataSetChanged()
                    if (taskList.size == 1) {
                        showTaskDetails(t)
                    }
                }
                "任务状态=${t.status}"
            }

        })
        // A successful receive sets reloadPending and re-requests the same task with type "1", so
        // the page switches to its received state.
        vm.recieveTheTaskLiveData.observe(this, object : Observer<SendSmsCodeBase> {
            override fun onChanged(t: SendSmsCodeBase) {
                reloadPending = true
                publishParams.clear()
                publishParams["user_task_publish_id"] = publishId
                publishParams["type"] = "1"
                vm.getTaskDetails(publishParams, true)
                Toast.makeText(this@TaskDetailsActivity, "", Toast.LENGTH_SHORT).apply {
                    setText("领取任务成功!")
                }.show()
            }

        })
        // A successful submission opens a popup whose OK action and dismissal are handled by the
        // two listener objects.
        vm.submitTaskLiveData.observe(this, object : Observer<SendSmsCodeBase> {
            override fun onChanged(t: SendSmsCodeBase) {
                //任务提交成功
                val submitTaskPW = SubmitTaskPW(this@TaskDetailsActivity).apply {
                    showPopupWindow()
                    setOutSideDismiss(false)
                }
                submitTaskPW.onSubmitCallback = TaskOkClickHandler(this@TaskDetailsActivity)
                submitTaskPW.setOnDismissListener(TaskPopupDismissListener(this@TaskDetailsActivity))
            }

        })
        // The activity is registered with the App before startPostPayment runs, and then it
        // closes.
        vm.releaseTaskLveData.observe(this, object : Observer<BuyRefreshBase> {
            override fun onChanged(t: BuyRefreshBase) {
                (application as App).trackActivity(this@TaskDetailsActivity)
                startPostPayment(t)
                finish()
            }

        })
        // A successful modification shows a toast and closes the screen.
        vm.mModifyTaskLiveData.observe(this, object : Observer<SendSmsCodeBase> {
            override fun onChanged(t: SendSmsCodeBase) {
                Toast.makeText(this@TaskDetailsActivity, "", Toast.LENGTH_SHORT).apply {
                    setText("修改成功")
                }.show()
                finish()
            }
        })
        // Fills the row recorded by the step action: the add icon is hidden, the image and delete
        // icons are shown, and the URL is stored on the step so the submit check for type 0
        // passes.
        vm.upImageLiveData.observe(this, object : Observer<UpImageBase> {
            override fun onChanged(t: UpImageBase) {
                clickedHolder.run {
                    addImageView.isVisible = false
                    stepImageView.isVisible = true
                    deleteImageView.isVisible = true
                    stepImageView.loadImage(t.absolute_url)
                    verificationAdapter.steps[clickedImagePosition].collectImageURL =
                        t.absolute_url
                }
            }
        })
    }

    /**
     * Makes the given item current and updates the button, the description and both step lists
     * from it.
     */
    private fun showTaskDetails(taskDetailsData: TaskDetailsDataBase) {
        currentItem = taskDetailsData
        publishId = currentItem.publish_info?.user_task_publish_id.toString()
        receiveId = currentItem.receive_info?.user_task_receive_id.toString()
        // Any earlier timer is stopped so that a countdown from another page no longer writes to
        // the button.
        countDownTimer?.cancel()
        status = taskDetailsData.status
        "任务状态======${taskDetailsData.status}"
        // Visibility is reset on each call; only status 3 swaps the editable list for the
        // read-only one.
        binding.verificationRc.isVisible = true
        binding.viewVerificationRc.isVisible = false
        when (status) {
            100 -> {
                binding.recieveTheTaskBut.run {
                    text = "发布任务"
                    isEnabled = true
                    binding.recieveTheTaskBut.setBackgroundResource(R.drawable.app_theme_button_back)
                    binding.recieveTheTaskBut.setTextColor(resources.getColor(R.color.text_white))

                }
            }

            1 -> {
                binding.recieveTheTaskBut.run {
                    text = "领取任务"
                    isEnabled = true
                    binding.recieveTheTaskBut.setBackgroundResource(R.drawable.app_theme_button_back)
                    binding.recieveTheTaskBut.setTextColor(resources.getColor(R.color.text_white))

                }
            }

            // Status 2 counts down from reject_time when receive_info.status is 5, and from
            // create_time otherwise; both are taken as seconds and multiplied by 1000.
            2 -> {
                if (currentItem.receive_info?.status == 5) {
                    binding.recieveTheTaskBut.run {
                        startCountDown(
                            this,
                            (currentItem.receive_info!!.reject_time.toLong()) * 1000
                        )
                    }
                } else {
                    binding.recieveTheTaskBut.run {
                        startCountDown(
                            this,
                            (currentItem.receive_info!!.create_time.toLong()) * 1000
                        )
                    }
                }
            }

            3 -> {
                binding.recieveTheTaskBut.run {
                    text = "您已提交过该任务"
                    isEnabled = false
                    binding.recieveTheTaskBut.setBackgroundResource(R.drawable.gray_button_back)
                    binding.recieveTheTaskBut.setTextColor(resources.getColor(R.color.text_black))
                }
                // The submitted answers are decoded from receive_info.task_step_collect_receive
                // into a fresh list and shown through a new adapter built with mode 2.
                val receiveList = ArrayList<StepDataBase>()
                receiveList.addAll(
                    Gson().fromJson(
                        currentItem.receive_info?.task_step_collect_receive,
                        TaskStepBase::class.java
                    ).data
                )
                binding.verificationRc.isVisible = false
                binding.viewVerificationRc.isVisible = true
                val viewVerificationAdapter = TaskStepAdapter(
                    this,
                    receiveList,
                    2
                )
                binding.viewVerificationRc.adapter = viewVerificationAdapter
                binding.viewVerificationRc.layoutManager =
                    LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                viewVerificationAdapter.notifyDataSetChanged()
            }

            4 -> {
                binding.recieveTheTaskBut.run {
                    text = "您不能领取自己发布的任务"
                    isEnabled = false
                    binding.recieveTheTaskBut.setBackgroundResource(R.drawable.gray_button_back)
                    binding.recieveTheTaskBut.setTextColor(resources.getColor(R.color.text_black))
                }
            }
        }
        binding.taskDescriptionContent.text = currentItem.publish_info?.task_explain
        // Both lists are cleared and refilled from the publish_info JSON strings, so the shared
        // adapters follow the page that is shown.
        stepList.clear()
        verificationList.clear()
        stepList.addAll(
            Gson().fromJson(
                currentItem.publish_info?.task_step_publish,
                TaskStepBase::class.java
            ).data
        )
        verificationList.addAll(
            Gson().fromJson(
                currentItem.publish_info?.task_step_collect,
                TaskStepBase::class.java
            ).data
        )
        stepAdapter.notifyDataSetChanged()
        verificationAdapter.notifyDataSetChanged()
    }

    /**
     * The deadline is the start time plus task_time_done hours: a start of 1,000,000 ms with 2
     * hours gives 1,000,000 + 7,200,000 = 8,200,000 ms.
     */
    private fun startCountDown(view: TextView, taskCreateTimestamp: Long) {
        // 取消任何现有的倒计时
        countDownTimer?.cancel()

        // 假设任务的创建时间戳是 'submitTime' 单位是毫秒
        val submitTime = taskCreateTimestamp
        //间隔
        val interval = currentItem.publish_info?.task_time_done!!
        // 将任务完成时限小时转换为毫秒
        val unit = 60 * 60 * 1000
        // 计算任务完成的时间戳
        val t = submitTime + (interval * unit)
        "时间$submitTime"
        "时间t=${t}"
        "当前时间=${System.currentTimeMillis() / 1000}"
        //小于0
        if ((interval * unit) <= 0) {
            // With a zero or negative time limit, a task whose status is not 2 gets the receive
            // label with no timer; status 2 still starts one.
            if (currentItem.status != 2) {
                view.run {
                    text = "领取任务"
                    isEnabled = true
                    setBackgroundResource(R.drawable.app_theme_button_back)
                }
                return
            }
        }

        // Runs for the time left until the deadline, ticking each second; if the deadline has
        // passed, CountDownTimer goes straight to onFinish.
        countDownTimer = object : CountDownTimer(t - System.currentTimeMillis(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // 3,725,000 ms left gives 3725 s, which is 1 hour, 2 minutes and 5 seconds.
                val totalSeconds = (millisUntilFinished / 1000)
                val hours = totalSeconds / 60 / 60
                val minutes = totalSeconds / 60 % 60
                val seconds = totalSeconds % 60
                val timeText =
                    "提交任务 (剩余：${hours}小时${minutes}分${seconds}秒)"
                view.run {
                    text = timeText
                    isEnabled = true
                    setBackgroundResource(R.drawable.app_theme_button_back)
                }
            }

            override fun onFinish() {
                // The receipt has run out, so the button receives the task anew.
                status = 1
                view.run {
                    text = "领取任务"
                    isEnabled = true
                    setBackgroundResource(R.drawable.app_theme_button_back)
                }
            }
        }.start()

    }

    /**
     * Set by the verification step action before the picker opens, and read by the upload
     * observer.
     */
    lateinit var clickedHolder: TaskStepAdapter.StepViewHolder
    /**
     * Takes the first path in "select_result", compresses that file and uploads it through the
     * view model; the result comes back through upImageLiveData.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SELECT_IMAGE && data != null) {
            val resultList = data.getStringArrayListExtra("select_result")
            "image = ${resultList?.get(0)}"
            resultList?.let {
                // 使用 File(it[0]) 获取图片文件
                val imageFile = File(it[0])
                AppUtils.compressAndUpload(this, imageFile, vm)
            }
        }
    }

    /**
     * The timer is stopped so that its ticks no longer update the button after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }
}
