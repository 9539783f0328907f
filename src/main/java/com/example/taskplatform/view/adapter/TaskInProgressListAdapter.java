package com.example.taskplatform.view.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.taskplatform.base.BaseAdapter;
import com.example.taskplatform.model.AllReceiveList;

import app.helpers.AppUtils;

import app.ui.binding.InProcessingItemBinding;

import java.util.ArrayList;

//任务进展列表适配器
public final class TaskInProgressListAdapter extends BaseAdapter<InProcessingItemBinding, AllReceiveList> {
	/**
	 * Chooses which pair of times each row shows; it is fixed for the adapter's lifetime.
	 */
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
		ImageView userImage = v.userImage;
		AppUtils.loadImage(userImage, t.getWx_avatar());
		TextView userNameTv = v.userName;
		userNameTv.setText(t.getWx_nickname());
		TextView taskUserIdTv = v.taskUserId;
		taskUserIdTv.setText(String.valueOf(t.getUser_id()));
		// Both branches write both TextViews, so a recycled row never keeps the other mode's
		// labels.
		if (this.isComplete) {
			TextView submitTv = v.submit;
			submitTv.setText("提交时间：" + t.getPost_time());

			TextView auditTimeTv = v.auditTime;
			auditTimeTv.setText("审核时间：" + t.getUpdate_time());
		} else {
			// In this mode auditTimeTv holds the end time and submitTv holds the create time.
			TextView auditTimeTv1 = v.auditTime;
			auditTimeTv1.setText("截止时间：" + t.getEnd_time());

			TextView submitTv1 = v.submit;
			submitTv1.setText("领取时间：" + t.getCreate_time());
		}
	}

}
