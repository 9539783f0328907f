/*
 * Binds each row of a task publish list in one of two modes, chosen by the isAlready flag fixed at
 * construction. The published mode shows progress, counts, a tool grid and a start button. The
 * unpublished mode shows status, the reject reason and resubmit or delete buttons. Count labels
 * open TaskInProgressActivity on a tab index. Start, tool, resubmit and delete clicks call
 * callbacks the owner registers through the four setter methods. Those callback fields are read
 * only when the click happens, so setting them after binding still works, and a click with no
 * callback set makes no callback call.
 */
package com.example.taskplatform.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.taskplatform.R;
import com.example.taskplatform.base.BaseAdapter;
import com.example.taskplatform.model.TaskPublishList;
import com.example.taskplatform.model.ToolDataBase;
import com.example.taskplatform.view.activity.TaskInProgressActivity;

import app.ui.binding.ReleaseManagerItemBinding;

import app.helpers.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class ReleaseManageAdapter extends BaseAdapter<ReleaseManagerItemBinding, TaskPublishList> {
	private final Activity context;
	private final boolean isAlready;
	/**
	 * Replaced on every bind of a published row, so it refers only to the grid adapter of the most
	 * recently bound row.
	 */
	private TaskToolAdapter mAdapter;
	/**
	 * One list handed to every row's TaskToolAdapter; initTaskToolData clears and refills it on
	 * each bind instead of creating a new list.
	 */
	private ArrayList<ToolDataBase> mTaskToolData;

	public ReleaseManageAdapter(Activity context, ArrayList<TaskPublishList> listDatas, boolean isAlready) {
		super(context, listDatas);
		this.context = context;
		this.isAlready = isAlready;
		mTaskToolData = new ArrayList<>();
	}

	@Override
	public void convert(ReleaseManagerItemBinding v, TaskPublishList t, int position) {
		AppUtils.loadImage(v.rmItemUserImage, t.getTask_logo());
		v.rmItemTaskTitleTv.setText(t.getTask_title());
		v.rmItemProjectNameTv.setText(t.getProject_name());
		v.rmItemTypeTv.setText(t.getTask_category_name());
		v.rmItemUserIdTv.setText(String.valueOf(t.getUser_task_publish_id()));
		v.rmItemTaskPriceTv.setText(t.getTask_price_actual() + "元");
		v.rmItemTaskNumberTv.setText(t.getTask_num_done() + "/" + t.getTask_num_total());

		// Each branch sets the visibility of the other mode's views itself, so rows never rely on
		// layout defaults for them.
		if (isAlready) {//已发布

			v.rmItemPendingLayout.setVisibility(View.VISIBLE);

			TextView rmItemArrow = v.rmItemArrow;
			rmItemArrow.setVisibility(View.VISIBLE);

			ProgressBar myProgress = v.myProgress;
			// Max is set before progress so the value is measured against this row's own total;
			// for example, total 10 and done 3 fills 30%.
			myProgress.setMax(t.getTask_num_total());
			myProgress.setProgress(t.getTask_num_done());

			initRc(v, position);
			rmItemArrow.setOnClickListener(new RcToggleClickListener(v, this, t, position));

			// Statuses other than 1 and 5 leave startLayout's visibility as the view already has
			// it.
			switch (t.getStatus()) {
				case 1:
					v.startLayout.setVisibility(View.GONE);
					break;
				case 5:
					v.startLayout.setVisibility(View.VISIBLE);

					break;
				default:
					break;
			}

			// The start image hides startLayout and then reports the position, while startLayout
			// is given the shared NoOpAction as its own click action.
			AppUtils.click(v.startImg, new StartImageClickAction(v, this, t, position));
			AppUtils.click(v.startLayout, NoOpAction.INSTANCE);

			TextView rmItemPendingReviewTv = v.rmItemPendingReviewTv;
			rmItemPendingReviewTv.setText("待审核 :" + t.getNum_auditing());

			TextView rmItemCompleteTv = v.rmItemCompleteTv;
			rmItemCompleteTv.setText("已完成 :" + t.getTask_num_done());

			TextView rmItemProcessingTv = v.rmItemProcessingTv;
			rmItemProcessingTv.setText("进行中:" + t.getNum_un_commit());

			// The three count labels open the same activity with tab index 0 for pending review, 1
			// for completed and 2 for in progress.
			AppUtils.click(rmItemPendingReviewTv, new ReviewTabAction(t, position));
			AppUtils.click(rmItemCompleteTv, new CompleteTabAction(t, position));
			AppUtils.click(rmItemProcessingTv, new ProcessingTabAction(t, position));
		} else {//待发布

			v.rmItemPendingLayout.setVisibility(View.GONE);

			v.rmItemArrow.setVisibility(View.GONE);

			TextView rmItemTaskRejectReasonTv = v.rmItemTaskRejectReasonTv;
			rmItemTaskRejectReasonTv.setVisibility(View.GONE);

			LinearLayout rmItemBeenAddedLayout = v.rmItemBeenAddedLayout;
			rmItemBeenAddedLayout.setVisibility(View.VISIBLE);

			// Status 4 relabels the buttons as modify and take down and shows the reject reason; 3
			// hides the whole button layout; 2 relabels them as resubmit and delete; any other
			// status keeps the labels the view already shows.
			switch (t.getStatus()) {
				case 4:
					v.rmItemResubmitTv.setText("修改");
					v.rmItemDeleteTv.setText("下架");
					rmItemTaskRejectReasonTv.setVisibility(View.VISIBLE);
					break;
				case 3:
					rmItemBeenAddedLayout.setVisibility(View.GONE);
					break;
				case 2:
					v.rmItemResubmitTv.setText("重新提交");
					v.rmItemDeleteTv.setText("删除");
					break;
				default:
					break;
			}

			v.rmItemTaskStatusTv.setText("状态: " + t.getStatus_name());
			// The reject reason is filled for every unpublished row, even when its view stays
			// hidden.
			rmItemTaskRejectReasonTv.setText("失败原因：" + t.getReject_reason_content());
			// Resubmit reports position, status and the task object; delete reports only position
			// and status.
			AppUtils.click(v.rmItemResubmitTv, new ResubmitAction(t, position));
			AppUtils.click(v.rmItemDeleteTv, new DeleteAction(t, position));
		}
	}

	/**
	 * Refills the shared tool list and builds a new TaskToolAdapter over it for this row. It lays
	 * the grid out five columns wide, so the eight tools fill one row of five and three cells of
	 * the next. Grid clicks are forwarded with this row's binding and position.
	 */
	private void initRc(ReleaseManagerItemBinding v, int position) {
		initTaskToolData();
		mAdapter = new TaskToolAdapter(getMContext(), mTaskToolData);
		RecyclerView rmItemRc = v.rmItemRc;
		rmItemRc.setAdapter(mAdapter);
		rmItemRc.setLayoutManager(new GridLayoutManager(getMContext(), 5));
		mAdapter.itemClick(new ItemToolClick(v, position));
	}

	/**
	 * Puts the publish id as a string and the tab index into a Bundle stored under the extra key
	 * bundle. TaskInProgressActivity must therefore read that Bundle first, then
	 * USER_TASK_PUBLISH_ID and POS from it.
	 */
	private void startTaskInProgrees(String id, int i) {
		Activity mContext = getMContext();
		Intent intent = new Intent(getMContext(), TaskInProgressActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("USER_TASK_PUBLISH_ID", id);
		bundle.putInt("POS", i);
		mContext.startActivity(intent.putExtra("bundle", bundle));
	}

	public final Activity getContext() {
		return context;
	}

	public final ArrayList<TaskPublishList> geteData() {
		return getListDatas();
	}

	// 初始化工具栏
	public final void initTaskToolData() {
		// Clearing first keeps the list at exactly eight entries however many rows are bound. The
		// order of the adds fixes grid positions 0 to 7, for example 0 is pause and 7 is modify
		// icon.
		mTaskToolData.clear();
		ToolDataBase stopTool = new ToolDataBase();
		stopTool.setIcon(R.drawable.ic_icon_stop);
		stopTool.setName("暂停");
		mTaskToolData.add(stopTool);
		ToolDataBase offShelfTool = new ToolDataBase();
		offShelfTool.setIcon(R.drawable.ic_icon_off_shelf);
		offShelfTool.setName("下架");
		mTaskToolData.add(offShelfTool);
		ToolDataBase refreshTool = new ToolDataBase();
		refreshTool.setIcon(R.drawable.ic_icon_refresh);
		refreshTool.setName("刷新");
		mTaskToolData.add(refreshTool);
		ToolDataBase topTool = new ToolDataBase();
		topTool.setIcon(R.drawable.ic_icon_top);
		topTool.setName("置顶");
		mTaskToolData.add(topTool);
		ToolDataBase increaseTool = new ToolDataBase();
		increaseTool.setIcon(R.drawable.ic_icon_increase);
		increaseTool.setName("加量");
		mTaskToolData.add(increaseTool);
		ToolDataBase addPriceTool = new ToolDataBase();
		addPriceTool.setIcon(R.drawable.ic_icon_add_price);
		addPriceTool.setName("加价");
		mTaskToolData.add(addPriceTool);
		ToolDataBase modifyTool = new ToolDataBase();
		modifyTool.setIcon(R.drawable.ic_icon_modify);
		modifyTool.setName("修改");
		mTaskToolData.add(modifyTool);
		ToolDataBase modifyImageTool = new ToolDataBase();
		modifyImageTool.setIcon(R.drawable.ic_icon_modify_image);
		modifyImageTool.setName("修改图标");
		mTaskToolData.add(modifyImageTool);
	}

	/**
	 * Left package-private because StartImageClickAction reads it directly at click time.
	 */
	Function1<? super Integer, Unit> itemStartImageClick;

	public final void itemStartImageClick(Function1<? super Integer, Unit> itemStartImageClick) {
		this.itemStartImageClick = itemStartImageClick;
	}

	private Function3<? super ReleaseManagerItemBinding, ? super Integer, ? super Integer, Unit> itemToolClick;

	/**
	 * Registers the callback that gets the row binding, the row position and the tool's index in
	 * the grid.
	 */
	public final void itemToolClick(Function3<? super ReleaseManagerItemBinding, ? super Integer, ? super Integer, Unit> itemToolClick) {
		this.itemToolClick = itemToolClick;
	}

	private Function2<? super Integer, ? super Integer, Unit> rmItemDeleteClick;

	/**
	 * Registers the callback that gets the row position and the task's status.
	 */
	public final void rmItemDeleteClick(Function2<? super Integer, ? super Integer, Unit> rmItemDeleteClick) {
		this.rmItemDeleteClick = rmItemDeleteClick;
	}

	private Function3<? super Integer, ? super Integer, ? super TaskPublishList, Unit> rmItemResubmitClick;

	/**
	 * Registers the callback that gets the row position, the task's status and the task itself.
	 */
	public final void rmItemResubmitClick(Function3<? super Integer, ? super Integer, ? super TaskPublishList, Unit> rmItemResubmitClick) {
		this.rmItemResubmitClick = rmItemResubmitClick;
	}

	// 工具栏点击：回传条目绑定、条目位置和工具序号
	private final class ItemToolClick extends Lambda<Unit> implements Function1<Integer, Unit> {
		final ReleaseManagerItemBinding binding;
		final int position;

		@Override
		public Unit invoke(Integer index) {
			// Copied to a local and null-checked, so a tool click before registration calls
			// nothing.
			Function3<? super ReleaseManagerItemBinding, ? super Integer, ? super Integer, Unit> toolClick = itemToolClick;
			if (toolClick != null) {
				toolClick.invoke(binding, position, index.intValue());
			}
			return Unit.INSTANCE;
		}

		ItemToolClick(ReleaseManagerItemBinding v, int position) {
			super(1);
			this.binding = v;
			this.position = position;
		}
	}

	/**
	 * Opens the task progress screen on tab 0 for this row's publish id.
	 */
	private final class ReviewTabAction extends Lambda<Unit> implements Function0<Unit> {
		final TaskPublishList task;
		final int position;

		@Override
		public Unit invoke() {
			startTaskInProgrees(String.valueOf(task.getUser_task_publish_id()), 0);
			return Unit.INSTANCE;
		}

		ReviewTabAction(TaskPublishList t, int position) {
			super(0);
			this.task = t;
			this.position = position;
		}
	}

	/**
	 * Same as ReviewTabAction but opens tab 1.
	 */
	private final class CompleteTabAction extends Lambda<Unit> implements Function0<Unit> {
		final TaskPublishList task;
		final int position;

		@Override
		public Unit invoke() {
			startTaskInProgrees(String.valueOf(task.getUser_task_publish_id()), 1);
			return Unit.INSTANCE;
		}

		CompleteTabAction(TaskPublishList t, int position) {
			super(0);
			this.task = t;
			this.position = position;
		}
	}

	/**
	 * Same as ReviewTabAction but opens tab 2.
	 */
	private final class ProcessingTabAction extends Lambda<Unit> implements Function0<Unit> {
		final TaskPublishList task;
		final int position;

		@Override
		public Unit invoke() {
			startTaskInProgrees(String.valueOf(task.getUser_task_publish_id()), 2);
			return Unit.INSTANCE;
		}

		ProcessingTabAction(TaskPublishList t, int position) {
			super(0);
			this.task = t;
			this.position = position;
		}
	}

	private final class ResubmitAction extends Lambda<Unit> implements Function0<Unit> {
		final TaskPublishList task;
		final int position;

		@Override
		public Unit invoke() {
			Function3<? super Integer, ? super Integer, ? super TaskPublishList, Unit> resubmitClick = rmItemResubmitClick;
			if (resubmitClick != null) {
				// The status is read from the task object when the click happens, not when the row
				// was bound.
				resubmitClick.invoke(position, task.getStatus(), task);
			}
			return Unit.INSTANCE;
		}

		ResubmitAction(TaskPublishList t, int position) {
			super(0);
			this.task = t;
			this.position = position;
		}
	}

	private final class DeleteAction extends Lambda<Unit> implements Function0<Unit> {
		final TaskPublishList task;
		final int position;

		@Override
		public Unit invoke() {
			Function2<? super Integer, ? super Integer, Unit> deleteClick = rmItemDeleteClick;
			if (deleteClick != null) {
				// Like resubmit, this reads the status at click time and calls nothing if no
				// callback is set.
				deleteClick.invoke(position, task.getStatus());
			}
			return Unit.INSTANCE;
		}

		DeleteAction(TaskPublishList t, int position) {
			super(0);
			this.task = t;
			this.position = position;
		}
	}
}
