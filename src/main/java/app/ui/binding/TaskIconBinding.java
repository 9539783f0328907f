/*
 * Binds the task icon layout, a MotionLayout with an image child and a text child, which
 * MainBinding uses as one of its icon entries. bind checks that both children exist and exposes
 * the root MotionLayout as motionLayout, the same object getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;

public final class TaskIconBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MotionLayout motionLayout;

  private TaskIconBinding(@NonNull MotionLayout rootView, @NonNull ImageFilterView imageView,
      @NonNull MotionLayout motionLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.motionLayout = motionLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true with a null parent throws at addView. With false, the caller attaches
    // the returned root itself.
    View root = inflater.inflate(R.layout.task_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskIconBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageFilterView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Unlike the explore icon binding, the root cast here comes after the image lookup, so a
      // missing imageView is reported before a wrong root type.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new TaskIconBinding((MotionLayout) rootView, imageView, motionLayout, textView);
    }
    // Reached only via a break. getResourceName converts the failing id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
