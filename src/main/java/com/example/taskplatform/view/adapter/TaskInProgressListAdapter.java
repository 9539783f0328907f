/*
 * Binds rows of users who took a task, showing avatar, nickname and user id. It then fills two
 * time labels according to the isComplete flag fixed at construction: submit and audit times when
 * it is set, claim and deadline times when it is not.
 */
package com.example.taskplatform.view.adapter;

import android.app.Activity;

import com.example.taskplatform.base.BaseAdapter;
import com.example.taskplatform.model.AllReceiveList;

import app.helpers.AppUtils;

import app.ui.binding.InProcessingItemBinding;

import java.util.ArrayList;

//任务进展列表适配器
public final class TaskInProgressListAdapter extends BaseAdapter<InProcessingItemBinding, AllReceiveList> {
	private final boolean isComplete;

	public TaskInProgressListAdapter(Activity context, ArrayList<AllReceiveList> listDatas, boolean isComplete) {
		super(context, listDatas);
		this.isComplete = isComplete;
	}

	public final boolean isComplete() {
		return this.isComplete;
	}

	@Override
	public void convert(InProcessingItemBinding v, AllReceiveList t, int position) {
		AppUtils.loadImage(v.userImage, t.getWx_avatar());
		v.userName.setText(t.getWx_nickname());
		v.taskUserId.setText(String.valueOf(t.getUser_id()));
		// Both modes reuse the same two TextViews and change only their label text and source
		// fields, so the row layout is identical either way.
		if (this.isComplete) {
			v.submit.setText("提交时间：" + t.getPost_time());

			v.auditTime.setText("审核时间：" + t.getUpdate_time());
		} else {
			// In this mode auditTime holds the end time and submit holds the create time.
			v.auditTime.setText("截止时间：" + t.getEnd_time());

			v.submit.setText("领取时间：" + t.getCreate_time());
		}
	}

}
