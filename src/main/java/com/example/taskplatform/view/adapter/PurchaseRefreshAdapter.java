/*
 * Binds purchase options into selectable rows, and treats the last row as a custom purchase entry
 * whatever its record holds.
 */
package com.example.taskplatform.view.adapter;

import android.app.Activity;
import android.view.View;

import app.ui.binding.PurchaseRefreshItemBinding;

import com.example.taskplatform.base.BaseAdapter;
import com.example.taskplatform.model.NumArr;

import java.util.ArrayList;

// 购买选项适配器，最后一项为自定义购买
public final class PurchaseRefreshAdapter extends BaseAdapter<PurchaseRefreshItemBinding, NumArr> {
    public PurchaseRefreshAdapter(Activity context, ArrayList<NumArr> listDataBases) {
        super(context, listDataBases);
    }


    @Override
    public void convert(PurchaseRefreshItemBinding v, NumArr t, int position) {


        // With four items, position 3 is the custom entry and positions 0 to 2 show price and
        // count.
        if (position == getItemCount() - 1) {

            // Text size is set in both branches because a row can be reused between the larger
            // custom label and a normal price row.
            v.amountTv.setTextSize(16f);
            v.amountTv.setText("自定义购买");

            v.numTv.setText("");

        } else {
            v.amountTv.setTextSize(12f);

            v.amountTv.setText(new StringBuilder().append("¥").append(t.getAmount()).toString());
            v.numTv.setText(new StringBuilder().append(t.getNum()).append("次").toString());


        }


        v.checkItemCh.setChecked(t.isCheck());

        // The tick image follows the checkbox state just set from the model, so the custom row can
        // show as selected too.
        if (v.checkItemCh.isChecked()) {
            v.onCorrectImage.setVisibility(View.VISIBLE);

        } else {
            v.onCorrectImage.setVisibility(View.GONE);
        }


    }
}
