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

/** Binding for layout my_icon_layout. */
public final class MyIconBinding implements ViewBinding {
  /**
   * rootView and motionLayout refer to the same MotionLayout, since bind() passes the root view
   * for both.
   */
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final MotionLayout motionLayout;

  public MyIconBinding(@NonNull MotionLayout rootView, @NonNull ImageFilterView imageView,
      @NonNull MotionLayout motionLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.motionLayout = motionLayout;
  }

  /** Returns the root view of this binding. */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates MyIconBinding in the exact xml layout using LayoutInflater. */
  @NonNull
  public static MyIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates MyIconBinding in the exact xml layout using LayoutInflater.
   * @param attachToParent if true, attach the inflated layout to the parent view group.
   */
  @NonNull
  public static MyIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the MotionLayout root that bind() casts.
    View view = inflater.inflate(R.layout.my_icon_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(view);
    }
    return bind(view);
  }

  /** Binds the provided view to this binding class. */
  @NonNull
  public static MyIconBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // Both imageView and textView must exist under the root, or bind() throws.
      id = R.id.imageView;
      ImageFilterView imageView = view.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root itself is the MotionLayout, with no lookup. A root of any other type throws
      // ClassCastException here, before textView is checked.
      MotionLayout motionLayout = (MotionLayout) view;

      id = R.id.textView;
      TextView textView = view.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new MyIconBinding((MotionLayout) view, imageView, motionLayout, textView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
