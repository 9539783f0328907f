/*
 * Shows each subordinate record as a partner row, with an avatar loaded through AppUtils, the
 * record's phone number as the name, and its benefit.
 */
package com.example.taskplatform.view.adapter;

import android.app.Activity;

import app.ui.binding.MyPartnerItemBinding;

import com.example.taskplatform.base.BaseAdapter;
import com.example.taskplatform.model.MySubordinateList;

import app.helpers.AppUtils;

import java.util.ArrayList;

// 合作伙伴适配器
public final class MyPartnerAdapter extends BaseAdapter<MyPartnerItemBinding, MySubordinateList> {
    public MyPartnerAdapter(Activity context, ArrayList<MySubordinateList> listDatas) {
        super(context, listDatas);
    }


    @Override
    public void convert(MyPartnerItemBinding v, MySubordinateList t, int position) {

        AppUtils.loadImage(v.imag, t.getWx_avatar());
        v.userName.setText(t.getPhone());
        // The benefit is placed between a leading and a trailing character, given as char codes 43
        // and 20803, and built with a StringBuilder.
        v.benefit.setText(new StringBuilder().append((char) 43).append(t.getBenefit()).append((char) 20803).toString());
    }
}
