/*
 * Wraps the useless_data_layout tree, whose root is a LinearLayout containing a view with id tv.
 * inflate builds it unattached, attaches it on request and binds it. bind requires only that tv
 * exists, then casts the root and returns a binding whose getRoot gives back that same root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;

/**
 * Binding for R.layout.useless_data_layout. Only the root is kept as a field.
 */
public final class UselessDataLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * When called from bind, rootView and view are the same object, because both come from one cast
   * of the root.
   */
  public UselessDataLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tv,
      @NonNull LinearLayout view) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UselessDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UselessDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, so inflate returns the root rather than the parent.
    View root = inflater.inflate(R.layout.useless_data_layout, parent, false);
    if (attachToParent) {
      // The root is added to parent before bind, so a missing tv throws after the view is already
      // in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UselessDataLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // tv is the only lookup, so it is the only view this bind can report as missing.
      id = R.id.tv;
      // The TextView cast happens here, so a view of another class under id tv throws
      // ClassCastException, not the missing-view error.
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // This is the root itself, cast rather than looked up. A non-LinearLayout root throws
      // ClassCastException here, not the missing-view error.
      LinearLayout view = (LinearLayout) rootView;

      return new UselessDataLayoutBinding((LinearLayout) rootView, tv, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
