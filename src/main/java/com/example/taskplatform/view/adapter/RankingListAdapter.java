/*
 * Binds ranking entries into rows with a rank icon, name, avatar and amount; the type passed to
 * the constructor chooses how the amount is shown.
 */
package com.example.taskplatform.view.adapter;

import android.app.Activity;

import app.ui.binding.RankingItemBinding;

import com.example.taskplatform.base.BaseAdapter;
import com.example.taskplatform.model.CashLogList;

import app.helpers.AppUtils;

import java.util.ArrayList;

// 排行榜适配器
public final class RankingListAdapter extends BaseAdapter<RankingItemBinding, CashLogList> {

    /**
     * Fixed for each adapter: 0 adds a currency suffix to the amount, and 1 shows it as it is.
     */
    private final int type;

    public final int getType() {
        return type;
    }


    public RankingListAdapter(Activity context, ArrayList<CashLogList> listDatas, int type) {
        super(context, listDatas);
        this.type = type;
    }

    @Override
    public void convert(RankingItemBinding v, CashLogList t, int position) {


        v.tv1.setImageResource(t.getIcon_ranking());

        v.nameTv.setText(t.getCash_type_name());
        // The record's own type is shown as text through String.valueOf; it is separate from the
        // adapter's type field.
        v.tv2.setText(String.valueOf(t.getType()));


        // Any type other than 0 or 1 matches no case and sets no amount text.
        switch (type) {
            case 0:
                v.amountTv3.setText(t.getAmount() + "元");

                break;

            case 1:
                v.amountTv3.setText(t.getAmount());

                break;

        }

        AppUtils.loadImage(v.image, t.getUser_image());


    }

}
