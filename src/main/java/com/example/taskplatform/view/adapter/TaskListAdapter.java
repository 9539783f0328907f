/*
 * Fills one task list row from a TaskListDataBase: a crown badge chosen by VIP level, a pinned
 * label, the task logo, title texts, the reward price and a done/total progress bar.
 */
package com.example.taskplatform.view.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import com.example.taskplatform.R;
import com.example.taskplatform.base.BaseAdapter;
import app.ui.binding.TaskListItemBinding;
import com.example.taskplatform.model.TaskListDataBase;

import app.helpers.AppUtils;

import java.util.ArrayList;

public final class TaskListAdapter extends BaseAdapter<TaskListItemBinding, TaskListDataBase> {
    public TaskListAdapter(Activity context, ArrayList<TaskListDataBase> listDatas) {
        super(context, listDatas);
    }

    @Override
    public void convert(TaskListItemBinding taskListItemBinding, TaskListDataBase taskListDataBase, int i) {
        // A vip_type of 1 hides the crown, 2 shows the VIP logo and 3 shows the SVIP logo.
        int vip_type = taskListDataBase.getVip_type();
        if (vip_type != 1) {
            if (vip_type == 2) {
                taskListItemBinding.yellowCrownImage.setVisibility(View.VISIBLE);
                taskListItemBinding.yellowCrownImage.setImageResource(R.drawable.icon_vip_logo);
            } else if (vip_type == 3) {
                taskListItemBinding.yellowCrownImage.setVisibility(View.VISIBLE);
                taskListItemBinding.yellowCrownImage.setImageResource(R.drawable.icon_svip_logo);
            }
        } else {
            taskListItemBinding.yellowCrownImage.setVisibility(View.GONE);
        }
        String topMessage = "t.is_top=" + taskListDataBase.is_top();
        // The label is hidden first and shown again only when is_top is exactly 1, so a reused row
        // never keeps the label from an earlier item.
        taskListItemBinding.topTv.setVisibility(View.GONE);
        if (taskListDataBase.is_top() == 1) {
            taskListItemBinding.topTv.setVisibility(View.VISIBLE);
        }
        AppUtils.loadImage(taskListItemBinding.userImage, taskListDataBase.getTask_logo());

        taskListItemBinding.projectNameTv.setText(taskListDataBase.getProject_name());
        taskListItemBinding.taskTitleTv.setText(taskListDataBase.getTask_title());
        taskListItemBinding.typeTv.setText(taskListDataBase.getTask_category_name());
        // The price text is a plus sign, the actual price and the yuan sign; a price of 3 gives
        // "+3元".
        taskListItemBinding.taskPriceTv.setText("+" + taskListDataBase.getTask_price_actual() + '元');
        taskListItemBinding.taskNumberTv.setText("已完成" + taskListDataBase.getTask_num_done() + '/' + taskListDataBase.getTask_num_total());
        ProgressBar progressBar = taskListItemBinding.progressBar;
        // Max is set before progress, so the done count is measured against this item's total; 3
        // done of 10 shows "已完成3/10" and a bar three tenths full.
        progressBar.setMax(taskListDataBase.getTask_num_total());
        progressBar.setProgress(taskListDataBase.getTask_num_done());
    }
}
