/*
 * Binds activity_invite_friends into an ImageView handle and a TitleLayoutBinding for the included
 * title, on a LinearLayout root. Both inflate overloads end in bind, which looks up image and then
 * title. It either builds the instance or throws NullPointerException naming the missing id.
 */
package com.example.taskplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;
import app.ui.binding.TitleLayoutBinding;

/**
 * Holds an image and a nested title binding from R.layout.activity_invite_friends.
 */
public final class ActivityInviteFriendsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TitleLayoutBinding title;

  public ActivityInviteFriendsBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TitleLayoutBinding titleBinding) {
    this.rootView = rootView;
    this.image = image;
    // The parameter is named titleBinding but is stored in the field title, so callers read
    // binding.title.
    this.title = titleBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root held since construction; the binding never swaps it.
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout root itself. parent only supplies layout params
    // unless attachToParent adds the root below, which needs parent non-null.
    View root = inflater.inflate(com.example.taskplatform.R.layout.activity_invite_friends, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its name.
    int id;
    missingId: {
      id = R.id.image;
      // Assigning to ImageView casts the found view, so a view of another class under image throws
      // ClassCastException rather than breaking out.
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // An exception thrown inside the nested bind is not caught here and propagates unchanged.
      TitleLayoutBinding titleBinding = TitleLayoutBinding.bind(titleView);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityInviteFriendsBinding((LinearLayout) rootView, image, titleBinding);
    }
    // id holds the constant of the failed lookup, either image or title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
