/*
 * Binds each category record into a task-type checkbox row, using the category name as the label
 * and the record's flag as the checked state.
 */
package com.example.taskplatform.view.adapter;

import android.app.Activity;

import app.ui.binding.CheckTaskItemBinding;

import com.example.taskplatform.base.BaseAdapter;
import com.example.taskplatform.model.CheckListDataBase;

import java.util.ArrayList;

// 任务类型多选适配器
public final class CheckTaskTypeAdapter extends BaseAdapter<CheckTaskItemBinding, CheckListDataBase> {

    public CheckTaskTypeAdapter(Activity context, ArrayList<CheckListDataBase> listDataBases) {
        super(context, listDataBases);
    }


    @Override
    public void convert(CheckTaskItemBinding v, CheckListDataBase t, int position) {
        v.checkTaskItemCh.setText(t.getTask_category_name());
        // Setting the check from the model on each bind keeps a reused row in step with its
        // current record.
        v.checkTaskItemCh.setChecked(t.isCheck());
    }
}
