/*
 * Rejects one submitted entry. The receipt id and the worker's details come from the bundle, and a
 * chosen image is compressed and uploaded first. The upload reply keeps the relative URL for the
 * request and shows the absolute one in the preview. The OK button sends the receipt id, the
 * trimmed reason and that image path to rejectTask, and success closes the screen.
 */
package com.example.taskplatform.view.activity

import android.content.Intent
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import app.helpers.AppUtils
import app.helpers.AppUtils.click
import app.helpers.AppUtils.loadImage
import app.ui.binding.TurnDownBinding
import com.example.taskplatform.base.BaseActivity
import com.example.taskplatform.viewmodel.TurnDownViewModel
import java.io.File

/**
 * Rejects one submitted entry (bundle RECEIVE_ID) with a reason and an optional image; the
 * worker's avatar, name, id and submit time come in the bundle too.
 */
class TurnDownActivity : BaseActivity<TurnDownViewModel, TurnDownBinding>(TurnDownBinding::inflate) {

    /**
     * Request code used to match the image picker's result.
     */
    private val REQUEST_CODE = 1113
    private var receiveId = ""
    /**
     * Empty until an upload finishes; a later upload replaces it.
     */
    private var reasonImg = ""

    override fun initView() {
        val bundle = getBundle()
        receiveId = bundle?.getString("RECEIVE_ID") ?: ""
        binding.apply {
            title.titleTv.text = "驳回"
            userImage.loadImage(bundle?.getString("USER_IMAGE_URL"))
            userNameTv.text = bundle?.getString("USER_NAME")
            // A missing value in the bundle shows as the text "null" after the label.
            userIdTv.text = "用户ID:" + bundle?.getString("USER_ID")
            updateTimeTv.text = "提交时间:" + bundle?.getString("UPDATE_TIME")
            wordsTv.text = "0/200"
            // Shows the reason's length against 200 after each change.
            editTv.doAfterTextChanged { wordsTv.text = "${it?.length ?: 0}/200" }
        }
    }

    override fun initClick() {
        binding.title.titleReturn.click { finish() }
        binding.addImage.click { AppUtils.selectImage(this, REQUEST_CODE) }
        binding.okBut.click {
            // The reason is trimmed and sent even when empty, along with the image path, which
            // stays empty if nothing was uploaded.
            vm.rejectTask(
                mutableMapOf(
                    "user_task_receive_id" to receiveId,
                    "reject_reason_content" to binding.editTv.text.toString().trim(),
                    "reject_reason_img" to reasonImg
                ), true
            )
        }
    }

    override fun initVM() {
        vm.upImageLiveData.observe(this) {
            // The relative URL is what the request sends; the absolute one is only for display.
            reasonImg = it.relative_url
            binding.image.loadImage(it.absolute_url)
        }
        vm.mRejectTaskLiveData.observe(this) {
            Toast.makeText(this, "", Toast.LENGTH_SHORT).apply { setText("驳回成功") }.show()
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && data != null) {
            data.getStringArrayListExtra("select_result")?.let {
                // Only the first selected path is uploaded.
                AppUtils.compressAndUpload(this, File(it[0]), vm)
            }
        }
    }
}
