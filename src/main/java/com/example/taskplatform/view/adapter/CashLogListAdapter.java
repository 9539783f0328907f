/*
 * Binds each cash-log record into one row of a withdrawal list, showing its type name, creation
 * time, amount and status name.
 */
package com.example.taskplatform.view.adapter;

import android.app.Activity;
import android.widget.TextView;

import app.ui.binding.CashLogItemBinding;

import com.example.taskplatform.base.BaseAdapter;
import com.example.taskplatform.model.CashLogList;

import java.util.ArrayList;

// 余额-提现明细适配器
public final class CashLogListAdapter extends BaseAdapter<CashLogItemBinding, CashLogList> {
    public CashLogListAdapter(Activity context, ArrayList<CashLogList> listDatas) {
        super(context, listDatas);
    }


    @Override
    public void convert(CashLogItemBinding v, CashLogList t, int position) {
        TextView textView = v.cashTypeNameTv;
        String cash_type_name = t.getCash_type_name();
        // A record with no type name gets a fixed default label, so the row always shows a label.
        if (cash_type_name == null) {
            cash_type_name = "余额提现";
        }
        textView.setText(cash_type_name);
        v.createTimeTv.setText(t.getCreate_time());
        // The amount gets a fixed currency suffix by string concatenation.
        v.amountTv.setText(t.getAmount() + "元");
        v.statusTv.setText(t.getStatus_name());
    }
}
