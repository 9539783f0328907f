/*
 * Gathers the three required children of activity_detailed into one holder of final fields. Either
 * inflate overload funnels into bind, which checks tablayout, title and view_pager in that order.
 * It either returns the binding or throws NullPointerException naming the first id it could not
 * find. The title include is wrapped in its own TitleLayoutBinding, so the checks of that binding
 * run inside this bind.
 */
package com.example.taskplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.taskplatform.R;
import app.ui.binding.TitleLayoutBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds activity_detailed: a tab strip, the included title and a ViewPager2. The root must be a
 * LinearLayout.
 */
public final class ActivityDetailedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityDetailedBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tablayout,
      @NonNull TitleLayoutBinding title, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params, and attachToParent false keeps
    // that null parent away from addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params that suit the parent without
    // attaching it.
    View root = inflater.inflate(R.layout.activity_detailed, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailedBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Each id is assigned just before its lookup so that, on a break, id names the view that
      // failed.
      id = R.id.tablayout;
      // This must be the Material Components TabLayout or a subclass of it, or the cast throws
      // ClassCastException.
      TabLayout tablayout = (TabLayout) rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs before view_pager is looked up, so an exception from the nested bind surfaces even
      // when view_pager is also missing.
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      id = R.id.view_pager;
      // This must be an androidx ViewPager2. A classic ViewPager under this id fails the cast.
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityDetailedBinding((LinearLayout) rootView, tablayout, binding_title, viewPager);
    }
    // For example, if tablayout and title are found but view_pager is not, id holds
    // R.id.view_pager and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
