/*
 * Binds the task_vp_item_layout tree to typed fields for its text and image views. inflate creates
 * the tree without attaching, attaches it to parent only on request and passes the root to bind.
 * bind searches for the child ids one by one in alphabetical order and throws at the first one
 * absent, naming it in the message. After all of them pass, it casts the root and calls the
 * constructor with every view it found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;

/**
 * Binding for task_vp_item_layout. Its root is a CardView, not a LinearLayout.
 */
public final class TaskVpItemLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this same CardView on every call, so anything that adds the item to a parent
   * adds the card itself.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final TextView surplusTv;

  @NonNull
  public final TextView taskCategoryNameTv;

  @NonNull
  public final ImageView taskLogoImage;

  @NonNull
  public final TextView taskNumDoneTv;

  @NonNull
  public final TextView taskPriceActualTv;

  @NonNull
  public final TextView taskTimeAuditTv;

  @NonNull
  public final TextView taskTimeDoneTv;

  @NonNull
  public final TextView taskTitleTv;

  @NonNull
  public final TextView userTaskPublishIdTv;

  /**
   * Parameters follow the alphabetical order of the ids that bind searches for. The long run of
   * TextView parameters means swapped arguments compile silently, so a new view belongs at its
   * alphabetical place in both lists.
   */
  public TaskVpItemLayoutBinding(@NonNull CardView rootView, @NonNull TextView projectNameTv,
      @NonNull TextView surplusTv, @NonNull TextView taskCategoryNameTv,
      @NonNull TextView taskItemProtectTv, @NonNull TextView taskItemPushTv,
      @NonNull TextView taskItemTopTv, @NonNull ImageView taskItemYellowCrownImage,
      @NonNull ImageView taskLogoImage, @NonNull TextView taskNumDoneTv,
      @NonNull TextView taskPriceActualTv, @NonNull TextView taskTimeAuditTv,
      @NonNull TextView taskTimeDoneTv, @NonNull TextView taskTitleTv,
      @NonNull TextView userTaskPublishIdTv) {
    // Only bind ensures that these arguments are non-null found views; the constructor itself
    // checks nothing.
    this.rootView = rootView;
    this.projectNameTv = projectNameTv;
    this.surplusTv = surplusTv;
    this.taskCategoryNameTv = taskCategoryNameTv;
    this.taskLogoImage = taskLogoImage;
    this.taskNumDoneTv = taskNumDoneTv;
    this.taskPriceActualTv = taskPriceActualTv;
    this.taskTimeAuditTv = taskTimeAuditTv;
    this.taskTimeDoneTv = taskTimeDoneTv;
    this.taskTitleTv = taskTitleTv;
    this.userTaskPublishIdTv = userTaskPublishIdTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskVpItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller adds the card itself.
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from parent without attaching. If attachToParent is true, parent must not
   * be null.
   */
  @NonNull
  public static TaskVpItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, inflate returns the CardView itself. With true it would return
    // parent instead, and bind's CardView cast would then be applied to the parent.
    View root = inflater.inflate(R.layout.task_vp_item_layout, parent, false);
    if (attachToParent) {
      // The card joins parent before bind runs, so if bind throws, the card stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all fourteen child ids to exist, including task_item_protect_tv, task_item_push_tv,
   * task_item_top_tv and task_item_yellow_crown_image. Removing any of them from the layout makes
   * this throw. Lookups follow the listed order, and only the first missing id is reported.
   */
  @NonNull
  public static TaskVpItemLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Example: if task_item_top_tv is absent, the first five lookups succeed, the sixth breaks
      // with id set to R.id.task_item_top_tv, and the exception names it; nothing after it is
      // searched.
      id = R.id.project_name_tv;
      TextView projectNameTv = rootView.findViewById(id);
      if (projectNameTv == null) {
        break missingId;
      }

      id = R.id.surplus_tv;
      TextView surplusTv = rootView.findViewById(id);
      if (surplusTv == null) {
        break missingId;
      }

      id = R.id.task_category_name_tv;
      TextView taskCategoryNameTv = rootView.findViewById(id);
      if (taskCategoryNameTv == null) {
        break missingId;
      }

      id = R.id.task_item_protect_tv;
      TextView taskItemProtectTv = rootView.findViewById(id);
      if (taskItemProtectTv == null) {
        break missingId;
      }

      id = R.id.task_item_push_tv;
      TextView taskItemPushTv = rootView.findViewById(id);
      if (taskItemPushTv == null) {
        break missingId;
      }

      id = R.id.task_item_top_tv;
      TextView taskItemTopTv = rootView.findViewById(id);
      if (taskItemTopTv == null) {
        break missingId;
      }

      id = R.id.task_item_yellow_crown_image;
      // Typed as ImageView at this assignment; if the layout puts this id on a TextView, the
      // result is ClassCastException, not the missing-view message.
      ImageView taskItemYellowCrownImage = rootView.findViewById(id);
      if (taskItemYellowCrownImage == null) {
        break missingId;
      }

      id = R.id.task_logo_image;
      ImageView taskLogoImage = rootView.findViewById(id);
      if (taskLogoImage == null) {
        break missingId;
      }

      id = R.id.task_num_done_tv;
      TextView taskNumDoneTv = rootView.findViewById(id);
      if (taskNumDoneTv == null) {
        break missingId;
      }

      id = R.id.task_price_actual_tv;
      TextView taskPriceActualTv = rootView.findViewById(id);
      if (taskPriceActualTv == null) {
        break missingId;
      }

      id = R.id.task_time_audit_tv;
      TextView taskTimeAuditTv = rootView.findViewById(id);
      if (taskTimeAuditTv == null) {
        break missingId;
      }

      id = R.id.task_time_done_tv;
      TextView taskTimeDoneTv = rootView.findViewById(id);
      if (taskTimeDoneTv == null) {
        break missingId;
      }

      id = R.id.task_title_tv;
      TextView taskTitleTv = rootView.findViewById(id);
      if (taskTitleTv == null) {
        break missingId;
      }

      id = R.id.user_task_publish_id_tv;
      TextView userTaskPublishIdTv = rootView.findViewById(id);
      if (userTaskPublishIdTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to remain a CardView. Any other root type throws
      // ClassCastException here.
      return new TaskVpItemLayoutBinding((CardView) rootView, projectNameTv, surplusTv,
          taskCategoryNameTv, taskItemProtectTv, taskItemPushTv, taskItemTopTv,
          taskItemYellowCrownImage, taskLogoImage, taskNumDoneTv, taskPriceActualTv,
          taskTimeAuditTv, taskTimeDoneTv, taskTitleTv, userTaskPublishIdTv);
    }
    // The failing integer id is turned into its package:id/entry name so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reports only the one id that failed, so after fixing it a second missing id can
    // still surface on the next bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
