/*
 * Wraps fragment_task after checking that four required views exist: a LinearLayout, a text view,
 * a TabLayout and a ViewPager2. Both inflate overloads delegate to bind, which finds each view by
 * id in a fixed order and builds the binding only when all are present. Otherwise it throws with
 * the first missing id. The binding exposes the root, the screen text, the tabs and the pager.
 */
package com.example.taskplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the tab strip, pager and screen text of R.layout.fragment_task.
 */
public final class FragmentTaskBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView screenTv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Every argument is NonNull; bind calls this only after each of its lookups has returned a view.
   */
  public FragmentTaskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout taskFragmentLayout, @NonNull TextView screenTv,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.screenTv = screenTv;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The root is attached below so that inflate returns
    // the root, not the parent.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all four ids below. The first one that is absent is reported.
   */
  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // This id must be present or bind throws. It is checked first, so it is reported ahead of
      // any other missing view.
      id = R.id.task_fragment_layout;
      LinearLayout taskFragmentLayout = rootView.findViewById(id);
      if (taskFragmentLayout == null) {
        break missingId;
      }

      id = R.id.task_fragment_screen_tv;
      TextView screenTv = rootView.findViewById(id);
      if (screenTv == null) {
        break missingId;
      }

      id = R.id.task_fragment_tablayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.task_fragment_view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new FragmentTaskBinding((LinearLayout) rootView, taskFragmentLayout, screenTv,
          tabLayout, viewPager);
    }
    // Gives a name like package:id/task_fragment_tablayout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, the same type the other bindings
    // throw, so callers see one exception type for an incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
