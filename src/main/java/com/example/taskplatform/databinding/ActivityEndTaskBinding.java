/*
 * Collects the eight child views of activity_end_task, two of them as nested include bindings,
 * into final fields behind a LinearLayout root. inflate inflates the layout detached, optionally
 * attaches it, then calls bind. bind walks the ids in a fixed order and either builds the binding
 * or throws NullPointerException naming the first missing id. TitleLayoutBinding and
 * TwoTitleBinding are created inside bind, so their own checks run as part of this one and can
 * fail it.
 */
package com.example.taskplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;
import app.ui.binding.TitleLayoutBinding;
import app.ui.binding.TwoTitleBinding;

/**
 * Holds the views of R.layout.activity_end_task. Each view is found once in bind(), so callers
 * reuse these fields instead of searching the tree again.
 */
public final class ActivityEndTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameTv;

  /**
   * Only the RecyclerView itself is bound here; bind gives it no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView taskStepRc;

  @NonNull
  public final TextView timeTv1;

  @NonNull
  public final TextView timeTv2;

  /**
   * Built by TitleLayoutBinding.bind from the view with id title, so it is a binding object rather
   * than the included view.
   */
  @NonNull
  public final TitleLayoutBinding titleBinding;

  /**
   * Built the same way by TwoTitleBinding.bind from the view with id title_rc.
   */
  @NonNull
  public final TwoTitleBinding titleRcBinding;

  /**
   * Parameter order must match the call in bind(). Several neighbours share a type, such as
   * timeTv1 and timeTv2, so a swap still compiles but wires the wrong view.
   */
  public ActivityEndTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView idTv,
      @NonNull ImageView image, @NonNull TextView nameTv, @NonNull RecyclerView taskStepRc,
      @NonNull TextView timeTv1, @NonNull TextView timeTv2, @NonNull TitleLayoutBinding titleBinding,
      @NonNull TwoTitleBinding titleRcBinding) {
    this.rootView = rootView;
    this.idTv = idTv;
    this.image = image;
    this.nameTv = nameTv;
    this.taskStepRc = taskStepRc;
    this.timeTv1 = timeTv1;
    this.timeTv2 = timeTv2;
    this.titleBinding = titleBinding;
    this.titleRcBinding = titleRcBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout given to the constructor, the same object the rootView field
    // exposes.
    return rootView;
  }

  @NonNull
  public static ActivityEndTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutInflater builds the root's layout
    // params from it, and adding is done separately below. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_end_task, parent, false);
    if (attachToParent) {
      // addView keeps the layout params that inflate derived from this same parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndTaskBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its name.
    int id;
    missingId: {
      id = R.id.id_tv;
      TextView idTv = rootView.findViewById(id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.image;
      // The target type drives the generic findViewById, so a view of another class under this id
      // throws ClassCastException here instead of yielding null.
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.task_step_rc;
      RecyclerView taskStepRc = rootView.findViewById(id);
      if (taskStepRc == null) {
        break missingId;
      }

      id = R.id.time_tv1;
      // time_tv1 is checked before time_tv2, so if both are missing the message names time_tv1.
      TextView timeTv1 = rootView.findViewById(id);
      if (timeTv1 == null) {
        break missingId;
      }

      id = R.id.time_tv2;
      TextView timeTv2 = rootView.findViewById(id);
      if (timeTv2 == null) {
        break missingId;
      }

      id = R.id.title;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // An exception thrown inside the nested bind is not caught here and propagates unchanged.
      TitleLayoutBinding titleBinding = TitleLayoutBinding.bind(titleView);

      // Looked up only after the title include has been bound, so a failure inside
      // TitleLayoutBinding.bind hides any problem with title_rc.
      id = R.id.title_rc;
      View titleRcView = rootView.findViewById(id);
      if (titleRcView == null) {
        break missingId;
      }
      TwoTitleBinding titleRcBinding = TwoTitleBinding.bind(titleRcView);

      // The layout root must be a LinearLayout, or this cast throws ClassCastException after every
      // lookup has already passed.
      return new ActivityEndTaskBinding((LinearLayout) rootView, idTv, image, nameTv, taskStepRc, timeTv1,
          timeTv2, titleBinding, titleRcBinding);
    }
    // id still holds the constant whose lookup failed, so the message names that view. A constant
    // unknown to these resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
