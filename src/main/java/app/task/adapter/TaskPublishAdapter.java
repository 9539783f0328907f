/*
 * Binds task publish entries into RecyclerView cards: each card shows the entry's publish info
 * (logo, id, project, category, title, price, remaining and done counts, and the two time limits),
 * and a tap on the id copies it through TaskPublishClickAction. Every field is read behind a null
 * check on the publish info, so an entry without info still binds.
 */
package app.task.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.taskplatform.model.PublishInfo;
import com.example.taskplatform.model.TaskDetailsDataBase;

import app.ui.binding.TaskVpItemLayoutBinding;

import app.helpers.AppUtils;

import java.util.ArrayList;

public final class TaskPublishAdapter extends RecyclerView.Adapter<TaskPublishAdapter.TaskPublishViewHolder> {
    public final Activity context;
    /**
     * Held by reference as the caller passed it, so the caller must notify the adapter after
     * changing it.
     */
    public final ArrayList<TaskDetailsDataBase> publishList;

    public TaskPublishAdapter(Activity context, ArrayList<TaskDetailsDataBase> listData) {
        super();
        this.context = context;
        this.publishList = listData;
    }

    @NonNull
    @Override
    public TaskPublishViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches item views itself.
        return new TaskPublishViewHolder(
                TaskVpItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull TaskPublishViewHolder holder, int position) {
        final TaskDetailsDataBase data = publishList.get(position);
        final PublishInfo info = data.getPublish_info();
        // The logo is loaded only when both the info and its logo URL are present; otherwise the
        // image view is not touched.
        if (info != null) {
            String task_logo = info.getTask_logo();
            if (task_logo != null) {
                AppUtils.loadImage(holder.logoView, task_logo);
            }
        }
        // With no info the text becomes "null", since String.valueOf receives a null reference.
        holder.publishIdView.setText(String.valueOf(info != null ? info.getUser_task_publish_id() : null));
        // TextView shows a null text as empty.
        holder.projectNameView.setText(info != null ? info.getProject_name() : null);
        holder.categoryView.setText(info != null ? info.getTask_category_name() : null);
        holder.titleView.setText(info != null ? info.getTask_title() : null);
        // Concatenation adds the yuan suffix: an actual price of 12.5 shows as "12.5元".
        holder.priceView.setText((info != null ? info.getTask_price_actual() : null) + "元");
        holder.remainingView.setText(String.valueOf(info == null ? null : info.getTask_num_available()));
        holder.doneCountView.setText(String.valueOf(info == null ? null : info.getTask_num_done()));
        // Hours get a suffix, so 24 becomes "24小时"; the audit line below does the same.
        holder.doneHoursView.setText((info == null ? null : info.getTask_time_done()) + "小时");
        holder.auditHoursView.setText((info == null ? null : info.getTask_time_audit()) + "小时");
        // Only the id view is clickable, and the info is passed even when it is null.
        AppUtils.click(holder.publishIdView, new TaskPublishClickAction(this,info));
    }


    @Override
    public int getItemCount() {
        return publishList.size();
    }

    /**
     * Caches the card's views from the binding so that each bind does no lookups.
     */
    public static final class TaskPublishViewHolder extends RecyclerView.ViewHolder {
        public final TextView publishIdView;
        public final TextView projectNameView;
        public final TextView categoryView;
        public final TextView titleView;
        public final TextView priceView;
        public final ImageView logoView;
        public final TextView remainingView;
        public final TextView doneCountView;
        public final TextView doneHoursView;
        public final TextView auditHoursView;

        public TaskPublishViewHolder(@NonNull TaskVpItemLayoutBinding v) {
            super(v.getRoot());
            this.publishIdView = v.userTaskPublishIdTv;
            this.projectNameView = v.projectNameTv;
            this.categoryView = v.taskCategoryNameTv;
            this.titleView = v.taskTitleTv;
            this.priceView = v.taskPriceActualTv;
            this.logoView = v.taskLogoImage;
            this.remainingView = v.surplusTv;
            this.doneCountView = v.taskNumDoneTv;
            this.doneHoursView = v.taskTimeDoneTv;
            this.auditHoursView = v.taskTimeAuditTv;
        }
    }
}
