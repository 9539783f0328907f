/*
 * Binds each tool entry to its row: the name goes into the label, and the icon resource is set as
 * the background of the icon view rather than as its image.
 */
package com.example.taskplatform.view.adapter;

import android.app.Activity;

import com.example.taskplatform.base.BaseAdapter;
import app.ui.binding.TaskToolItemBinding;
import com.example.taskplatform.model.ToolDataBase;

import java.util.ArrayList;

public final class TaskToolAdapter extends BaseAdapter<TaskToolItemBinding, ToolDataBase> {
    public TaskToolAdapter(Activity context, ArrayList<ToolDataBase> listDataBases) {
        super(context, listDataBases);
    }

    @Override
    public void convert(TaskToolItemBinding taskToolItemBinding, ToolDataBase toolDataBase, int i) {
        taskToolItemBinding.toolItemTv.setText(toolDataBase.getName());
        taskToolItemBinding.toolItemIcon.setBackgroundResource(toolDataBase.getIcon());
    }
}
