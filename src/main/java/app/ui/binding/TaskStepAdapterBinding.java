/*
 * Gives typed access to the views of the task_step_adapter layout. These include a text field,
 * several labels, two images and three nested LinearLayouts. The inflate overloads turn the layout
 * into a view tree and pass its root to bind. bind looks up each required child by id in a fixed
 * order. It returns a new instance only when all twelve are found, and otherwise throws naming the
 * first missing id. All references are final, so an instance stays tied to the tree it was bound
 * to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;

public final class TaskStepAdapterBinding implements ViewBinding {
  /**
   * This is the object getRoot returns; it comes from casting the view passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout addIamgeLayout;

  @NonNull
  public final TextView addImage;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView deleteImage;

  @NonNull
  public final ImageView demonstrateIamge;

  @NonNull
  public final ImageView iamge;

  @NonNull
  public final TextView openLinkTv;

  @NonNull
  public final TextView stepCountTv;

  /**
   * The only EditText among the bound views; every other text view here is a plain TextView.
   */
  @NonNull
  public final EditText stepEt;

  @NonNull
  public final LinearLayout stepImageLayout;

  @NonNull
  public final LinearLayout stepTextLayout;

  @NonNull
  public final TextView stepTitleTv;

  public TaskStepAdapterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addIamgeLayout,
      @NonNull TextView addImage, @NonNull TextView copyTv, @NonNull TextView deleteImage,
      @NonNull ImageView demonstrateIamge, @NonNull ImageView iamge, @NonNull TextView openLinkTv,
      @NonNull TextView stepCountTv, @NonNull EditText stepEt,
      @NonNull LinearLayout stepImageLayout, @NonNull LinearLayout stepTextLayout,
      @NonNull TextView stepTitleTv) {
    this.rootView = rootView;
    this.addIamgeLayout = addIamgeLayout;
    this.addImage = addImage;
    this.copyTv = copyTv;
    this.deleteImage = deleteImage;
    this.demonstrateIamge = demonstrateIamge;
    this.iamge = iamge;
    this.openLinkTv = openLinkTv;
    this.stepCountTv = stepCountTv;
    this.stepEt = stepEt;
    this.stepImageLayout = stepImageLayout;
    this.stepTextLayout = stepTextLayout;
    this.stepTitleTv = stepTitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskStepAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's own layout_ attributes are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskStepAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, with parent given only for layout params, and then adds the root
    // manually. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.task_step_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskStepAdapterBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id.
    int id;
    // Lookups stop at the first miss. For example, if both copy_tv and step_et are absent, the
    // loop breaks at copy_tv, since it comes first. The exception then names only that id.
    missingId: {
      id = R.id.add_iamge_layout;
      LinearLayout addIamgeLayout = rootView.findViewById(id);
      if (addIamgeLayout == null) {
        break missingId;
      }

      id = R.id.add_image;
      TextView addImage = rootView.findViewById(id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      TextView copyTv = rootView.findViewById(id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.delete_image;
      TextView deleteImage = rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.demonstrate_iamge;
      ImageView demonstrateIamge = rootView.findViewById(id);
      if (demonstrateIamge == null) {
        break missingId;
      }

      id = R.id.iamge;
      ImageView iamge = rootView.findViewById(id);
      if (iamge == null) {
        break missingId;
      }

      id = R.id.open_link_tv;
      TextView openLinkTv = rootView.findViewById(id);
      if (openLinkTv == null) {
        break missingId;
      }

      id = R.id.step_count_tv;
      TextView stepCountTv = rootView.findViewById(id);
      if (stepCountTv == null) {
        break missingId;
      }

      id = R.id.step_et;
      // Declared as EditText, so the view at step_et must be an EditText or a subclass of it;
      // other types fail the implicit cast.
      EditText stepEt = rootView.findViewById(id);
      if (stepEt == null) {
        break missingId;
      }

      id = R.id.step_image_layout;
      LinearLayout stepImageLayout = rootView.findViewById(id);
      if (stepImageLayout == null) {
        break missingId;
      }

      id = R.id.step_text_layout;
      LinearLayout stepTextLayout = rootView.findViewById(id);
      if (stepTextLayout == null) {
        break missingId;
      }

      id = R.id.step_title_tv;
      TextView stepTitleTv = rootView.findViewById(id);
      if (stepTitleTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root must still be a LinearLayout, or
      // this cast throws a ClassCastException.
      return new TaskStepAdapterBinding((LinearLayout) rootView, addIamgeLayout, addImage, copyTv,
          deleteImage, demonstrateIamge, iamge, openLinkTv, stepCountTv, stepEt, stepImageLayout,
          stepTextLayout, stepTitleTv);
    }
    // id holds the id of the failed lookup, and getResourceName gives its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
