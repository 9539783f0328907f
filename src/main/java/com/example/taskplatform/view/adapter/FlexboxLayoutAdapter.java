/*
 * Binds category records as tags for a flow layout and shows only each name; the record's check
 * flag is not applied here.
 */
package com.example.taskplatform.view.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CheckTaskItemBinding;

import com.example.taskplatform.base.BaseAdapter;
import com.example.taskplatform.model.CheckListDataBase;

import java.util.ArrayList;

// 流式布局标签适配器
public final class FlexboxLayoutAdapter extends BaseAdapter<CheckTaskItemBinding, CheckListDataBase> {

    public FlexboxLayoutAdapter(Activity context, ArrayList<CheckListDataBase> listDataBases) {
        super(context, listDataBases);


    }


    @Override
    public void convert(CheckTaskItemBinding v, CheckListDataBase t, int position) {
        // Each row root gets WRAP_CONTENT width and height, so a tag sizes to its text rather than
        // filling the parent's width.
        v.getRoot().setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        v.checkTaskItemCh.setText(t.getTask_category_name());
    }
}
