/*
 * Binds activity_novice_benefits into final handles for its TextViews, four Buttons under
 * expired_tv ids and the included title, on a LinearLayout root. Both inflate overloads end in
 * bind, which checks seventeen ids in a fixed order and wraps the title include in
 * TitleLayoutBinding. It then either builds the binding or throws NullPointerException naming the
 * first missing id.
 */
package com.example.taskplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;
import app.ui.binding.TitleLayoutBinding;

/**
 * Typed handles to the views of R.layout.activity_novice_benefits. The expiredTv1 to expiredTv4
 * fields are Buttons, not TextViews. bind sets every field once, and none is ever null.
 */
public final class ActivityNoviceBenefitsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * From any_task_num_tv, the first id bind checks.
   */
  @NonNull
  public final TextView anyTaskNumTv;

  @NonNull
  public final TextView anyTaskPriceTv;

  @NonNull
  public final TextView appointTaskPriceTv;

  @NonNull
  public final TextView eventCountdownTv;

  /**
   * expiredNum is a TextView from expired_num, unlike the four expiredTv Buttons that follow it in
   * bind.
   */
  @NonNull
  public final TextView expiredNum;

  @NonNull
  public final Button expiredTv1;

  @NonNull
  public final Button expiredTv2;

  @NonNull
  public final Button expiredTv3;

  @NonNull
  public final Button expiredTv4;

  @NonNull
  public final TextView guidePriceTv;

  @NonNull
  public final TextView newcomerTv;

  @NonNull
  public final TextView sharePriceTv;

  /**
   * A binding built by TitleLayoutBinding.bind from the view with id title, not the view itself.
   */
  @NonNull
  public final TitleLayoutBinding title;

  /**
   * Argument order must match the call in bind. Long runs share the TextView, Button and
   * LinearLayout types, so a swap compiles but wires the wrong view.
   */
  public ActivityNoviceBenefitsBinding(@NonNull LinearLayout rootView, @NonNull TextView anyTaskNumTv,
      @NonNull TextView anyTaskPriceTv, @NonNull TextView appointTaskPriceTv,
      @NonNull TextView eventCountdownTv, @NonNull TextView expiredNum, @NonNull Button expiredTv1,
      @NonNull Button expiredTv2, @NonNull Button expiredTv3, @NonNull Button expiredTv4,
      @NonNull TextView guidePriceTv, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull LinearLayout layout4,
      @NonNull TextView newcomerTv, @NonNull TextView sharePriceTv,
      @NonNull TitleLayoutBinding title) {
    this.rootView = rootView;
    this.anyTaskNumTv = anyTaskNumTv;
    this.anyTaskPriceTv = anyTaskPriceTv;
    this.appointTaskPriceTv = appointTaskPriceTv;
    this.eventCountdownTv = eventCountdownTv;
    this.expiredNum = expiredNum;
    this.expiredTv1 = expiredTv1;
    this.expiredTv2 = expiredTv2;
    this.expiredTv3 = expiredTv3;
    this.expiredTv4 = expiredTv4;
    this.guidePriceTv = guidePriceTv;
    this.newcomerTv = newcomerTv;
    this.sharePriceTv = sharePriceTv;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoviceBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no container layout params, and attachToParent false keeps that null
    // parent away from addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoviceBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout's own root rather than the parent.
    // Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_novice_benefits, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      // addView keeps the layout params that inflate derived from this parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoviceBenefitsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.any_task_num_tv;
      // The target type makes findViewById cast the result, so a view of another class under any
      // of these ids throws ClassCastException rather than breaking out.
      TextView anyTaskNumTv = rootView.findViewById(id);
      if (anyTaskNumTv == null) {
        break missingId;
      }

      id = R.id.any_task_price_tv;
      TextView anyTaskPriceTv = rootView.findViewById(id);
      if (anyTaskPriceTv == null) {
        break missingId;
      }

      id = R.id.appoint_task_price_tv;
      TextView appointTaskPriceTv = rootView.findViewById(id);
      if (appointTaskPriceTv == null) {
        break missingId;
      }

      id = R.id.event_countdown_tv;
      TextView eventCountdownTv = rootView.findViewById(id);
      if (eventCountdownTv == null) {
        break missingId;
      }

      id = R.id.expired_num;
      TextView expiredNum = rootView.findViewById(id);
      if (expiredNum == null) {
        break missingId;
      }

      // expired_tv1 to expired_tv4 must be Buttons in the layout, to match the assigned type.
      id = R.id.expired_tv1;
      Button expiredTv1 = rootView.findViewById(id);
      if (expiredTv1 == null) {
        break missingId;
      }

      id = R.id.expired_tv2;
      Button expiredTv2 = rootView.findViewById(id);
      if (expiredTv2 == null) {
        break missingId;
      }

      // For example, if only expired_tv3 is missing, the seven lookups before it pass and id is
      // set to R.id.expired_tv3. The break then skips everything after, and the message names
      // expired_tv3.
      id = R.id.expired_tv3;
      Button expiredTv3 = rootView.findViewById(id);
      if (expiredTv3 == null) {
        break missingId;
      }

      id = R.id.expired_tv4;
      Button expiredTv4 = rootView.findViewById(id);
      if (expiredTv4 == null) {
        break missingId;
      }

      // guide_price_tv is a TextView even though it follows the expired Buttons, so its assignment
      // casts to TextView.
      id = R.id.guide_price_tv;
      TextView guidePriceTv = rootView.findViewById(id);
      if (guidePriceTv == null) {
        break missingId;
      }

      // layout1 to layout4 are each required, checked in numeric order after guide_price_tv.
      id = R.id.layout1;
      // Typed LinearLayout, so layout1 must be a LinearLayout or subclass in the layout, or this
      // assignment throws ClassCastException.
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.newcomer_tv;
      // newcomer_tv is checked only after all four layouts exist, so a missing layout hides a
      // missing newcomer_tv.
      TextView newcomerTv = rootView.findViewById(id);
      if (newcomerTv == null) {
        break missingId;
      }

      id = R.id.share_price_tv;
      // share_price_tv is the last TextView lookup; only the title include follows it.
      TextView sharePriceTv = rootView.findViewById(id);
      if (sharePriceTv == null) {
        break missingId;
      }

      id = R.id.title;
      // Kept as a plain View because only TitleLayoutBinding.bind inspects it. An exception from
      // that bind propagates unchanged.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // This include is wrapped in a TitleLayoutBinding, so the included view must satisfy that
      // binding.
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityNoviceBenefitsBinding((LinearLayout) rootView, anyTaskNumTv, anyTaskPriceTv,
          appointTaskPriceTv, eventCountdownTv, expiredNum, expiredTv1, expiredTv2, expiredTv3,
          expiredTv4, guidePriceTv, layout1, layout2, layout3, layout4, newcomerTv, sharePriceTv,
          binding_title);
    }
    // id still holds the id that was not found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException whose message carries the full resource name, never a
    // null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
