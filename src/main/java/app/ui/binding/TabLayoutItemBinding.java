/*
 * Binds a single custom tab view: a LinearLayout with an indicator image, a label text view and a
 * red_dot badge. bind requires all three children and checks them in the order red_dot, indicator,
 * label. The binding exposes the indicator and the label as fields, and getRoot returns the
 * LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;

public final class TabLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tablayoutIndicator;

  @NonNull
  public final TextView tablayoutItemTv;

  private TabLayoutItemBinding(@NonNull LinearLayout rootView, @NonNull TextView redDot,
      @NonNull ImageView indicator, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.tablayoutIndicator = indicator;
    this.tablayoutItemTv = itemText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the view the parent's layout params without the
    // inflater adding it. addView runs only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.tablayout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // red_dot is checked first, so its absence is the one reported when several children are
      // missing.
      id = R.id.red_dot;
      TextView redDot = rootView.findViewById(id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tablayout_indicator;
      ImageView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tablayout_item_tv;
      TextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException, after all
      // three lookups have passed.
      return new TabLayoutItemBinding((LinearLayout) rootView, redDot, indicator, itemText);
    }
    // id holds the last identifier tried, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
