/*
 * Binds system message records into rows showing time, title and content, with an extra indicator
 * shown only for messages of type 6.
 */
package com.example.taskplatform.view.adapter;

import android.app.Activity;
import android.view.View;

import app.ui.binding.MessageItemBinding;

import com.example.taskplatform.base.BaseAdapter;
import com.example.taskplatform.model.SystemNewsList;

import java.util.ArrayList;

// 消息适配器
public final class MessageAdapter extends BaseAdapter<MessageItemBinding, SystemNewsList> {

    public MessageAdapter(Activity context, ArrayList<SystemNewsList> listDatas) {
        super(context, listDatas);
    }


    @Override
    public void convert(MessageItemBinding v, SystemNewsList t, int position) {
        v.createTimeTv.setText(t.getCreate_time());
        v.titleTv.setText(t.getTitle());
        v.contentTv.setText(t.getContent());

        // Visibility is set in both branches because rows are recycled; setting only VISIBLE would
        // leave the indicator showing on a reused row that holds another type.
        if (t.getType() == 6) {
            v.nestRightTv.setVisibility(View.VISIBLE);
        } else {
            v.nestRightTv.setVisibility(View.GONE);
        }
    }
}
