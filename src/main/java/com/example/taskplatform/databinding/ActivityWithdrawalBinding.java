/*
 * Binds activity_withdrawal to typed fields for the alipay and wechat check boxes and rows, the
 * amount input, several text views, the open_now button and two included layouts. inflate always
 * inflates unattached, adds the root to the parent only when asked, then calls bind. bind walks
 * the ids in a fixed order. For each include, it turns the found view into its own binding before
 * moving on. The first null lookup jumps out of the labelled block and is reported by resource
 * name; otherwise every found view goes to the constructor.
 */
package com.example.taskplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;
import app.ui.binding.OpenVipBinding;
import app.ui.binding.TitleLayoutBinding;

/**
 * Binds activity_withdrawal, which has two included layouts: the title and the open-VIP block. The
 * root must be a LinearLayout.
 */
public final class ActivityWithdrawalBinding implements ViewBinding {
  /**
   * This is the root given to bind, and getRoot returns it; it must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox alipayCb;

  @NonNull
  public final LinearLayout alipayLayout;

  @NonNull
  public final TextView contentCashOutTime;

  @NonNull
  public final TextView numberWithdrawals;

  @NonNull
  public final Button openNow;

  /**
   * Holds a nested binding for the include found under open_vip_layout, not the include's view
   * itself.
   */
  @NonNull
  public final OpenVipBinding openVipLayout;

  /**
   * The amount entry field; this binding only holds it and never reads or checks its text.
   */
  @NonNull
  public final EditText rechargeAmountEt;

  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final CheckBox wechatCb;

  /**
   * wechatLayout is required by bind but not stored, while alipayLayout is stored. A layout
   * missing wechat_layout fails even though nothing here exposes it.
   */
  public ActivityWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull CheckBox alipayCb,
      @NonNull LinearLayout alipayLayout, @NonNull TextView contentCashOutTime,
      @NonNull TextView numberWithdrawals, @NonNull Button openNow,
      @NonNull OpenVipBinding openVipLayout, @NonNull EditText rechargeAmountEt,
      @NonNull TitleLayoutBinding title, @NonNull TextView tv2, @NonNull CheckBox wechatCb,
      @NonNull LinearLayout wechatLayout) {
    this.rootView = rootView;
    this.alipayCb = alipayCb;
    this.alipayLayout = alipayLayout;
    this.contentCashOutTime = contentCashOutTime;
    this.numberWithdrawals = numberWithdrawals;
    this.openNow = openNow;
    this.openVipLayout = openVipLayout;
    this.rechargeAmountEt = rechargeAmountEt;
    this.title = title;
    this.tv2 = tv2;
    this.wechatCb = wechatCb;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params that suit the parent without
    // attaching it. Attaching follows only on request.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.alipay_cb;
      // Each cast must match the layout's widget class. For example, a view under alipay_cb that
      // is not a CheckBox throws ClassCastException instead of the missing-view error.
      CheckBox alipayCb = (CheckBox) rootView.findViewById(id);
      if (alipayCb == null) {
        break missingId;
      }

      id = R.id.alipay_layout;
      // The check box and its row are two separate ids, and each one is required on its own.
      LinearLayout alipayLayout = (LinearLayout) rootView.findViewById(id);
      if (alipayLayout == null) {
        break missingId;
      }

      id = R.id.content_cash_out_time;
      TextView contentCashOutTime = (TextView) rootView.findViewById(id);
      if (contentCashOutTime == null) {
        break missingId;
      }

      id = R.id.number_withdrawals;
      TextView numberWithdrawals = (TextView) rootView.findViewById(id);
      if (numberWithdrawals == null) {
        break missingId;
      }

      id = R.id.open_now;
      // open_now must be a Button or a subclass of it for this cast to succeed.
      Button openNow = (Button) rootView.findViewById(id);
      if (openNow == null) {
        break missingId;
      }

      id = R.id.open_vip_layout;
      // This is looked up as a plain View because it is an included layout. OpenVipBinding.bind
      // casts it to LinearLayout and requires now_poen_but and slogan_tv inside it.
      View openVipLayout = rootView.findViewById(id);
      if (openVipLayout == null) {
        break missingId;
      }
      // This runs before the later lookups. If now_poen_but or slogan_tv is missing, that id is
      // reported even when recharge_amount_et, title, tv_2 or the wechat views are also absent.
      OpenVipBinding binding_openVipLayout = OpenVipBinding.bind(openVipLayout);

      id = R.id.recharge_amount_et;
      EditText rechargeAmountEt = (EditText) rootView.findViewById(id);
      if (rechargeAmountEt == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title is bound only after recharge_amount_et is found, so a missing recharge_amount_et
      // is reported ahead of any failure inside the title include.
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      // The layout id is tv_2, while the field is named tv2. Renaming either one alone does not
      // keep them linked.
      id = R.id.tv_2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.wechat_cb;
      // wechat_cb and wechat_layout are checked last. With alipay_cb and wechat_cb both absent,
      // the message names alipay_cb.
      CheckBox wechatCb = (CheckBox) rootView.findViewById(id);
      if (wechatCb == null) {
        break missingId;
      }

      id = R.id.wechat_layout;
      LinearLayout wechatLayout = (LinearLayout) rootView.findViewById(id);
      if (wechatLayout == null) {
        break missingId;
      }

      // Reached only when all eleven ids have been found and both includes are bound; the
      // LinearLayout cast on rootView is the final check.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, alipayCb, alipayLayout,
          contentCashOutTime, numberWithdrawals, openNow, binding_openVipLayout, rechargeAmountEt,
          binding_title, tv2, wechatCb, wechatLayout);
    }
    // Only the first missing id in lookup order is reported, by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The error type is NullPointerException, so a caller handling a layout with a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
