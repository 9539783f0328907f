/*
 * Exposes fragment_explore's tab strip and ViewPager2 as typed fields. inflate builds the layout
 * detached, attaches it only on request, then calls bind. bind looks up tablayout and view_pager
 * and wraps them together with the LinearLayout root. Any missing id throws a NullPointerException
 * naming it, so a returned binding never holds null.
 */
package com.example.taskplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds fragment_explore. The root must be a LinearLayout containing both tablayout and
 * view_pager.
 */
public final class FragmentExploreBinding implements ViewBinding {
  /**
   * Private, so getRoot is the only accessor for the root view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is tabLayout while the layout id is tablayout; the two are linked only through the
   * lookup in bind.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private constructor, so bind is the only way to get an instance.
   */
  private FragmentExploreBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. Otherwise parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // If both views are missing, only tablayout is named, since the first failure ends the
      // block.
      id = R.id.tablayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The target type comes from the variable, so a view of another class under view_pager
      // throws ClassCastException here.
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here rather than the missing-view
      // exception.
      return new FragmentExploreBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    // id still holds the failed lookup, and getResourceName converts it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
