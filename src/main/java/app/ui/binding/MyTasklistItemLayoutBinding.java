/*
 * Holds the views of one task-list item so callers can reach them without repeated lookups.
 * inflate builds the item from its layout, optionally adds it to a parent, and passes the root to
 * bind. bind finds each child by id and either returns a binding holding all of them or throws,
 * naming the first one missing. Every field is set once in the constructor and never changes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;

/**
 * Binding for R.layout.my_tasklist_item_layout. The root must be a CardView, and all eleven child
 * views are required.
 */
public final class MyTasklistItemLayoutBinding implements ViewBinding {
    /**
     * This is the item's top view, returned by getRoot; every other field is a view found beneath
     * it.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final LinearLayout abandonLayout;

    @NonNull
    public final LinearLayout butLayout;

    @NonNull
    public final TextView projectNameTv;

    @NonNull
    public final LinearLayout resubmitLayout;

    @NonNull
    public final TextView statusTv;

    @NonNull
    public final LinearLayout submitLayout;

    @NonNull
    public final ImageView taskImage;

    @NonNull
    public final TextView taskPriceTv;

    @NonNull
    public final TextView taskTitleTv;

    @NonNull
    public final TextView time1Tv;

    @NonNull
    public final TextView time2Tv;

    /**
     * Stores each view as passed, with no lookup or check; bind is where the views are found.
     */
    public MyTasklistItemLayoutBinding(@NonNull CardView rootView, @NonNull LinearLayout abandonLayout,
            @NonNull LinearLayout butLayout, @NonNull TextView projectNameTv,
            @NonNull LinearLayout resubmitLayout, @NonNull TextView statusTv,
            @NonNull LinearLayout submitLayout, @NonNull ImageView taskImage,
            @NonNull TextView taskPriceTv, @NonNull TextView taskTitleTv, @NonNull TextView time1Tv,
            @NonNull TextView time2Tv) {
        this.rootView = rootView;
        this.abandonLayout = abandonLayout;
        this.butLayout = butLayout;
        this.projectNameTv = projectNameTv;
        this.resubmitLayout = resubmitLayout;
        this.statusTv = statusTv;
        this.submitLayout = submitLayout;
        this.taskImage = taskImage;
        this.taskPriceTv = taskPriceTv;
        this.taskTitleTv = taskTitleTv;
        this.time1Tv = time1Tv;
        this.time2Tv = time2Tv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MyTasklistItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyTasklistItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The item is added to it separately, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.my_tasklist_item_layout, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, because addView is called on it
            // directly. The view is attached before bind runs, so a bind failure leaves it in the
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order. The first missing id stops the search and is
     * reported by name. Ids after it are not checked, so only one missing view is reported per
     * failure.
     */
    @NonNull
    public static MyTasklistItemLayoutBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. It is read after the labelled block only when a lookup
        // failed.
        int id;
        // In this labelled block, every break jumps to the code after the block, while the success
        // path returns from inside it.
        missingId: {
            // id is reassigned before every lookup. After a break it therefore holds the id that
            // was not found.
            id = R.id.abandon_layout;
            // findViewById checks rootView itself and then its descendants, so a required child
            // may sit at any depth.
            LinearLayout abandonLayout = rootView.findViewById(id);
            if (abandonLayout == null) {
                break missingId;
            }

            id = R.id.but_layout;
            LinearLayout butLayout = rootView.findViewById(id);
            if (butLayout == null) {
                break missingId;
            }

            id = R.id.project_name_tv;
            TextView projectNameTv = rootView.findViewById(id);
            if (projectNameTv == null) {
                break missingId;
            }

            id = R.id.resubmit_layout;
            LinearLayout resubmitLayout = rootView.findViewById(id);
            if (resubmitLayout == null) {
                break missingId;
            }

            id = R.id.status_tv;
            TextView statusTv = rootView.findViewById(id);
            if (statusTv == null) {
                break missingId;
            }

            id = R.id.submit_layout;
            LinearLayout submitLayout = rootView.findViewById(id);
            if (submitLayout == null) {
                break missingId;
            }

            id = R.id.task_image;
            ImageView taskImage = rootView.findViewById(id);
            if (taskImage == null) {
                break missingId;
            }

            id = R.id.task_price_tv;
            TextView taskPriceTv = rootView.findViewById(id);
            if (taskPriceTv == null) {
                break missingId;
            }

            id = R.id.task_title_tv;
            TextView taskTitleTv = rootView.findViewById(id);
            if (taskTitleTv == null) {
                break missingId;
            }

            id = R.id.time1_tv;
            TextView time1Tv = rootView.findViewById(id);
            if (time1Tv == null) {
                break missingId;
            }

            id = R.id.time2_tv;
            TextView time2Tv = rootView.findViewById(id);
            if (time2Tv == null) {
                break missingId;
            }

            // All children were found by this point. The cast still throws ClassCastException if
            // the item root is not a CardView.
            return new MyTasklistItemLayoutBinding((CardView) rootView, abandonLayout, butLayout,
                    projectNameTv, resubmitLayout, statusTv, submitLayout, taskImage, taskPriceTv,
                    taskTitleTv, time1Tv, time2Tv);
        }
        // getResourceName returns the full "package:type/entry" form of the id. It throws
        // Resources.NotFoundException for an id it cannot resolve.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is a NullPointerException whose message is the fixed text followed by the
        // full resource name. For example, a missing status_tv gives a name ending in
        // ":id/status_tv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
