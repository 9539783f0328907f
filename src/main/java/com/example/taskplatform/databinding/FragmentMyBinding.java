/*
 * Maps fragment_my onto typed fields: balance and earnings texts and their rows, a banner, two
 * RecyclerViews, a refresh layout, the user id, image and name, and the VIP row with its two
 * indicators. inflate builds the layout detached, optionally attaches it, and passes the root to
 * bind. bind checks sixteen ids in alphabetical order of their names and binds the my_setting
 * include through NextViewLayoutBinding. It then calls the constructor. The first absent id ends
 * the bind with a NullPointerException naming that id.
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
import app.ui.binding.NextViewLayoutBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Typed handles to the views of R.layout.fragment_my. vipTypeTv is an ImageView, not a TextView.
 * bind sets every field once, and none is ever null.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * This is the view bind received, and getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView availableBalanceTv;

  @NonNull
  public final TextView cumulativeEarnTv;

  /**
   * A LinearLayout found under my_available_balance, separate from the availableBalanceTv text
   * view.
   */
  @NonNull
  public final LinearLayout myAvailableBalance;

  /**
   * The field is banner, set from the constructor's myBanner; the layout id is my_banner.
   */
  @NonNull
  public final MZBannerView banner;

  @NonNull
  public final LinearLayout myCumulativeEarn;

  @NonNull
  public final RecyclerView myMenuRc;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView myToolRc;

  @NonNull
  public final TextView myUserId;

  @NonNull
  public final ImageView myUserImg;

  @NonNull
  public final TextView myUserName;

  /**
   * Here open_vip_layout is bound as a plain LinearLayout, while ActivityWithdrawalBinding binds
   * the same id as an include through OpenVipBinding.
   */
  @NonNull
  public final LinearLayout openVipLayout;

  @NonNull
  public final TextView vipTimeTv;

  @NonNull
  public final ImageView vipTypeTv;

  /**
   * Parameter order follows the lookup order in bind. myBanner and myRefreshLayout are stored
   * under the shorter field names banner and refreshLayout.
   */
  public FragmentMyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availableBalanceTv, @NonNull TextView cumulativeEarnTv,
      @NonNull LinearLayout myAvailableBalance, @NonNull MZBannerView myBanner,
      @NonNull LinearLayout myCumulativeEarn, @NonNull RecyclerView myMenuRc,
      @NonNull SmartRefreshLayout myRefreshLayout, @NonNull NextViewLayoutBinding mySetting,
      @NonNull LinearLayout myTitle, @NonNull RecyclerView myToolRc, @NonNull TextView myUserId,
      @NonNull ImageView myUserImg, @NonNull TextView myUserName,
      @NonNull LinearLayout openVipLayout, @NonNull TextView vipTimeTv,
      @NonNull ImageView vipTypeTv) {
    this.rootView = rootView;
    this.availableBalanceTv = availableBalanceTv;
    this.cumulativeEarnTv = cumulativeEarnTv;
    this.myAvailableBalance = myAvailableBalance;
    this.banner = myBanner;
    this.myCumulativeEarn = myCumulativeEarn;
    this.myMenuRc = myMenuRc;
    this.refreshLayout = myRefreshLayout;
    this.myToolRc = myToolRc;
    this.myUserId = myUserId;
    this.myUserImg = myUserImg;
    this.myUserName = myUserName;
    this.openVipLayout = openVipLayout;
    this.vipTimeTv = vipTimeTv;
    this.vipTypeTv = vipTypeTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout's own root rather than the parent.
    // Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed bind leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.available_balance_tv;
      TextView availableBalanceTv = rootView.findViewById(id);
      if (availableBalanceTv == null) {
        break missingId;
      }

      id = R.id.cumulative_earn_tv;
      TextView cumulativeEarnTv = rootView.findViewById(id);
      if (cumulativeEarnTv == null) {
        break missingId;
      }

      id = R.id.my_available_balance;
      LinearLayout myAvailableBalance = rootView.findViewById(id);
      if (myAvailableBalance == null) {
        break missingId;
      }

      id = R.id.my_banner;
      // The type is inferred from the variable, so a view of another class under my_banner throws
      // ClassCastException, not the missing-view exception.
      MZBannerView myBanner = rootView.findViewById(id);
      if (myBanner == null) {
        break missingId;
      }

      id = R.id.my_cumulative_earn;
      LinearLayout myCumulativeEarn = rootView.findViewById(id);
      if (myCumulativeEarn == null) {
        break missingId;
      }

      id = R.id.my_menu_rc;
      // my_menu_rc and my_tool_rc are both RecyclerViews. Swapping their ids in the layout would
      // still bind, but each field would hold the other list.
      RecyclerView myMenuRc = rootView.findViewById(id);
      if (myMenuRc == null) {
        break missingId;
      }

      id = R.id.my_refresh_layout;
      SmartRefreshLayout myRefreshLayout = rootView.findViewById(id);
      if (myRefreshLayout == null) {
        break missingId;
      }

      id = R.id.my_setting;
      // Kept as a plain View because NextViewLayoutBinding.bind takes the include's root and does
      // its own lookups.
      View mySetting = rootView.findViewById(id);
      if (mySetting == null) {
        break missingId;
      }
      // The include found under my_setting is wrapped in a NextViewLayoutBinding before my_title
      // is checked.
      NextViewLayoutBinding binding_mySetting = NextViewLayoutBinding.bind(mySetting);

      // my_title must be present for the bind to succeed.
      id = R.id.my_title;
      LinearLayout myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.my_tool_rc;
      RecyclerView myToolRc = rootView.findViewById(id);
      if (myToolRc == null) {
        break missingId;
      }

      id = R.id.my_user_id;
      TextView myUserId = rootView.findViewById(id);
      if (myUserId == null) {
        break missingId;
      }

      id = R.id.my_user_img;
      // my_user_img and vip_type_tv are both ImageViews, and each is matched only by its id.
      ImageView myUserImg = rootView.findViewById(id);
      if (myUserImg == null) {
        break missingId;
      }

      id = R.id.my_user_name;
      TextView myUserName = rootView.findViewById(id);
      if (myUserName == null) {
        break missingId;
      }

      id = R.id.open_vip_layout;
      // The view must be a LinearLayout here, so turning open_vip_layout into an include with a
      // different root class would fail this assignment.
      LinearLayout openVipLayout = rootView.findViewById(id);
      if (openVipLayout == null) {
        break missingId;
      }

      id = R.id.vip_time_tv;
      // vip_time_tv and vip_type_tv are the last two lookups. If one of them and an earlier id are
      // both missing, the earlier id is the one named.
      TextView vipTimeTv = rootView.findViewById(id);
      if (vipTimeTv == null) {
        break missingId;
      }

      id = R.id.vip_type_tv;
      // vip_type_tv must be an ImageView in the layout, to match the assigned type.
      ImageView vipTypeTv = rootView.findViewById(id);
      if (vipTypeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentMyBinding((LinearLayout) rootView, availableBalanceTv, cumulativeEarnTv,
          myAvailableBalance, myBanner, myCumulativeEarn, myMenuRc, myRefreshLayout,
          binding_mySetting, myTitle, myToolRc, myUserId, myUserImg, myUserName, openVipLayout,
          vipTimeTv, vipTypeTv);
    }
    // id still holds the id that was not found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException, so callers must catch that type to handle a layout that
    // lacks one of these sixteen views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
