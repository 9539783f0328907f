/*
 * Binds a tool item: a LinearLayout root holding a red-dot badge text, an inner image layout, an
 * icon and a label, each kept in a final field. Both inflate overloads build the view from
 * tool_item_layout and end in bind, which checks the four children in a fixed order and throws
 * naming the first one absent. The icon and label share their IDs with the menu item row, but each
 * lookup searches only inside its own root.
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

public final class ToolItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView homeRedDot;

  /**
   * Found under its own ID apart from the root, so callers can act on this inner group without
   * touching the label.
   */
  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ImageView toolItemIcon;

  @NonNull
  public final TextView toolItemTv;

  public ToolItemBinding(@NonNull LinearLayout rootView, @NonNull TextView homeRedDot,
      @NonNull LinearLayout imageLayout, @NonNull ImageView toolItemIcon,
      @NonNull TextView toolItemTv) {
    this.rootView = rootView;
    this.homeRedDot = homeRedDot;
    this.imageLayout = imageLayout;
    this.toolItemIcon = toolItemIcon;
    this.toolItemTv = toolItemTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent only supplies layout params; attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.tool_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Checks run home_red_dot, image_layout, tool_item_icon, tool_item_tv; a layout lacking both
    // image_layout and tool_item_tv reports image_layout, and later lookups are skipped.
    missingId: {
      id = R.id.home_red_dot;
      TextView homeRedDot = rootView.findViewById(id);
      if (homeRedDot == null) {
        break missingId;
      }

      id = R.id.image_layout;
      LinearLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.tool_item_icon;
      ImageView toolItemIcon = rootView.findViewById(id);
      if (toolItemIcon == null) {
        break missingId;
      }

      id = R.id.tool_item_tv;
      TextView toolItemTv = rootView.findViewById(id);
      if (toolItemTv == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found, so a root of another type
      // throws ClassCastException here.
      return new ToolItemBinding((LinearLayout) rootView, homeRedDot, imageLayout, toolItemIcon,
          toolItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
