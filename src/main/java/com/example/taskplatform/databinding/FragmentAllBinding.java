/*
 * Holds typed references to fragment_all's list and its refresh wrapper. inflate creates the
 * layout without attaching it, adds it to the parent only on request, and hands the root to bind.
 * bind requires both ids and a LinearLayout root and throws otherwise, so a returned binding
 * always has every field set.
 */
package com.example.taskplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds fragment_all. The root must be a LinearLayout, and both rc and refresh_layout must be
 * present.
 */
public final class FragmentAllBinding implements ViewBinding {
  /**
   * Private, unlike the other two fields, so getRoot is the only way to reach the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so instances come only from bind. The recyclerView parameter is stored under a
   * different field name.
   */
  private FragmentAllBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.rc = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all, parent, false);
    if (attachToParent) {
      // addView needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // findViewById also matches the root itself and returns the first match depth-first. A
      // duplicated rc id binds whichever view comes first.
      id = R.id.rc;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The generic findViewById takes SmartRefreshLayout from the variable, so a view of another
      // class under refresh_layout fails with ClassCastException at this assignment.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A wrong root type surfaces here as ClassCastException, not as the missing-view exception.
      return new FragmentAllBinding((LinearLayout) rootView, recyclerView, refreshLayout);
    }
    // id holds the lookup that returned null, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
