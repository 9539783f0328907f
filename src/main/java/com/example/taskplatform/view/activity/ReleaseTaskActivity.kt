/*
 * Runs the form that publishes a new task or changes an existing one; a TASK_PUBLISH_ID in the
 * bundle switches it to edit mode and loads that task into the fields. The user picks a category
 * from the server's list. The category bounds the unit price, the quantity and the hours offered
 * for completion and review, and each price or quantity edit asks the server for the prepaid
 * total. Text steps and proof steps live in two lists, each shown by its own StepAdapter, and a
 * step's image slot is filled by picking, compressing and uploading a picture. requestMap checks
 * the inputs in order and packs them, with both step lists as JSON, for publishing, modifying or a
 * preview on the details screen.
 */
package com.example.taskplatform.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.helpers.AppUtils
import app.helpers.AppUtils.click
import app.helpers.AppUtils.textOrToast
import app.helpers.StringHelper
import app.task.adapter.StepAdapter
import app.ui.binding.ActivityReleaseTaskBinding

import com.example.taskplatform.App
import com.example.taskplatform.base.BaseActivity
import com.example.taskplatform.model.CheckListDataBase
import com.example.taskplatform.model.PublishInfo
import com.example.taskplatform.model.StepDataBase
import com.example.taskplatform.model.TaskDetailsDataBase
import com.example.taskplatform.model.TaskStepBase
import com.example.taskplatform.view.adapter.CheckTaskTypeAdapter
import com.example.taskplatform.viewmodel.ReleaseTaskViewModel
import com.google.gson.Gson
import com.wheelpicker.DataPicker
import com.wheelpicker.OnDataPickListener

import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 *    desc   :发布任务界面。Bundle "TASK_PUBLISH_ID" 为修改/重新提交，无参数为新发布。
 */
class ReleaseTaskActivity : BaseActivity<ReleaseTaskViewModel, ActivityReleaseTaskBinding>(
    ActivityReleaseTaskBinding::inflate
) {
    /**
     * selectType clears every flag before setting one, so at most one row is marked isCheck.
     */
    private val typeList = ArrayList<CheckListDataBase>() //任务类型
    private val stepList = ArrayList<StepDataBase>() //任务步骤
    private val verificationList = ArrayList<StepDataBase>() //上传验证
    private lateinit var typeAdapter: CheckTaskTypeAdapter
    private lateinit var stepAdapter: StepAdapter
    private lateinit var verificationAdapter: StepAdapter
    private var taskType: CheckListDataBase? = null
    /**
     * Zero means not chosen yet; requestMap refuses to build a request until both limits are above
     * zero, and a category the user taps resets both to zero.
     */
    private var timeDone = 0 //完成时限(小时)
    private var timeAudit = 0 //审核时限(小时)
    /**
     * Empty for a new task; when set, it goes into each request as user_task_publish_id and
     * switches the title to edit mode.
     */
    private var publishId = ""
    // The task being edited, as get_one returned it; null for a new task.
    private var publishInfo: PublishInfo? = null
    /**
     * With imagePosition, records which list and row opened the image picker, so the upload reply
     * lands on that step.
     */
    private var imageAdapter: StepAdapter? = null
    private var imagePosition = 0
    private val REQUEST_CODE_SELECT_IMAGE = 2222
    /**
     * Reused for every price query; queryPrice clears it before filling it.
     */
    private val priceParams = mutableMapOf("" to "")

    override fun initData() {
        super.initData()
        // Without the key the screen stays in new-task mode.
        publishId = getBundle()?.getString("TASK_PUBLISH_ID") ?: ""
        // Only one page of up to 100 categories is requested.
        vm.getTaskType(mutableMapOf("page" to "1", "page_size" to "100"), false)
        if (publishId.isNotEmpty()) {
            // The task arrives in taskDataLiveData. Its category is matched only once both replies
            // are in, whichever comes first.
            vm.getTaskDetails(mutableMapOf("user_task_publish_id" to publishId, "type" to "1"), true)
        }
    }

    override fun initView() {
        binding.run {
            title.titleTv.text = if (publishId.isEmpty()) "发布任务" else "修改任务"
            title.titleRightTv.visibility = View.VISIBLE
            title.titleRightTv.text = "发布规则"
            titleTaskType.titleTv.text = "任务类型"
            titleBasicInformation.titleTv.text = "基本信息"
            titleTaskDescription.titleTv.text = "任务说明"
            titleAddStep.titleTv.text = "任务步骤"
            titleVerification.titleTv.text = "上传验证"
            completeTime.nestViewLeftTv.text = "完成时限"
            completeTime.nestViewRightTv.text = "请选择"
            reviewTime.nestViewLeftTv.text = "审核时限"
            reviewTime.nestViewRightTv.text = "请选择"
            taskDescriptionWordsTv.text = "0/200"
            // The same stored fee percent is used by preview to work out what a doer earns.
            openVipLayout.sloganTv.text =
                "当前服务费${kv.decodeInt("PERCENT_TASK_SERVICE_FEE")}%，开通会员享更低服务费"

            typeAdapter = CheckTaskTypeAdapter(this@ReleaseTaskActivity, typeList)
            taskTypeRc.adapter = typeAdapter
            // Categories are shown three per row.
            taskTypeRc.layoutManager = GridLayoutManager(this@ReleaseTaskActivity, 3)
            // Mode 0 shows both fields of a text step; mode 1 (proofs) only asks what to collect.
            stepAdapter = StepAdapter(this@ReleaseTaskActivity, stepList, 0)
            addStepRc.adapter = stepAdapter
            addStepRc.layoutManager = LinearLayoutManager(this@ReleaseTaskActivity, RecyclerView.VERTICAL, false)
            verificationAdapter = StepAdapter(this@ReleaseTaskActivity, verificationList, 1)
            verificationRc.adapter = verificationAdapter
            verificationRc.layoutManager = LinearLayoutManager(this@ReleaseTaskActivity, RecyclerView.VERTICAL, false)
        }
    }

    override fun initClick() {
        super.initClick()
        binding.run {
            title.titleReturn.click { finish() }
            title.titleRightTv.click {
                startActivity(WedViewActivity::class.java, Bundle().apply {
                    putString("WEDVIEW_TITLE", "发布规则")
                    putString("WEDVIEW_URL", kv.decodeString("URL_PUBLISHING_RULES") ?: "")
                })
            }
            openVipLayout.ll.click { startActivity(MyVipActivity::class.java) }
            completeTime.root.click {
                // The picked hours are only stored here; requestMap reads timeDone when the
                // request is built.
                pickHours(taskType?.task_time_done_min, taskType?.task_time_done_max) { hours ->
                    timeDone = hours
                    completeTime.nestViewRightTv.text = "${hours}小时"
                }
            }
            reviewTime.root.click {
                pickHours(taskType?.task_time_audit_min, taskType?.task_time_audit_max) { hours ->
                    timeAudit = hours
                    reviewTime.nestViewRightTv.text = "${hours}小时"
                }
            }
            graphicDescription.click {
                // Type 0 steps carry one text field with a single hint. Type 1 steps carry two
                // labelled fields, step1/hint1 and step2/hint2.
                addStep(stepAdapter, StepDataBase().apply {
                    type = 0
                    title = "图文说明"
                    hint = "请输入步骤说明"
                })
            }
            copyLink.click {
                addStep(stepAdapter, StepDataBase().apply {
                    type = 1
                    title = "复制链接"
                    step1 = "链接地址"
                    hint1 = "请输入需要打开的链接"
                    step2 = "步骤说明"
                    hint2 = "请输入步骤说明"
                })
            }
            copyContent.click {
                addStep(stepAdapter, StepDataBase().apply {
                    type = 1
                    title = "复制内容"
                    step1 = "复制内容"
                    hint1 = "请输入需要复制的内容"
                    step2 = "步骤说明"
                    hint2 = "请输入步骤说明"
                })
            }
            collectScreenshots.click {
                // Proof steps go to the verification list, shown by the mode 1 adapter.
                addStep(verificationAdapter, StepDataBase().apply {
                    type = 0
                    title = "收集截图"
                    hint = "请输入截图要求"
                })
            }
            collectInformation.click {
                // Only step2/hint2 are set, because a mode 1 type 1 row only asks what to collect.
                addStep(verificationAdapter, StepDataBase().apply {
                    type = 1
                    title = "收集信息"
                    step2 = "收集信息"
                    hint2 = "请输入需要收集的信息，如手机号"
                })
            }
            previewBut.click { preview() }
            releaseBut.click {
                // requestMap has already shown a toast when it returns null, so nothing is sent.
                val map = requestMap() ?: return@click
                // New tasks and status 2 tasks go through releaseTask, whose reply leads to
                // payment; other existing tasks are modified in place.
                if (isReSubmit()) vm.releaseTask(map, true) else vm.modifyTask(map, true)
            }
            taskDescriptionEt.addTextChangedListener(AfterTextChanged {
                taskDescriptionWordsTv.text = "${it.length}/200"
            })
            // Either field changing asks for the total again, and queryPrice blanks the total
            // while a value is under the category's limits.
            taskPriceEt.addTextChangedListener(AfterTextChanged { queryPrice() })
            taskQuantityEt.addTextChangedListener(AfterTextChanged { queryPrice() })
        }
        // A tap passes true, so both time limits reset, since the new category may offer other
        // hour ranges.
        typeAdapter.itemClick { selectType(it, true) }
        for (adapter in listOf(stepAdapter, verificationAdapter)) {
            // Both adapters share one request code; the recorded adapter and position tell the
            // upload observer which step gets the image.
            adapter.addListener = { position ->
                imageAdapter = adapter
                imagePosition = position
                AppUtils.selectImage(this, REQUEST_CODE_SELECT_IMAGE)
            }
            // The row is removed from the adapter's own steps list and the whole list is redrawn.
            adapter.removeListener = { position ->
                adapter.steps.removeAt(position)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun initVM() {
        // The list is replaced in full, then matched against an edited task that may already have
        // arrived.
        vm.taskTypeLveData.observe(this) {
            typeList.clear()
            typeList.addAll(it.list)
            typeAdapter.notifyDataSetChanged()
            matchEditedType()
        }
        vm.taskDataLiveData.observe(this) { t ->
            val info = t.publish_info ?: return@observe
            publishInfo = info
            binding.projectNameEt.setText(info.project_name)
            binding.taskTitleEt.setText(info.task_title)
            binding.taskPriceEt.setText(info.task_price)
            binding.taskQuantityEt.setText(info.task_num_total.toString())
            binding.taskDescriptionEt.setText(info.task_explain)
            // The stored hours are shown as they are; the edit-mode match passes false to
            // selectType, so they are not reset.
            timeDone = info.task_time_done
            timeAudit = info.task_time_audit
            binding.completeTime.nestViewRightTv.text = "${timeDone}小时"
            binding.reviewTime.nestViewRightTv.text = "${timeAudit}小时"
            stepList.clear()
            // Both step fields are JSON strings of a TaskStepBase, the same form requestMap writes
            // back.
            stepList.addAll(Gson().fromJson(info.task_step_publish, TaskStepBase::class.java).data)
            verificationList.clear()
            verificationList.addAll(Gson().fromJson(info.task_step_collect, TaskStepBase::class.java).data)
            stepAdapter.notifyDataSetChanged()
            verificationAdapter.notifyDataSetChanged()
            // This covers the case where the categories came first; the taskType guard in
            // matchEditedType makes any later call do nothing.
            matchEditedType()
        }
        vm.mQueryPriceLiveData.observe(this) {
            binding.totalPrepaidEt.setText(it.amount.toString())
        }
        vm.releaseTaskLveData.observe(this) {
            // PostPayment (or WXEntry) reads this first tracked screen to route on after payment.
            (application as App).trackActivity(this)
            startPostPayment(it)
        }
        vm.mModifyTaskLiveData.observe(this) {
            toast("修改成功")
            finish()
        }
        vm.upImageLiveData.observe(this) {
            imageAdapter?.run {
                // Stores the absolute URL on the row recorded when the picker opened, then redraws
                // that adapter.
                steps[imagePosition].imageURL = it.absolute_url
                notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from a preview that was left without paying: this screen no longer leads a payment.
        (application as App).trackedActivities?.remove(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first selected path is compressed and uploaded, and the answer comes back
        // through upImageLiveData.
        if (requestCode == REQUEST_CODE_SELECT_IMAGE && data != null) {
            data.getStringArrayListExtra("select_result")?.firstOrNull()?.let {
                AppUtils.compressAndUpload(this, File(it), vm)
            }
        }
    }

    /** Single choice: marks the row, shows the category's lower limits and re-prices. */
    private fun selectType(position: Int, resetTimes: Boolean) {
        // Clearing every row first keeps the choice single.
        typeList.forEach { it.isCheck = false }
        val type = typeList[position]
        type.isCheck = true
        taskType = type
        typeAdapter.notifyDataSetChanged()
        binding.taskPriceEt.hint = "单价(不低于${type.limit_price_low}元)"
        binding.taskQuantityEt.hint = "任务数量(不少于${type.limit_num_low})"
        // Only the edit-mode match passes false, so a loaded task keeps its stored hours while a
        // user's pick clears them.
        if (resetTimes) {
            timeDone = 0
            timeAudit = 0
            binding.completeTime.nestViewRightTv.text = "请选择"
            binding.reviewTime.nestViewRightTv.text = "请选择"
        }
        queryPrice()
    }

    /** In edit mode the task's category is chosen once both the categories and the task are in. */
    private fun matchEditedType() {
        val info = publishInfo ?: return
        // Once a category is set, whether by this match or by the user, later replies never
        // replace it.
        if (taskType != null) return
        // Matched by category name. With no match nothing is selected and the user has to pick
        // one.
        val position = typeList.indexOfFirst { it.task_category_name == info.task_category_name }
        if (position >= 0) selectType(position, false)
    }

    private fun pickHours(min: String?, max: String?, picked: (Int) -> Unit) {
        // The hour range comes from the category, so one must be chosen first.
        if (taskType == null) {
            toast("请先选择任务类型")
            return
        }
        // An unreadable or missing min becomes 1, and max is raised to at least min. With min "2"
        // and max "5" the options are 2 to 5 hours, and index 1 yields 3; with no max the only
        // option is the low bound.
        val low = (min?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val high = (max?.toIntOrNull() ?: low).coerceAtLeast(low)
        val hours = (low..high).map { "${it}小时" }
        DataPicker.pickData(this, null, hours, AppUtils.pickOption(this),
            OnDataPickListener<String> { index, _, _ -> picked(low + index) })
    }

    private fun addStep(adapter: StepAdapter, step: StepDataBase) {
        adapter.steps.add(step)
        adapter.notifyDataSetChanged()
    }

    /** The total is asked of the server only once the price and quantity meet the category's limits. */
    private fun queryPrice() {
        val type = taskType ?: return
        val price = binding.taskPriceEt.text.toString().trim()
        val num = binding.taskQuantityEt.text.toString().trim()
        // Blank or unreadable text counts as 0 and fails. With limit_price_low 0.5 and
        // limit_num_low 10, a price of "0.4" or a quantity of "8" clears the total, while "1" and
        // "10" go to the server.
        if ((price.toDoubleOrNull() ?: 0.0) < type.limit_price_low || (price.toDoubleOrNull() ?: 0.0) <= 0.0
            || (num.toIntOrNull() ?: 0) < type.limit_num_low || (num.toIntOrNull() ?: 0) <= 0
        ) {
            binding.totalPrepaidEt.setText("")
            return
        }
        // Clearing first drops keys left over from an earlier query.
        priceParams.clear()
        priceParams["type"] = "1"
        priceParams["task_category_id"] = type.task_category_id.toString()
        priceParams["task_price"] = price
        priceParams["task_num"] = num
        vm.queryPrice(priceParams, false)
    }

    /** New tasks and taken-down/unpaid ones (status 2) are published and paid; others are modified. */
    private fun isReSubmit() = publishInfo == null || publishInfo?.status == 2

    /** The post_one/modify_one fields, or null after a toast naming the first missing input. */
    private fun requestMap(): MutableMap<String, String>? {
        // Checks run in form order and stop at the first failure, so only one toast is shown.
        val type = taskType
        if (type == null) {
            toast("请选择任务类型")
            return null
        }
        // textOrToast returns the field's text, or null after the given toast, which ends the
        // build here.
        val projectName = binding.projectNameEt.textOrToast(makeToast("请输入项目名称")) ?: return null
        val taskTitle = binding.taskTitleEt.textOrToast(makeToast("请输入任务标题")) ?: return null
        val price = binding.taskPriceEt.textOrToast(makeToast("请输入任务单价")) ?: return null
        if ((price.toDoubleOrNull() ?: 0.0) <= 0.0 || price.toDouble() < type.limit_price_low) {
            toast("任务单价不能低于${type.limit_price_low}元")
            return null
        }
        val num = binding.taskQuantityEt.textOrToast(makeToast("请输入任务数量")) ?: return null
        // In the same way, num.toInt() only runs once toIntOrNull has given a positive value.
        if ((num.toIntOrNull() ?: 0) <= 0 || num.toInt() < type.limit_num_low) {
            toast("任务数量不能少于${type.limit_num_low}")
            return null
        }
        // Zero is the unset value left by a new task or by a category the user taps.
        if (timeDone <= 0) {
            toast("请选择完成时限")
            return null
        }
        if (timeAudit <= 0) {
            toast("请选择审核时限")
            return null
        }
        val map = mutableMapOf<String, String>()
        // Only an existing task is named; a new publish carries no id.
        if (publishId.isNotEmpty()) map["user_task_publish_id"] = publishId
        map["task_category_id"] = type.task_category_id.toString()
        map["project_name"] = projectName
        map["task_title"] = taskTitle
        // The description is optional and is sent even when empty.
        map["task_explain"] = binding.taskDescriptionEt.text.toString()
        map["task_price"] = price
        map["task_num"] = num
        map["task_time_done"] = timeDone.toString()
        map["task_time_audit"] = timeAudit.toString()
        // Steps are serialised with their current contents, image URLs included, as the same
        // TaskStepBase JSON that the edit load parses.
        map["task_step_publish"] = Gson().toJson(TaskStepBase().apply { data = stepList })
        map["task_step_collect"] = Gson().toJson(TaskStepBase().apply { data = verificationList })
        return map
    }

    /** Opens the details screen in preview mode; its button publishes (and pays) or modifies. */
    private fun preview() {
        val map = requestMap() ?: return
        // Read fresh from storage, the same value shown in the VIP slogan.
        val fee = kv.decodeInt("PERCENT_TASK_SERVICE_FEE")
        // The fee math below: a price of 10 with a fee of 20 gives 10 × 80 / 100 = 8.00, rounded
        // half up to two places.
        val info = PublishInfo().apply {
            // A new task has no number id here and gets 0.
            user_task_publish_id = publishId.toIntOrNull() ?: 0
            // requestMap always sets these keys and returns non-null only when taskType is set, so
            // these reads find values.
            project_name = map["project_name"]!!
            task_title = map["task_title"]!!
            task_category_name = taskType!!.task_category_name
            task_explain = map["task_explain"]!!
            task_logo = publishInfo?.task_logo ?: ""
            // What a doer earns: the unit price less the service fee percent.
            task_price_actual = BigDecimal(map["task_price"]).multiply(BigDecimal(100 - fee))
                .divide(BigDecimal(100), 2, RoundingMode.HALF_UP).toPlainString()
            task_num_total = map["task_num"]!!.toInt()
            // A preview has taken nothing yet, so every unit counts as available.
            task_num_available = task_num_total
            task_time_done = timeDone
            task_time_audit = timeAudit
            task_step_publish = map["task_step_publish"]!!
            task_step_collect = map["task_step_collect"]!!
        }
        val data = TaskDetailsDataBase().apply {
            status = 100
            publish_info = info
            // The details screen gets the full request map and the mode, so its button can send
            // the same request this screen would.
            requestMap = map
            isReSubmit1 = isReSubmit()
        }
        // Only previews that lead to payment track this screen; onResume drops it again if the
        // user comes back without paying.
        if (data.isReSubmit1) (application as App).trackActivity(this)
        startActivity(TaskDetailsActivity::class.java, Bundle().apply {
            putString("TYPE_TASK_DETAILS", "发布预览")
            // All preview data travels as one JSON string in the bundle.
            putString("TASK_DETAILS_DATA_BASE", Gson().toJson(data))
        })
    }

    /**
     * Built without showing it; textOrToast decides whether it appears.
     */
    private fun makeToast(text: String): Toast = Toast.makeText(this, text, Toast.LENGTH_SHORT)

    private fun toast(message: String) {
        StringHelper.showToast(this, "\$this\$toast", message, "message", this, "", Toast.LENGTH_SHORT, message)
    }

    /** A TextWatcher that only acts after each change. */
    private class AfterTextChanged(private val action: (Editable) -> Unit) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        /**
         * Each change runs the action with the field's whole current text.
         */
        override fun afterTextChanged(s: Editable) = action(s)
    }
}
