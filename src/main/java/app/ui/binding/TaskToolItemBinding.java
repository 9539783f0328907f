/*
 * Binds the task_tool_item_layout layout, holding one icon and one label. The inflate overloads
 * build the tree and pass its root to bind. bind finds both children by id and returns a new
 * instance, or throws if one is missing.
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

public final class TaskToolItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView toolItemIcon;

  @NonNull
  public final TextView toolItemTv;

  public TaskToolItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView toolItemIcon,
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
  public static TaskToolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is added to parent only on request, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.task_tool_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskToolItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id.
    int id;
    // The icon is looked up first, so when both views are missing, the error names tool_item_icon.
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

      // The root must be a LinearLayout for this cast to succeed.
      return new TaskToolItemBinding((LinearLayout) rootView, toolItemIcon, toolItemTv);
    }
    // id is left at the lookup that returned null, and is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
