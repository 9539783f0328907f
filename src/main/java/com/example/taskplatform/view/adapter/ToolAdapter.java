/*
 * Binds a tool tile: name, icon image, a background resource for the frame around the image, and a
 * red badge that shows the item's count.
 */
package com.example.taskplatform.view.adapter;

import android.app.Activity;
import android.view.View;

import com.example.taskplatform.base.BaseAdapter;
import app.ui.binding.ToolItemBinding;
import com.example.taskplatform.model.ToolDataBase;

import java.util.ArrayList;

public final class ToolAdapter extends BaseAdapter<ToolItemBinding, ToolDataBase> {
    public ToolAdapter(Activity context, ArrayList<ToolDataBase> listDataBases) {
        super(context, listDataBases);
    }

    @Override
    public void convert(ToolItemBinding toolItemBinding, ToolDataBase toolDataBase, int i) {
        toolItemBinding.toolItemTv.setText(toolDataBase.getName());
        toolItemBinding.toolItemIcon.setImageResource(toolDataBase.getIcon());
        toolItemBinding.imageLayout.setBackgroundResource(toolDataBase.getImage_layout());
        // Red dot: hidden for 0, the exact count for 1..99, "99+" otherwise
        int count = toolDataBase.getCount();
        // inRange is true only for counts 1 to 99; a count of 42 shows "42", while 100 or any
        // negative count falls through to "99+".
        boolean inRange = false;
        if (count == 0) {
            // INVISIBLE keeps the badge's space in the layout, unlike GONE, and the early return
            // skips the text update.
            toolItemBinding.homeRedDot.setVisibility(View.INVISIBLE);
            return;
        } else if (1 <= count && 99 >= count) {
            inRange = true;
        }
        if (inRange) {
            toolItemBinding.homeRedDot.setVisibility(View.VISIBLE);
            toolItemBinding.homeRedDot.setText(String.valueOf(toolDataBase.getCount()));
            return;
        }
        toolItemBinding.homeRedDot.setVisibility(View.VISIBLE);
        toolItemBinding.homeRedDot.setText("99+");
    }
}
