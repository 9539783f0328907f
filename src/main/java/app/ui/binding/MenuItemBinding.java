/*
 * Binds a menu item row, a LinearLayout holding an icon and a label, so callers reach both views
 * through final fields instead of repeated lookups. inflate builds the row from menul_item_layout
 * and hands it to bind, which looks up the children in order and throws on the first one missing.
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

public final class MenuItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView toolItemIcon;

  @NonNull
  public final TextView toolItemTv;

  public MenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView toolItemIcon,
      @NonNull TextView toolItemTv) {
    this.rootView = rootView;
    this.toolItemIcon = toolItemIcon;
    this.toolItemTv = toolItemTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.menul_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookup order fixes which ID is reported: if both views are missing, the message names
    // tool_item_icon, since the block is left before tool_item_tv is searched.
    missingId: {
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

      return new MenuItemBinding((LinearLayout) rootView, toolItemIcon, toolItemTv);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with
    // id/tool_item_tv when only the label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
