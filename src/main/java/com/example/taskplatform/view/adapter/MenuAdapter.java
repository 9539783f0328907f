/*
 * Fills a toolbox row with each tool's name and icon, both taken from its record.
 */
package com.example.taskplatform.view.adapter;

import android.app.Activity;

import app.ui.binding.MenuItemBinding;

import com.example.taskplatform.base.BaseAdapter;
import com.example.taskplatform.model.ToolDataBase;

import java.util.ArrayList;

// 工具箱适配器
public final class MenuAdapter extends BaseAdapter<MenuItemBinding, ToolDataBase> {

    public MenuAdapter(Activity context, ArrayList<ToolDataBase> listDataBases) {
        super(context, listDataBases);
    }


    @Override
    public void convert(MenuItemBinding v, ToolDataBase t, int position) {
        v.toolItemTv.setText(t.getName());
        // getIcon is passed to setImageResource, so it must be a drawable resource id.
        v.toolItemIcon.setImageResource(t.getIcon());
    }
}
