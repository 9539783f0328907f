/*
 * Binds activity_my_vip into final handles for its twelve month and year views, the user and vip
 * status texts, a benefits RecyclerView and the included title. The constructor and rootView are
 * private, so instances come only from bind, reached directly or through either inflate overload,
 * and the root only through getRoot. bind looks up every required view in a fixed order and wraps
 * the title include in TitleLayoutBinding. It then either builds the binding or throws
 * NullPointerException naming the first id it could not find. The fields keep the views found at
 * bind time, so a view later swapped into the tree is not picked up.
 */
package com.example.taskplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;
import app.ui.binding.TitleLayoutBinding;

/**
 * Binds activity_my_vip, whose root must be a LinearLayout. Month and year, vip and svip each have
 * a _but, _price and _tv view, twelve in all, and all are required.
 */
public final class ActivityMyVipBinding implements ViewBinding {
  /**
   * Private, unlike the other fields, so outside code reaches the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from the ids: _but ids feed Button fields ending in Button, and _tv ids
   * feed fields ending in Text, as with month_svip_but and month_svip_tv here and below.
   */
  @NonNull
  public final Button monthSvipButton;

  @NonNull
  public final TextView monthSvipPrice;

  @NonNull
  public final TextView monthSvipText;

  @NonNull
  public final Button monthVipButton;

  @NonNull
  public final TextView monthVipPrice;

  @NonNull
  public final TextView monthVipText;

  /**
   * A binding built by TitleLayoutBinding.bind from the view with id title, not the view itself.
   */
  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final TextView userId;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * Comes from vip_benefits_rc; bind gives it no adapter.
   */
  @NonNull
  public final RecyclerView vipBenefits;

  /**
   * vipTime and vipType come from vip_time_tv and vip_type_tv and share the TextView type, so only
   * the id keeps them apart.
   */
  @NonNull
  public final TextView vipTime;

  @NonNull
  public final TextView vipType;

  @NonNull
  public final Button yearSvipButton;

  @NonNull
  public final TextView yearSvipPrice;

  @NonNull
  public final TextView yearSvipText;

  @NonNull
  public final Button yearVipButton;

  @NonNull
  public final TextView yearVipPrice;

  @NonNull
  public final TextView yearVipText;

  /**
   * Takes every looked-up view in bind's order. Adding a view means changing the lookup, the call
   * and this signature together.
   */
  private ActivityMyVipBinding(@NonNull LinearLayout rootView, @NonNull Button monthSvipButton,
      @NonNull TextView monthSvipPrice, @NonNull TextView monthSvipText,
      @NonNull Button monthVipButton, @NonNull TextView monthVipPrice,
      @NonNull TextView monthVipText, @NonNull LinearLayout myTitle,
      @NonNull TitleLayoutBinding title, @NonNull TextView userId, @NonNull ImageView userImage,
      @NonNull TextView userName, @NonNull RecyclerView vipBenefits, @NonNull TextView vipTime,
      @NonNull TextView vipType, @NonNull Button yearSvipButton, @NonNull TextView yearSvipPrice,
      @NonNull TextView yearSvipText, @NonNull Button yearVipButton, @NonNull TextView yearVipPrice,
      @NonNull TextView yearVipText) {
    // The constructor is private, so it runs only from bind, after every lookup has passed.
    this.rootView = rootView;
    this.monthSvipButton = monthSvipButton;
    this.monthSvipPrice = monthSvipPrice;
    this.monthSvipText = monthSvipText;
    this.monthVipButton = monthVipButton;
    this.monthVipPrice = monthVipPrice;
    this.monthVipText = monthVipText;
    this.title = title;
    this.userId = userId;
    this.userImage = userImage;
    this.userName = userName;
    this.vipBenefits = vipBenefits;
    this.vipTime = vipTime;
    this.vipType = vipType;
    this.yearSvipButton = yearSvipButton;
    this.yearSvipPrice = yearSvipPrice;
    this.yearSvipText = yearSvipText;
    this.yearVipButton = yearVipButton;
    this.yearVipPrice = yearVipPrice;
    this.yearVipText = yearVipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the private root, the same LinearLayout that bind cast.
    return rootView;
  }

  @NonNull
  public static ActivityMyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params, and attachToParent false means addView is never
    // reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params. With attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.activity_my_vip, parent, false);
    if (attachToParent) {
      // addView keeps the layout params that inflate derived from this parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVipBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Lookups run in alphabetical order of id. The first missing one ends the block, and only that
    // id is named in the exception.
    missingId: {
      // Assigning to Button casts the found view, so month_svip_but must be a Button or subclass,
      // or ClassCastException is thrown here instead of a break.
      id = R.id.month_svip_but;
      Button monthSvipButton = rootView.findViewById(id);
      if (monthSvipButton == null) {
        break missingId;
      }

      id = R.id.month_svip_price;
      TextView monthSvipPrice = rootView.findViewById(id);
      if (monthSvipPrice == null) {
        break missingId;
      }

      // The _tv views are TextViews like the _price views beside them, so swapping those two ids
      // in bind still compiles.
      id = R.id.month_svip_tv;
      TextView monthSvipText = rootView.findViewById(id);
      if (monthSvipText == null) {
        break missingId;
      }

      // month_vip_but follows all three month_svip views, so svip problems are reported before vip
      // ones.
      id = R.id.month_vip_but;
      Button monthVipButton = rootView.findViewById(id);
      if (monthVipButton == null) {
        break missingId;
      }

      id = R.id.month_vip_price;
      TextView monthVipPrice = rootView.findViewById(id);
      if (monthVipPrice == null) {
        break missingId;
      }

      id = R.id.month_vip_tv;
      TextView monthVipText = rootView.findViewById(id);
      if (monthVipText == null) {
        break missingId;
      }

      id = R.id.my_title;
      // my_title is required too, so bind throws if it is absent.
      LinearLayout myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.title;
      // Handed to TitleLayoutBinding.bind as a plain View. An exception from that call propagates
      // unchanged and skips every later lookup.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      id = R.id.user_id;
      // user_id is a TextView, unlike user_img just after it, which must be an ImageView.
      TextView userId = rootView.findViewById(id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_img;
      // The id here is user_img, while InProcessingItemBinding uses user_image, so the two layouts
      // do not share this id.
      ImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      // Likewise, this uses user_name where InProcessingItemBinding uses user_name_tv.
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vip_benefits_rc;
      // Only the RecyclerView's existence is checked, not its contents or adapter.
      RecyclerView vipBenefits = rootView.findViewById(id);
      if (vipBenefits == null) {
        break missingId;
      }

      // vip_time_tv is checked before vip_type_tv, so when both are missing the message names
      // vip_time_tv.
      id = R.id.vip_time_tv;
      TextView vipTime = rootView.findViewById(id);
      if (vipTime == null) {
        break missingId;
      }

      id = R.id.vip_type_tv;
      TextView vipType = rootView.findViewById(id);
      if (vipType == null) {
        break missingId;
      }

      // The year block mirrors the month block: svip before vip, and but, price, tv within each.
      id = R.id.year_svip_but;
      Button yearSvipButton = rootView.findViewById(id);
      if (yearSvipButton == null) {
        break missingId;
      }

      id = R.id.year_svip_price;
      TextView yearSvipPrice = rootView.findViewById(id);
      if (yearSvipPrice == null) {
        break missingId;
      }

      id = R.id.year_svip_tv;
      TextView yearSvipText = rootView.findViewById(id);
      if (yearSvipText == null) {
        break missingId;
      }

      id = R.id.year_vip_but;
      Button yearVipButton = rootView.findViewById(id);
      if (yearVipButton == null) {
        break missingId;
      }

      id = R.id.year_vip_price;
      TextView yearVipPrice = rootView.findViewById(id);
      if (yearVipPrice == null) {
        break missingId;
      }

      // Last lookup. For example, if only year_vip_tv is missing, every earlier lookup succeeds,
      // id ends as R.id.year_vip_tv, and the message names it.
      id = R.id.year_vip_tv;
      TextView yearVipText = rootView.findViewById(id);
      if (yearVipText == null) {
        break missingId;
      }

      // Arguments follow constructor order. Many share the TextView type, so a swap still compiles
      // but binds the wrong view to a field.
      return new ActivityMyVipBinding((LinearLayout) rootView, monthSvipButton, monthSvipPrice,
          monthSvipText, monthVipButton, monthVipPrice, monthVipText, myTitle, binding_title,
          userId, userImage, userName, vipBenefits, vipTime, vipType, yearSvipButton,
          yearSvipPrice, yearSvipText, yearVipButton, yearVipPrice, yearVipText);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the id
    // exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
