/*
 * Binds the store-icon layout, whose root must be a MotionLayout, and exposes that root twice, as
 * rootView and as layout. bind looks up an image filter view and a text view by ID and throws with
 * the resource name of the first one missing. The inflate overloads create the view and then defer
 * to bind.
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

public final class StoreIconBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  /**
   * Same object as rootView, because bind passes the root cast to MotionLayout for both arguments.
   */
  @NonNull
  public final MotionLayout layout;

  public StoreIconBinding(@NonNull MotionLayout rootView, @NonNull ImageFilterView imageView,
      @NonNull MotionLayout layout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_icon_layout, parent, false);
    // addView is called directly on the parent, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreIconBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its name.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageFilterView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. A root that is not a MotionLayout but has the
      // image present fails here with ClassCastException before textView is checked, while a
      // missing image is still reported first.
      MotionLayout layout = (MotionLayout) rootView;

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new StoreIconBinding((MotionLayout) rootView, imageView, layout, textView);
    }
    // id holds whichever lookup broke out, imageView or textView, and getResourceName turns it
    // into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
