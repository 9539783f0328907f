/*
 * Binds task records into rows whose time labels and action buttons depend on the task status, and
 * passes button taps to callbacks supplied by the screen. Three setters store the submit, resubmit
 * and abandon callbacks in fields. convert fills the row, then attaches one click action per
 * button that captures the record and its position. Each action reads its callback field only when
 * tapped, so a callback set after binding still fires, and an unset callback makes the tap do
 * nothing.
 */
package com.example.taskplatform.view.adapter;

import android.app.Activity;
import android.view.View;

import app.ui.binding.MyTasklistItemLayoutBinding;

import com.example.taskplatform.base.BaseAdapter;
import com.example.taskplatform.model.MyTaskList;

import app.helpers.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

// 任务列表适配器
public final class MyTaskListAdapter extends BaseAdapter<MyTasklistItemLayoutBinding, MyTaskList> {
    public MyTaskListAdapter(Activity context, ArrayList<MyTaskList> listDatas) {
        super(context, listDatas);
    }

    /**
     * Called with the bound position and the record when abandon is tapped; it stays null until
     * itemAbandonClick is called.
     */
    private Function2<? super Integer, ? super MyTaskList, Unit> itemAbandonClick;

    /**
     * Called with the record when resubmit is tapped; it stays null until set.
     */
    private Function1<? super MyTaskList, Unit> itemRESubmitClick;

    private Function1<? super MyTaskList, Unit> itemSubmitClick;

    public final void itemAbandonClick(Function2<? super Integer, ? super MyTaskList, Unit> itemAbandonClick) {
        this.itemAbandonClick = itemAbandonClick;
    }

    public final void itemRESubmitClick(Function1<? super MyTaskList, Unit> itemRESubmitClick) {
        this.itemRESubmitClick = itemRESubmitClick;
    }

    public final void itemSubmitClick(Function1<? super MyTaskList, Unit> itemSubmitClick) {
        this.itemSubmitClick = itemSubmitClick;
    }

    @Override
    public void convert(MyTasklistItemLayoutBinding v, MyTaskList t, int position) {


        // Logo, title, project, price with a currency suffix and status name are set for every
        // status, before the status-specific part runs.
        AppUtils.loadImage(v.taskImage, t.getTask_logo());
        v.taskTitleTv.setText(t.getTask_title());
        v.projectNameTv.setText(t.getProject_name());
        v.taskPriceTv.setText(t.getTask_price_actual() + "元");
        v.statusTv.setText(t.getStatus_name());

        // Statuses 1 to 3 hide the button bar, 4 shows it with submit and 5 shows it with
        // resubmit; any other status matches no case and sets none of these views.
        switch (t.getStatus()) {

            case 1:
                v.time1Tv.setText(new StringBuilder().append("完成时间：").append(t.getUpdate_time()).toString());
                v.time2Tv.setText(new StringBuilder().append("领取时间：").append(t.getCreate_time()).toString());
                v.butLayout.setVisibility(View.GONE);
                break;

            case 2:
                // Only the receive time shows for this status; time2Tv is cleared of a recycled row's text.
                v.time1Tv.setText(new StringBuilder().append("领取时间：").append(t.getCreate_time()).toString());
                v.time2Tv.setText("");
                v.butLayout.setVisibility(View.GONE);


                break;
            case 3:

                v.time1Tv.setText(new StringBuilder().append("截止时间：").append(t.getEnd_time()).toString());
                v.time2Tv.setText(new StringBuilder().append("任务已提交").append(t.getHours_post()).append("小时").toString());
                v.butLayout.setVisibility(View.GONE);
                break;

            case 4:

                v.time1Tv.setText(new StringBuilder().append("截止时间：").append(t.getEnd_time()).toString());
                v.time2Tv.setText(new StringBuilder().append("领取时间：").append(t.getCreate_time()).toString());
                // Submit and resubmit visibility are set together in cases 4 and 5, so a recycled
                // row never shows both buttons.
                v.butLayout.setVisibility(View.VISIBLE);
                v.submitLayout.setVisibility(View.VISIBLE);
                v.resubmitLayout.setVisibility(View.GONE);


                break;

            case 5:
                v.time1Tv.setText(new StringBuilder().append("驳回时间：").append(t.getReject_time()).toString());
                v.time2Tv.setText(new StringBuilder().append("驳回理由：").append(t.getReject_reason_content()).toString());
                v.butLayout.setVisibility(View.VISIBLE);
                v.submitLayout.setVisibility(View.GONE);
                v.resubmitLayout.setVisibility(View.VISIBLE);

                break;

        }
        // Listeners are attached for all three buttons whatever the status, even when the bar is
        // hidden; each one captures this bind's record and position.
        AppUtils.click(v.submitLayout, new SubmitClickAction(t, position));
        AppUtils.click(v.resubmitLayout, new ResubmitClickAction(t, position));
        AppUtils.click(v.abandonLayout, new AbandonClickAction(t, position));

    }

    /**
     * Tap action for submit: on invoke it reads itemSubmitClick and, if set, calls it with the
     * captured record.
     */
    private final class SubmitClickAction extends Lambda implements Function0 {

        SubmitClickAction(MyTaskList item, int position) {
            // The Kotlin Lambda base takes the function's arity, which is 0 because invoke takes
            // no arguments.
            super(0);
            this.item = item;
            this.position = position;
        }

        private final MyTaskList item;
        private final int position;

        @Override
        public Object invoke() {
            // The field is copied to a local before the null check, so the check and the call use
            // the same reference.
            Function1<? super MyTaskList, Unit> click = itemSubmitClick;
            if (click != null) {
                click.invoke(item);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Tap action for resubmit, which calls itemRESubmitClick with the captured record if one is
     * set.
     */
    private final class ResubmitClickAction extends Lambda implements Function0 {

        ResubmitClickAction(MyTaskList item, int position) {
            super(0);
            this.item = item;
            this.position = position;
        }

        private final MyTaskList item;
        private final int position;

        @Override
        public Object invoke() {
            Function1<? super MyTaskList, Unit> click = itemRESubmitClick;
            if (click != null) {
                click.invoke(item);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Tap action for abandon; it passes the position from bind time along with the record, so the
     * third row would call (2, item).
     */
    private final class AbandonClickAction extends Lambda implements Function0 {

        AbandonClickAction(MyTaskList item, int position) {
            super(0);
            this.item = item;
            this.position = position;
        }

        private final MyTaskList item;
        private final int position;

        @Override
        public Object invoke() {
            Function2<? super Integer, ? super MyTaskList, Unit> click = itemAbandonClick;
            if (click != null) {
                click.invoke(position, item);
            }
            return Unit.INSTANCE;
        }
    }
}
