/*
 * Wraps the single check box of the check-task-item layout under a LinearLayout root. The inflate
 * overloads create the view and hand it to bind, which finds the check box by ID and throws with
 * its resource name if the lookup returns null, so checkTaskItemCh is never null in a built
 * instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;

public final class CheckTaskItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkTaskItemCh;

  public CheckTaskItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkTaskItemCh) {
    this.rootView = rootView;
    this.checkTaskItemCh = checkTaskItemCh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are derived and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachment happens just below and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.check_task_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckTaskItemBinding bind(@NonNull View rootView) {
    // The required view is looked up; if it is missing it is reported by its name.
    int id;
    missingId: {
      id = R.id.check_task_item_ch;
      CheckBox checkTaskItemCh = rootView.findViewById(id);
      if (checkTaskItemCh == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException rather than the
      // missing-view exception.
      return new CheckTaskItemBinding((LinearLayout) rootView, checkTaskItemCh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
