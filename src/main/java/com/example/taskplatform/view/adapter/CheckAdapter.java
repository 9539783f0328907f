/*
 * Shows each category record as a checkbox row labelled with the category name and checked
 * according to the record's flag.
 */
package com.example.taskplatform.view.adapter;

import android.app.Activity;

import app.ui.binding.CheckItemBinding;

import com.example.taskplatform.base.BaseAdapter;
import com.example.taskplatform.model.CheckListDataBase;

import java.util.ArrayList;

// 多选适配器
public final class CheckAdapter extends BaseAdapter<CheckItemBinding, CheckListDataBase> {

    public CheckAdapter(Activity context, ArrayList<CheckListDataBase> listDataBases) {
        super(context, listDataBases);
    }


    @Override
    public void convert(CheckItemBinding v, CheckListDataBase t, int position) {
        v.checkItemCh.setText(t.getTask_category_name());
        // The checked state is set from the model on every bind, so a recycled row shows its
        // current record's state and not a previous one's.
        v.checkItemCh.setChecked(t.isCheck());
    }
}
