/*
 * Binds one task list row: a LinearLayout holding a progress bar, six text views and two images,
 * kept in final fields for the code that fills the row. inflate builds the row from
 * tasklist_item_layout and passes it to bind, which looks up the nine children one after another.
 * The first absent child ends the search and raises a NullPointerException naming its ID; only a
 * fully found set produces a binding.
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
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;

public final class TaskListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final TextView taskNumberTv;

  @NonNull
  public final TextView taskPriceTv;

  @NonNull
  public final TextView taskTitleTv;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final ImageView yellowCrownImage;

  /**
   * Stores each view exactly as given, with no checks of its own; the presence checks live only in
   * bind.
   */
  public TaskListItemBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView projectNameTv, @NonNull TextView taskNumberTv, @NonNull TextView taskPriceTv,
      @NonNull TextView taskTitleTv, @NonNull TextView topTv, @NonNull TextView typeTv,
      @NonNull ImageView userImage, @NonNull ImageView yellowCrownImage) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.projectNameTv = projectNameTv;
    this.taskNumberTv = taskNumberTv;
    this.taskPriceTv = taskPriceTv;
    this.taskTitleTv = taskTitleTv;
    this.topTv = topTv;
    this.typeTv = typeTv;
    this.userImage = userImage;
    this.yellowCrownImage = yellowCrownImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so layout attributes on it that depend on a
    // containing parent are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.tasklist_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskListItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Order matters for the report: with both task_item_top_tv and task_item_user_image absent,
    // the search stops at task_item_top_tv, so only that ID appears and the two image lookups
    // never run.
    missingId: {
      id = R.id.my_progress;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.task_item_project_name_tv;
      TextView projectNameTv = rootView.findViewById(id);
      if (projectNameTv == null) {
        break missingId;
      }

      id = R.id.task_item_task_number_tv;
      TextView taskNumberTv = rootView.findViewById(id);
      if (taskNumberTv == null) {
        break missingId;
      }

      id = R.id.task_item_task_price_tv;
      TextView taskPriceTv = rootView.findViewById(id);
      if (taskPriceTv == null) {
        break missingId;
      }

      id = R.id.task_item_task_title_tv;
      TextView taskTitleTv = rootView.findViewById(id);
      if (taskTitleTv == null) {
        break missingId;
      }

      id = R.id.task_item_top_tv;
      TextView topTv = rootView.findViewById(id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.task_item_type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.task_item_user_image;
      ImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.task_item_yellow_crown_image;
      ImageView yellowCrownImage = rootView.findViewById(id);
      if (yellowCrownImage == null) {
        break missingId;
      }

      // The cast happens only after all nine lookups succeed, so a root that is not a LinearLayout
      // raises ClassCastException here instead of a missing-ID error.
      return new TaskListItemBinding((LinearLayout) rootView, progressBar, projectNameTv,
          taskNumberTv, taskPriceTv, taskTitleTv, topTv, typeTv, userImage, yellowCrownImage);
    }
    // The name comes from id as last assigned, which is always the ID whose lookup returned null,
    // because the block is left only by a break right after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
