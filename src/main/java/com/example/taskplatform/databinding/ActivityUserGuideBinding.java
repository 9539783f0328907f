/*
 * Wraps an inflated activity_user_guide view tree in typed, final references. inflate builds the
 * tree and hands its root to bind. bind looks up the banner and the included title by id, binds
 * the title's children through TitleLayoutBinding, and stores them with the root. Callers can
 * either inflate or pass an already inflated root to bind. In both cases a missing id ends in a
 * NullPointerException that names it.
 */
package com.example.taskplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;
import app.ui.binding.TitleLayoutBinding;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Binds activity_user_guide. Unlike most bindings here, the root must be a RelativeLayout.
 */
public final class ActivityUserGuideBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns: the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MZBannerView banner;

  /**
   * Holds a nested binding, not a View, so the included layout's views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final TitleLayoutBinding title;

  public ActivityUserGuideBinding(@NonNull RelativeLayout rootView, @NonNull MZBannerView banner,
      @NonNull TitleLayoutBinding title) {
    this.rootView = rootView;
    this.banner = banner;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached and gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params that suit the parent without
    // attaching it.
    View root = inflater.inflate(R.layout.activity_user_guide, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserGuideBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.banner;
      MZBannerView banner = (MZBannerView) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The included title's own children are bound here, after banner has already been found.
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      // The cast on rootView comes last, so a root that is not a RelativeLayout throws
      // ClassCastException only after both ids have been found.
      return new ActivityUserGuideBinding((RelativeLayout) rootView, banner, binding_title);
    }
    // id still holds the lookup that came back null, and getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
