/*
 * Gives typed access to the views of R.layout.activity_post_payment: three CheckBoxes, several row
 * LinearLayouts and TextViews, a Button and the included title bar. inflate creates the tree
 * without attaching it, optionally adds it to the parent, and passes the root to bind. bind looks
 * up eleven ids in a fixed order. It either builds the holder or throws NullPointerException
 * naming the first absent id, so no stored field is null.
 */
package com.example.taskplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;
import app.ui.binding.TitleLayoutBinding;

/**
 * Holds the views of R.layout.activity_post_payment. The constructor sets every field once and
 * bind is the usual way to build it.
 */
public final class ActivityPostPaymentBinding implements ViewBinding {
  /**
   * Declared as LinearLayout because bind casts the root to it. Any other root type fails in bind,
   * not here.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The three CheckBoxes are independent views. Nothing in this class links their checked states.
   */
  @NonNull
  public final CheckBox alipayCb;

  @NonNull
  public final CheckBox balanceCb;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final Button openNow;

  @NonNull
  public final TextView taskOrderNumber;

  @NonNull
  public final TextView taskPriceTotal;

  /**
   * Nested binding built from the include under R.id.title. Its children are reached through it.
   */
  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final CheckBox wechatCb;

  @NonNull
  public final LinearLayout wechatLayout;

  /**
   * Performs no lookups or checks. Only bind confirms that each argument was found under the
   * matching id.
   */
  public ActivityPostPaymentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox alipayCb,
      @NonNull LinearLayout alipayLayout, @NonNull CheckBox balanceCb,
      @NonNull LinearLayout balanceLayout, @NonNull TextView balanceTv, @NonNull Button openNow,
      @NonNull TextView taskOrderNumber, @NonNull TextView taskPriceTotal,
      @NonNull TitleLayoutBinding titleLayout, @NonNull CheckBox wechatCb,
      @NonNull LinearLayout wechatLayout) {
    this.rootView = rootView;
    this.alipayCb = alipayCb;
    this.balanceCb = balanceCb;
    this.balanceLayout = balanceLayout;
    this.balanceTv = balanceTv;
    this.openNow = openNow;
    this.taskOrderNumber = taskOrderNumber;
    this.taskPriceTotal = taskPriceTotal;
    // The parameter name differs from the field name. The value is the TitleLayoutBinding that
    // bind created from R.id.title.
    this.title = titleLayout;
    this.wechatCb = wechatCb;
    this.wechatLayout = wechatLayout;
  }

  /**
   * Returns the same LinearLayout that bind received as its root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityPostPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done
    // separately so that inflate returns the root, not the parent, and bind sees the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_post_payment, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      // Added as parent's last child, with the layout params that inflation generated from parent.
      parent.addView(root);
    }
    // bind runs on the root in both cases. So a missing id throws even after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child in the order written. The first one that is absent ends the
   * search and is the one reported.
   */
  @NonNull
  public static ActivityPostPaymentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Only a break leaves this block toward the throw below; a full match returns from inside it.
    missingId: {
      // alipay_cb is checked first. If it is absent, the message names it even when later ids are
      // also missing.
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

      id = R.id.balance_cb;
      CheckBox balanceCb = rootView.findViewById(id);
      if (balanceCb == null) {
        break missingId;
      }

      id = R.id.balance_layout;
      LinearLayout balanceLayout = rootView.findViewById(id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.balance_tv;
      TextView balanceTv = rootView.findViewById(id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.open_now;
      Button openNow = rootView.findViewById(id);
      if (openNow == null) {
        break missingId;
      }

      // For example, a layout that lacks both task_order_number and wechat_cb fails here, and the
      // message names task_order_number.
      id = R.id.task_order_number;
      TextView taskOrderNumber = rootView.findViewById(id);
      if (taskOrderNumber == null) {
        break missingId;
      }

      id = R.id.task_price_total;
      TextView taskPriceTotal = rootView.findViewById(id);
      if (taskPriceTotal == null) {
        break missingId;
      }

      // The found title view is wrapped in its own TitleLayoutBinding.
      id = R.id.title;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // This nested bind runs before wechat_cb is looked up. If it fails, that failure comes out
      // ahead of any later missing id.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.wechat_cb;
      CheckBox wechatCb = rootView.findViewById(id);
      if (wechatCb == null) {
        break missingId;
      }

      id = R.id.wechat_layout;
      // wechat_layout is the last lookup. Reaching the return below means all eleven ids were
      // found.
      LinearLayout wechatLayout = rootView.findViewById(id);
      if (wechatLayout == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout. Any other type throws ClassCastException here,
      // after every lookup has already passed.
      return new ActivityPostPaymentBinding((LinearLayout) rootView, alipayCb, alipayLayout, balanceCb,
          balanceLayout, balanceTv, openNow, taskOrderNumber, taskPriceTotal, binding_titleLayout,
          wechatCb, wechatLayout);
    }
    // Turns the numeric id into a name of the form package:id/open_now, so the message names the
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind declare nothing, and it reaches the code
    // that asked for the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
