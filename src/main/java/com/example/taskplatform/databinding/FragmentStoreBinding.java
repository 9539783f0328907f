/*
 * Wraps the root of fragment_store, which has no bound child views, so bind only checks for null
 * and casts. Both inflate overloads inflate without attaching, add the root to the parent on
 * request, and finish in bind.
 */
package com.example.taskplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;

/**
 * Binding for R.layout.fragment_store. It exposes only its root and looks up no child views.
 */
public final class FragmentStoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FragmentStoreBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A given parent only shapes the root's layout params here; attaching is a separate step
    // below.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    // Casting null never throws, so without this check a null root would go into the binding
    // unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new FragmentStoreBinding((FrameLayout) rootView);
  }
}
