/*
 * Fills one row of a member comparison table: the row name, then three per-level values from
 * VipList, set into the svip, vip and noVip text views in that order.
 */
package com.example.taskplatform.view.adapter;

import android.app.Activity;

import com.example.taskplatform.base.BaseAdapter;
import app.ui.binding.VipAdapterBinding;
import com.example.taskplatform.model.VipList;

import java.util.ArrayList;

public final class VipAdapter extends BaseAdapter<VipAdapterBinding, VipList> {
    public VipAdapter(Activity context, ArrayList<VipList> listDataBases) {
        super(context, listDataBases);
    }

    @Override
    public void convert(VipAdapterBinding vipAdapterBinding, VipList vipList, int i) {
        vipAdapterBinding.nameTv.setText(vipList.getName());
        vipAdapterBinding.svip.setText(vipList.get黄金会员());
        vipAdapterBinding.vip.setText(vipList.get白银会员());
        vipAdapterBinding.noVip.setText(vipList.get普通会员());
    }
}
