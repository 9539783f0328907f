package com.example.taskplatform.view.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.example.taskplatform.base.BaseAdapter;
import app.ui.binding.VipAdapterBinding;
import com.example.taskplatform.model.VipList;

import java.util.ArrayList;

/**
 * One membership comparison row: a name, then one value per tier.
 */
public final class VipAdapter extends BaseAdapter<VipAdapterBinding, VipList> {
    public VipAdapter(Activity context, ArrayList<VipList> listDataBases) {
        super(context, listDataBases);
    }

    @Override
    public void convert(VipAdapterBinding vipAdapterBinding, VipList vipList, int i) {
        TextView textView = vipAdapterBinding.nameTv;
        textView.setText(vipList.getName());
        TextView textView2 = vipAdapterBinding.svip;
        // Column mapping: svip gets get黄金会员, vip gets get白银会员 and noVip gets get普通会员. Keep this
        // order in step with the layout headers.
        textView2.setText(vipList.get黄金会员());
        TextView textView3 = vipAdapterBinding.vip;
        textView3.setText(vipList.get白银会员());
        TextView textView4 = vipAdapterBinding.noVip;
        textView4.setText(vipList.get普通会员());
    }
}
