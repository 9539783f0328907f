/*
 * Binds a title row: a LinearLayout holding a title text and a more text, looked up by bind and
 * kept in final fields. Both inflate overloads build the view from two_title_layout and end in
 * bind, which throws naming the first missing ID.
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

public final class TwoTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView titleTv;

  public TwoTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView moreTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.moreTv = moreTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent only supplies layout params; attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.two_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTitleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // more_tv is checked before title_tv, so a layout missing both reports more_tv, and title_tv
    // is never searched.
    missingId: {
      id = R.id.more_tv;
      TextView moreTv = rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast happens only after both children are found, so a root that is not a LinearLayout
      // throws ClassCastException here rather than a missing-ID error.
      return new TwoTitleBinding((LinearLayout) rootView, moreTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
