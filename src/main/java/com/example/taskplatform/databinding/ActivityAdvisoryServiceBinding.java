/*
 * Wraps activity_advisory_service in a binding that holds its root and a TitleLayoutBinding for
 * the included title. Both inflate overloads inflate the layout, optionally add it to a parent and
 * pass the root to bind. bind does the single lookup and builds the instance, and getRoot hands
 * back that same root.
 */
package com.example.taskplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;
import app.ui.binding.TitleLayoutBinding;

/**
 * Binds activity_advisory_service. Its only required child is the included title, and its root
 * must be a LinearLayout.
 */
public final class ActivityAdvisoryServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleLayoutBinding title;

  public ActivityAdvisoryServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TitleLayoutBinding title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvisoryServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvisoryServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so bind always gets the
    // layout's own root. Attaching happens below, and a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(com.example.taskplatform.R.layout.activity_advisory_service,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvisoryServiceBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The include in the layout must carry this exact id, or bind
      // throws with its resource name.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      return new ActivityAdvisoryServiceBinding((LinearLayout) rootView, binding_title);
    }
    // Reached only through the break, with id still R.id.title; getResourceName turns it into the
    // full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
