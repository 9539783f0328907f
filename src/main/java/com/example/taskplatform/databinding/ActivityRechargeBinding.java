/*
 * Binds R.layout.activity_recharge. inflate builds the tree unattached, optionally adds it to a
 * parent, and hands the root to bind. bind requires five ids in order and keeps a Button, an
 * EditText and the title bar as typed fields. A missing id stops bind with a NullPointerException
 * that names it.
 */
package com.example.taskplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;
import app.ui.binding.TitleLayoutBinding;

/**
 * Holds the pay button, the amount field and the title bar of R.layout.activity_recharge.
 */
public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * The layout root as a LinearLayout. bind's cast makes any other root type fail before
   * construction.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button openNow;

  @NonNull
  public final EditText rechargeAmountEt;

  /**
   * Built by TitleLayoutBinding.bind from the include under R.id.title.
   */
  @NonNull
  public final TitleLayoutBinding title;

  /**
   * Performs no checks. bind is where each argument is confirmed to exist.
   */
  public ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox alipayCb,
      @NonNull LinearLayout alipayLayout, @NonNull Button openNow,
      @NonNull EditText rechargeAmountEt, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.openNow = openNow;
    this.rechargeAmountEt = rechargeAmountEt;
    this.title = titleLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives layout params only. inflate then returns the root, and the root is attached
    // separately.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      // Adds the root with the params computed from parent. If bind throws next, the root remains
      // added.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires five views in the order below, and the first one missing is reported.
   */
  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // alipay_cb and alipay_layout must both be present, or bind throws before open_now is
      // checked.
      id = R.id.alipay_cb;
      CheckBox alipayCb = rootView.findViewById(id);
      if (alipayCb == null) {
        break missingId;
      }

      id = R.id.alipay_layout;
      LinearLayout alipayLayout = rootView.findViewById(id);
      if (alipayLayout == null) {
        break missingId;
      }

      id = R.id.open_now;
      Button openNow = rootView.findViewById(id);
      if (openNow == null) {
        break missingId;
      }

      // Typed as EditText by assignment. A view of another type under this id throws
      // ClassCastException rather than the missing-view message.
      id = R.id.recharge_amount_et;
      EditText rechargeAmountEt = rootView.findViewById(id);
      if (rechargeAmountEt == null) {
        break missingId;
      }

      // The title is looked up last, by R.id.title, and wrapped in a TitleLayoutBinding.
      id = R.id.title;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityRechargeBinding((LinearLayout) rootView, alipayCb, alipayLayout, openNow,
          rechargeAmountEt, binding_titleLayout);
    }
    // getResourceName gives the package:id/name form of the id set just before the break. For
    // example, it ends in id/recharge_amount_et when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither inflate nor bind declares it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
