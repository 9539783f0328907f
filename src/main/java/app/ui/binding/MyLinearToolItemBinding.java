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

/** Binding for layout my_linear_tool_item_layout. */
public final class MyLinearToolItemBinding implements ViewBinding {
  /**
   * Same object bind() received, cast to LinearLayout. getRoot() returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView toolItemIcon;

  @NonNull
  public final TextView toolItemTv;

  public MyLinearToolItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nestViewRightTv, @NonNull ImageView toolItemIcon,
      @NonNull TextView toolItemTv) {
    this.rootView = rootView;
    this.toolItemIcon = toolItemIcon;
    this.toolItemTv = toolItemTv;
  }

  /** Returns the root view of this binding. */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates MyLinearToolItemBinding in the exact xml layout using LayoutInflater. */
  @NonNull
  public static MyLinearToolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates MyLinearToolItemBinding in the exact xml layout using LayoutInflater.
   * @param attachToParent if true, attach the inflated layout to the parent view group.
   */
  @NonNull
  public static MyLinearToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind() casts. A non-null
    // parent only supplies layout params.
    View view = inflater.inflate(R.layout.my_linear_tool_item_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(view);
    }
    return bind(view);
  }

  /** Binds the provided view to this binding class. */
  @NonNull
  public static MyLinearToolItemBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // nest_view_right_tv is checked first and must exist. If it is absent, bind() throws naming
      // it before the icon or text are tried.
      id = R.id.nest_view_right_tv;
      TextView nestViewRightTv = view.findViewById(id);
      if (nestViewRightTv == null) {
        break missingId;
      }

      id = R.id.tool_item_icon;
      ImageView toolItemIcon = view.findViewById(id);
      if (toolItemIcon == null) {
        break missingId;
      }

      id = R.id.tool_item_tv;
      TextView toolItemTv = view.findViewById(id);
      if (toolItemTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new MyLinearToolItemBinding((LinearLayout) view, nestViewRightTv, toolItemIcon,
          toolItemTv);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
