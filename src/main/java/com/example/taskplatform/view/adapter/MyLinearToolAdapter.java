/*
 * Binds tool records into rows of a linear tool list, showing each tool's name and icon.
 */
package com.example.taskplatform.view.adapter;

import android.app.Activity;

import app.ui.binding.MyLinearToolItemBinding;

import com.example.taskplatform.base.BaseAdapter;
import com.example.taskplatform.model.ToolDataBase;

import java.util.ArrayList;

// 工具列表适配器
public final class MyLinearToolAdapter extends BaseAdapter<MyLinearToolItemBinding, ToolDataBase> {

    public MyLinearToolAdapter(Activity context, ArrayList<ToolDataBase> listDataBases) {
        super(context, listDataBases);
    }


    @Override
    public void convert(MyLinearToolItemBinding v, ToolDataBase t, int position) {
        v.toolItemTv.setText(t.getName());
        // The icon value is used as a drawable resource id, and both views are reset on each bind
        // so a reused row shows only its current tool.
        v.toolItemIcon.setImageResource(t.getIcon());

    }
}
