/*
 * Binds R.layout.activity_purchase_refresh into typed fields: two Buttons, an EditText, a
 * LinearLayout, a RecyclerView, three TextViews and the included title bar. inflate creates the
 * tree unattached, optionally adds it to the given parent, and hands the root to bind. bind checks
 * nine ids in a fixed order and wraps the title include as soon as it is found. It then either
 * returns the filled holder or throws NullPointerException with the missing id's resource name.
 */
package com.example.taskplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;
import app.ui.binding.TitleLayoutBinding;

/**
 * Holds the views of R.layout.activity_purchase_refresh, including a nested TitleLayoutBinding for
 * the title bar.
 */
public final class ActivityPurchaseRefreshBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout before storing it, so this is the layout root itself,
   * not a child.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set from the constructor parameter buyButton. The field name follows the layout id buy_but.
   */
  @NonNull
  public final Button buyBut;

  @NonNull
  public final Button numberPurchasesBut;

  @NonNull
  public final EditText numberPurchasesEt;

  @NonNull
  public final LinearLayout numberPurchasesLayout;

  /**
   * This class sets no adapter or layout manager on the RecyclerView. That is left to whoever
   * holds the binding.
   */
  @NonNull
  public final RecyclerView purchaseRefreshRc;

  @NonNull
  public final TextView refreshFreeTv;

  @NonNull
  public final TextView refreshPayTv;

  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final TextView totalTv;

  /**
   * Stores references without checks. Views from another layout would not fail here, because only
   * bind validates the ids.
   */
  public ActivityPurchaseRefreshBinding(@NonNull LinearLayout rootView, @NonNull Button buyButton,
      @NonNull Button numberPurchasesButton, @NonNull EditText numberPurchasesEt,
      @NonNull LinearLayout numberPurchasesLayout, @NonNull RecyclerView purchaseRefreshRc,
      @NonNull TextView refreshFreeTv, @NonNull TextView refreshPayTv,
      @NonNull TitleLayoutBinding titleLayout, @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.buyBut = buyButton;
    this.numberPurchasesBut = numberPurchasesButton;
    this.numberPurchasesEt = numberPurchasesEt;
    this.numberPurchasesLayout = numberPurchasesLayout;
    this.purchaseRefreshRc = purchaseRefreshRc;
    this.refreshFreeTv = refreshFreeTv;
    this.refreshPayTv = refreshPayTv;
    this.title = titleLayout;
    this.totalTv = totalTv;
  }

  /**
   * Returns the LinearLayout root passed to the constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent layout params applied to the root.
   */
  @NonNull
  public static ActivityPurchaseRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below so that inflate returns the
    // root, not the parent.
    View root = inflater.inflate(R.layout.activity_purchase_refresh, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      // Adds the root as parent's last child. If bind then throws, the root stays attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing child in the order below. Views after it are never looked up.
   */
  @NonNull
  public static ActivityPurchaseRefreshBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // The buy button lives under R.id.buy_but and the count button under
      // R.id.number_purchases_but.
      id = R.id.buy_but;
      Button buyButton = rootView.findViewById(id);
      if (buyButton == null) {
        break missingId;
      }

      // If buy_but and number_purchases_et are both absent, only buy_but is reported, because the
      // first break ends the block.
      id = R.id.number_purchases_but;
      Button numberPurchasesButton = rootView.findViewById(id);
      if (numberPurchasesButton == null) {
        break missingId;
      }

      id = R.id.number_purchases_et;
      EditText numberPurchasesEt = rootView.findViewById(id);
      if (numberPurchasesEt == null) {
        break missingId;
      }

      id = R.id.number_purchases_layout;
      LinearLayout numberPurchasesLayout = rootView.findViewById(id);
      if (numberPurchasesLayout == null) {
        break missingId;
      }

      id = R.id.purchase_refresh_rc;
      // The assignment casts to RecyclerView. A view of another type under this id throws
      // ClassCastException instead of reaching the missing-view message.
      RecyclerView purchaseRefreshRc = rootView.findViewById(id);
      if (purchaseRefreshRc == null) {
        break missingId;
      }

      id = R.id.refresh_free_tv;
      TextView refreshFreeTv = rootView.findViewById(id);
      if (refreshFreeTv == null) {
        break missingId;
      }

      id = R.id.refresh_pay_tv;
      TextView refreshPayTv = rootView.findViewById(id);
      if (refreshPayTv == null) {
        break missingId;
      }

      // The title is looked up by R.id.title and wrapped in its own binding before
      // total_tv is checked.
      id = R.id.title;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.total_tv;
      // total_tv is the last lookup. A missing total_tv is reported only when the eight ids before
      // it were all found.
      TextView totalTv = rootView.findViewById(id);
      if (totalTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or ClassCastException is thrown here.
      return new ActivityPurchaseRefreshBinding((LinearLayout) rootView, buyButton, numberPurchasesButton,
          numberPurchasesEt, numberPurchasesLayout, purchaseRefreshRc, refreshFreeTv, refreshPayTv,
          binding_titleLayout, totalTv);
    }
    // Gives a name such as package:id/total_tv, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it passes through inflate to the caller without any
    // declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
