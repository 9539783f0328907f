/*
 * RecyclerView adapter for submitted task receipts: each row shows the submitter's avatar, name,
 * id and two timestamps, plus a nested list of the steps they submitted. onBindViewHolder parses
 * the item's step JSON with Gson, hands the resulting steps to a new TaskStepAdapter, and wires
 * the next, reject and pass buttons to action objects that report back through the shared
 * actionListener. The list given to the constructor is held by reference, so after changing it the
 * caller must notify the adapter.
 */
package app.task.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.AppUtils;
import app.ui.binding.TaskInprocessinglistVpLayoutBinding;
import app.ui.binding.TwoTitleBinding;

import com.example.taskplatform.model.AllReceiveList;
import com.example.taskplatform.model.TaskStepBase;
import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiveListAdapter extends RecyclerView.Adapter<ReceiveListAdapter.ReceiveViewHolder> {

    /**
     * Serves as the inflater context and as the context for each nested step adapter and layout
     * manager.
     */
    public final Activity activity;
    @Override
    public final int getItemCount() {
        return receiveList.size();
    }

    @Override
    public final void onBindViewHolder(ReceiveViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AllReceiveList item = receiveList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "listData[position]");
        // A new list on each bind, so no two nested step adapters share a list.
        ArrayList steps = new ArrayList();
        steps.clear();
        // An empty JSON string leaves the step list empty; a non-empty one must parse as
        // TaskStepBase, and its getData must return a list for addAll to copy.
        if (item.getTask_step_collect_receive().length() != 0) {
            TaskStepBase stepData =
                    (new Gson()).fromJson(item.
                            getTask_step_collect_receive(),TaskStepBase.class);
            steps.addAll(stepData.getData());
        }
        AppUtils.loadImage(holder.avatar,item.getWx_avatar());
        holder.nameText.setText(item.getWx_nickname());
        holder.idText.setText(String.valueOf(item.getUser_id()));
        // Both timestamps are shown as received, after a fixed label, with no formatting.
        holder.postTimeText.setText(("提交时间: " + item.getPost_time()));
        holder.createTimeText.setText(("领取时间: " + item.getCreate_time()));
        // A fresh TaskStepAdapter in mode 2 and a fresh layout manager are set on every bind, so a
        // reused row never shows the previous item's steps.
        holder.stepList.setAdapter(new TaskStepAdapter(activity, steps, 2));
        holder.stepList.setLayoutManager(new LinearLayoutManager(activity));
        TextView textView = holder.titleList.titleTv;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.titleTaskStep.titleTv");
        textView.setText("上传验证");
        // Each bind builds new action objects that capture this row's position and item.
        AppUtils.click(holder.nextButton, new NextAction(this,position,item));
        AppUtils.click(holder.rejectButton, new RejectAction(this,position,item));
        AppUtils.click(holder.passButton, new ReceivePassCallback(this,position,item));
    }

    @Override
    public final ReceiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching to the parent; RecyclerView adds the row view itself.
        TaskInprocessinglistVpLayoutBinding binding =
            TaskInprocessinglistVpLayoutBinding.inflate(LayoutInflater.from(activity), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "TaskInprocessinglistVpLa…      false\n            )");
        return new ReceiveViewHolder(binding);
    }

    /**
     * Both arguments must be non-null, or the checks below throw before anything is stored.
     */
    public ReceiveListAdapter(Activity context, ArrayList<AllReceiveList> listData) {
        super();
        Intrinsics.checkNotNullParameter(context,"context");
        Intrinsics.checkNotNullParameter(listData,"listData");
        this.activity = context;
        this.receiveList = listData;
    }

    /**
     * Stores the binding's views. The names differ from the binding: userIdTv becomes idText,
     * updateTimeTv becomes postTimeText, and turnDownBut becomes rejectButton.
     */
    public final static class ReceiveViewHolder extends RecyclerView.ViewHolder {
        /**
         * Takes each view from the binding once, and the binding's root becomes the row's item
         * view.
         */
        public ReceiveViewHolder(TaskInprocessinglistVpLayoutBinding v) {
            super(v.getRoot());
            Intrinsics.checkNotNullParameter(v,"v");
            this.avatar = v.userImage;
            Intrinsics.checkNotNullExpressionValue(this.avatar, "v.userImage");
            this.nameText = v.userNameTv;
            Intrinsics.checkNotNullExpressionValue(this.nameText, "v.userNameTv");
            this.idText = v.userIdTv;
            Intrinsics.checkNotNullExpressionValue(this.idText, "v.userIdTv");
            this.createTimeText = v.craateTimeTv;
            Intrinsics.checkNotNullExpressionValue(this.createTimeText, "v.craateTimeTv");
            this.postTimeText = v.updateTimeTv;
            Intrinsics.checkNotNullExpressionValue(this.postTimeText, "v.updateTimeTv");
            this.stepList = v.taskStepRc;
            Intrinsics.checkNotNullExpressionValue(this.stepList, "v.taskStepRc");
            this.nextButton = v.nextBut;
            Intrinsics.checkNotNullExpressionValue(this.nextButton, "v.nextBut");
            this.rejectButton = v.turnDownBut;
            Intrinsics.checkNotNullExpressionValue(this.rejectButton, "v.turnDownBut");
            this.passButton = v.passBut;
            Intrinsics.checkNotNullExpressionValue(this.passButton, "v.passBut");
            this.titleList = v.titleRc;
            Intrinsics.checkNotNullExpressionValue(this.titleList, "v.titleRc");
        }

        public ImageView avatar;
        public TextView nameText;
        public TextView idText;
        public TextView createTimeText;
        public TextView postTimeText;
        public RecyclerView stepList;
        public Button nextButton;
        public Button rejectButton;
        public Button passButton;
        /**
         * Title bar binding whose title text is set on every bind.
         */
        public TwoTitleBinding titleList;
    }
    /**
     * Read at click time by NextAction and RejectAction with (action label, row position, receive
     * id), so it can be set or replaced after binding; null makes those buttons do nothing.
     */
    public Function3<? super String, ? super Integer, ? super String, Unit> actionListener;

    /**
     * The caller's list, read directly for the item count and for binding.
     */
    public final ArrayList<AllReceiveList> receiveList;
}
