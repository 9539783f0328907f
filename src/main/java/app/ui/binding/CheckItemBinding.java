/*
 * Wraps the single check box of the check-item layout, whose root must be a LinearLayout, and
 * builds it by inflating that layout or by binding an existing view. Both paths go through bind,
 * which throws with the resource name of the check box if it is absent.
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

public final class CheckItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkItemCh;

  public CheckItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkItemCh) {
    this.rootView = rootView;
    this.checkItemCh = checkItemCh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the view the parent's layout
    // params without adding it; the addView below does the adding only when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.check_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckItemBinding bind(@NonNull View rootView) {
    // The required view is looked up; if it is missing it is reported by its name.
    int id;
    // On a break, id still holds check_item_ch, so the thrown message names that view.
    missingId: {
      id = R.id.check_item_ch;
      CheckBox checkItemCh = rootView.findViewById(id);
      if (checkItemCh == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout root is not a LinearLayout.
      return new CheckItemBinding((LinearLayout) rootView, checkItemCh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
