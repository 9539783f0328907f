/*
 * Gives typed access to the twenty-one child views of the release-manager item layout, namely a
 * progress bar, text labels, two images, nested linear layouts and a nested RecyclerView, all
 * under a LinearLayout root. Every instance is built through bind, either directly or after one of
 * the inflate overloads. bind checks the children in a fixed order and throws with the resource
 * name of the first one missing, so each public field is non-null once an instance exists. The
 * binding only holds these references and keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;

public final class ReleaseManagerItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar myProgress;

  /**
   * Holds a TextView; the constructor fills it from its rmItemArrowTv parameter, so the field name
   * and the parameter name differ.
   */
  @NonNull
  public final TextView rmItemArrow;

  @NonNull
  public final LinearLayout rmItemBeenAddedLayout;

  @NonNull
  public final TextView rmItemCompleteTv;

  @NonNull
  public final TextView rmItemDeleteTv;

  @NonNull
  public final LinearLayout rmItemPendingLayout;

  @NonNull
  public final TextView rmItemPendingReviewTv;

  @NonNull
  public final TextView rmItemProcessingTv;

  @NonNull
  public final TextView rmItemProjectNameTv;

  /**
   * bind only looks this RecyclerView up; nothing in this class gives it an adapter or a layout
   * manager.
   */
  @NonNull
  public final RecyclerView rmItemRc;

  @NonNull
  public final TextView rmItemResubmitTv;

  @NonNull
  public final TextView rmItemTaskNumberTv;

  @NonNull
  public final TextView rmItemTaskPriceTv;

  @NonNull
  public final TextView rmItemTaskRejectReasonTv;

  @NonNull
  public final TextView rmItemTaskStatusTv;

  @NonNull
  public final TextView rmItemTaskTitleTv;

  @NonNull
  public final TextView rmItemTypeTv;

  @NonNull
  public final TextView rmItemUserIdTv;

  @NonNull
  public final ImageView rmItemUserImage;

  /**
   * Filled from the constructor parameter startImage, which bind finds under the ID start_img.
   */
  @NonNull
  public final ImageView startImg;

  @NonNull
  public final LinearLayout startLayout;

  /**
   * Parameters follow the order in which bind finds the views. They are stored as given with no
   * null check, so any caller other than bind must pass real views itself.
   */
  public ReleaseManagerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar myProgress, @NonNull TextView rmItemArrowTv,
      @NonNull LinearLayout rmItemBeenAddedLayout, @NonNull TextView rmItemCompleteTv,
      @NonNull TextView rmItemDeleteTv, @NonNull LinearLayout rmItemPendingLayout,
      @NonNull TextView rmItemPendingReviewTv, @NonNull TextView rmItemProcessingTv,
      @NonNull TextView rmItemProjectNameTv, @NonNull RecyclerView rmItemRc,
      @NonNull TextView rmItemResubmitTv, @NonNull TextView rmItemTaskNumberTv,
      @NonNull TextView rmItemTaskPriceTv, @NonNull TextView rmItemTaskRejectReasonTv,
      @NonNull TextView rmItemTaskStatusTv, @NonNull TextView rmItemTaskTitleTv,
      @NonNull TextView rmItemTypeTv, @NonNull TextView rmItemUserIdTv,
      @NonNull ImageView rmItemUserImage, @NonNull ImageView startImage,
      @NonNull LinearLayout startLayout) {
    this.rootView = rootView;
    this.myProgress = myProgress;
    this.rmItemArrow = rmItemArrowTv;
    this.rmItemBeenAddedLayout = rmItemBeenAddedLayout;
    this.rmItemCompleteTv = rmItemCompleteTv;
    this.rmItemDeleteTv = rmItemDeleteTv;
    this.rmItemPendingLayout = rmItemPendingLayout;
    this.rmItemPendingReviewTv = rmItemPendingReviewTv;
    this.rmItemProcessingTv = rmItemProcessingTv;
    this.rmItemProjectNameTv = rmItemProjectNameTv;
    this.rmItemRc = rmItemRc;
    this.rmItemResubmitTv = rmItemResubmitTv;
    this.rmItemTaskNumberTv = rmItemTaskNumberTv;
    this.rmItemTaskPriceTv = rmItemTaskPriceTv;
    this.rmItemTaskRejectReasonTv = rmItemTaskRejectReasonTv;
    this.rmItemTaskStatusTv = rmItemTaskStatusTv;
    this.rmItemTaskTitleTv = rmItemTaskTitleTv;
    this.rmItemTypeTv = rmItemTypeTv;
    this.rmItemUserIdTv = rmItemUserIdTv;
    this.rmItemUserImage = rmItemUserImage;
    this.startImg = startImage;
    this.startLayout = startLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReleaseManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view with no parent-derived layout params; the three-argument form is
    // needed when the item is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReleaseManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create fitting layout params, while attach stays false
    // so addView below is the only place the view is added.
    View root = inflater.inflate(R.layout.release_manager_item_layout, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleaseManagerItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its name.
    int id;
    // Lookups run from my_progress to start_layout, and that order decides which view is reported
    // when several are absent. For example, if rm_item_rc and start_img are both missing, the
    // message names rm_item_rc, because its check runs first.
    missingId: {
      id = R.id.my_progress;
      ProgressBar myProgress = rootView.findViewById(id);
      if (myProgress == null) {
        break missingId;
      }

      id = R.id.rm_item_arrow;
      TextView rmItemArrowTv = rootView.findViewById(id);
      if (rmItemArrowTv == null) {
        break missingId;
      }

      id = R.id.rm_item_been_added_layout;
      // findViewById searches the whole subtree, so the nested layouts and the views inside them
      // need not be direct children of the root.
      LinearLayout rmItemBeenAddedLayout = rootView.findViewById(id);
      if (rmItemBeenAddedLayout == null) {
        break missingId;
      }

      id = R.id.rm_item_complete_tv;
      TextView rmItemCompleteTv = rootView.findViewById(id);
      if (rmItemCompleteTv == null) {
        break missingId;
      }

      id = R.id.rm_item_delete_tv;
      TextView rmItemDeleteTv = rootView.findViewById(id);
      if (rmItemDeleteTv == null) {
        break missingId;
      }

      id = R.id.rm_item_pending_layout;
      LinearLayout rmItemPendingLayout = rootView.findViewById(id);
      if (rmItemPendingLayout == null) {
        break missingId;
      }

      id = R.id.rm_item_pending_review_tv;
      TextView rmItemPendingReviewTv = rootView.findViewById(id);
      if (rmItemPendingReviewTv == null) {
        break missingId;
      }

      id = R.id.rm_item_processing_tv;
      TextView rmItemProcessingTv = rootView.findViewById(id);
      if (rmItemProcessingTv == null) {
        break missingId;
      }

      id = R.id.rm_item_project_name_tv;
      TextView rmItemProjectNameTv = rootView.findViewById(id);
      if (rmItemProjectNameTv == null) {
        break missingId;
      }

      id = R.id.rm_item_rc;
      RecyclerView rmItemRc = rootView.findViewById(id);
      if (rmItemRc == null) {
        break missingId;
      }

      id = R.id.rm_item_resubmit_tv;
      TextView rmItemResubmitTv = rootView.findViewById(id);
      if (rmItemResubmitTv == null) {
        break missingId;
      }

      id = R.id.rm_item_task_number_tv;
      TextView rmItemTaskNumberTv = rootView.findViewById(id);
      if (rmItemTaskNumberTv == null) {
        break missingId;
      }

      id = R.id.rm_item_task_price_tv;
      TextView rmItemTaskPriceTv = rootView.findViewById(id);
      if (rmItemTaskPriceTv == null) {
        break missingId;
      }

      id = R.id.rm_item_task_reject_reason_tv;
      TextView rmItemTaskRejectReasonTv = rootView.findViewById(id);
      if (rmItemTaskRejectReasonTv == null) {
        break missingId;
      }

      id = R.id.rm_item_task_status_tv;
      TextView rmItemTaskStatusTv = rootView.findViewById(id);
      if (rmItemTaskStatusTv == null) {
        break missingId;
      }

      id = R.id.rm_item_task_title_tv;
      TextView rmItemTaskTitleTv = rootView.findViewById(id);
      if (rmItemTaskTitleTv == null) {
        break missingId;
      }

      id = R.id.rm_item_type_tv;
      TextView rmItemTypeTv = rootView.findViewById(id);
      if (rmItemTypeTv == null) {
        break missingId;
      }

      id = R.id.rm_item_user_id_tv;
      TextView rmItemUserIdTv = rootView.findViewById(id);
      if (rmItemUserIdTv == null) {
        break missingId;
      }

      id = R.id.rm_item_user_image;
      ImageView rmItemUserImage = rootView.findViewById(id);
      if (rmItemUserImage == null) {
        break missingId;
      }

      id = R.id.start_img;
      ImageView startImage = rootView.findViewById(id);
      if (startImage == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = rootView.findViewById(id);
      if (startLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all
      // twenty-one lookups have succeeded.
      return new ReleaseManagerItemBinding((LinearLayout) rootView, myProgress, rmItemArrowTv,
          rmItemBeenAddedLayout, rmItemCompleteTv, rmItemDeleteTv, rmItemPendingLayout,
          rmItemPendingReviewTv, rmItemProcessingTv, rmItemProjectNameTv, rmItemRc, rmItemResubmitTv,
          rmItemTaskNumberTv, rmItemTaskPriceTv, rmItemTaskRejectReasonTv, rmItemTaskStatusTv,
          rmItemTaskTitleTv, rmItemTypeTv, rmItemUserIdTv, rmItemUserImage, startImage, startLayout);
    }
    // getResourceName turns the numeric id into a package:type/entry string, and it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
