/*
 * Inflates or wraps a home icon layout whose root is a MotionLayout and hands that root out
 * through getRoot. Both inflate overloads end in bind, which checks that the image and text
 * children exist before it builds the object and otherwise throws naming the first missing ID.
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

public final class HomeIconBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final MotionLayout motionLayout;

  /**
   * The image and text views are only checked for presence in bind; the constructor keeps just the
   * two MotionLayout references, which bind fills with the same root object.
   */
  public HomeIconBinding(@NonNull MotionLayout rootView, @NonNull MotionLayout motionLayout,
      @NonNull ImageFilterView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.motionLayout = motionLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // adding the view; attachToParent true needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.home_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIconBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException when the root is not a MotionLayout, before any child is
    // looked up.
    MotionLayout motionLayout = (MotionLayout) rootView;

    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageFilterView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new HomeIconBinding((MotionLayout) rootView, motionLayout, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
