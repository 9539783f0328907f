/*
 * Wraps an inflated fragment_release_manager tree and keeps direct references to its add-task
 * text, list and refresh layout, so callers read fields instead of repeating findViewById. Both
 * inflate overloads end in bind, which does every lookup once and either returns a full binding or
 * throws naming a missing id. The one-argument inflate passes no parent, so the root gets no
 * parent layout params and stays detached.
 */
package com.example.taskplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_release_manager. Unlike most layouts here, its root is a FrameLayout.
 */
public final class FragmentReleaseManagerBinding implements ViewBinding {
  /**
   * The same view that was inflated or passed to bind; getRoot hands it back typed as a plain
   * View.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView addTask;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentReleaseManagerBinding(@NonNull FrameLayout rootView, @NonNull TextView addTask,
      @NonNull RecyclerView rc, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.addTask = addTask;
    this.rc = rc;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReleaseManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView, not by the inflater. If attachToParent is true, parent must not
   * be null.
   */
  @NonNull
  public static FragmentReleaseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and false, the inflater builds layout params from the parent but leaves the
    // root detached, so the return value is the root itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_release_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks add_task, rc and refresh_layout in that order. Only the first one missing is named in
   * the exception. The root must be a FrameLayout, or the cast throws.
   */
  @NonNull
  public static FragmentReleaseManagerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.add_task;
      TextView addTask = rootView.findViewById(id);
      if (addTask == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = rootView.findViewById(id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentReleaseManagerBinding((FrameLayout) rootView, addTask, rc, refreshLayout);
    }
    // Reached only through a break; id still holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
