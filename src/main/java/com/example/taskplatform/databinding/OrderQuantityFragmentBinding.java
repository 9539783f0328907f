/*
 * Wraps order_quantity_fragment and gives typed access to thirteen child views: three amount
 * texts, three images, three name texts, three more texts and a RecyclerView. Both inflate
 * overloads end in bind. bind looks up every id in one fixed order, casts each result to its field
 * type, and builds the binding only when none is missing. A missing view stops the lookups and is
 * reported by its resource name, so a partly bound object is never returned.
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

/**
 * Binds order_quantity_fragment: three numbered groups of name, amount and image views, plus tv1
 * to tv3 and rc. The root must be a LinearLayout.
 */
public final class OrderQuantityFragmentBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns it typed as View.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each numbered trio comes from ids ending in the same digit. For example, amount_tv2, image2
   * and name_tv2 fill amountTv2, image2 and nameTv2.
   */
  @NonNull
  public final TextView amountTv1;

  @NonNull
  public final TextView amountTv2;

  @NonNull
  public final TextView amountTv3;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView nameTv1;

  @NonNull
  public final TextView nameTv2;

  @NonNull
  public final TextView nameTv3;

  @NonNull
  public final RecyclerView rc;

  /**
   * tv1 to tv3 come from ids tv1 to tv3 and are bound separately from the numbered trios above.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Arguments are positional and many share a type. Swapping two TextViews still compiles but
   * stores the wrong view in each field.
   */
  public OrderQuantityFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv1,
      @NonNull TextView amountTv2, @NonNull TextView amountTv3, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull TextView nameTv1,
      @NonNull TextView nameTv2, @NonNull TextView nameTv3, @NonNull RecyclerView rc,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.amountTv1 = amountTv1;
    this.amountTv2 = amountTv2;
    this.amountTv3 = amountTv3;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.nameTv1 = nameTv1;
    this.nameTv2 = nameTv2;
    this.nameTv3 = nameTv3;
    this.rc = rc;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderQuantityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderQuantityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params that suit the parent without
    // attaching it. Attaching follows only on request.
    View root = inflater.inflate(R.layout.order_quantity_fragment, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderQuantityFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // All thirteen lookups must succeed. The first absent id in this order is the one named. For
    // example, a layout lacking both image2 and rc reports image2.
    missingId: {
      id = R.id.amount_tv1;
      // If the view under amount_tv1 exists but is not a TextView, this line throws
      // ClassCastException rather than the missing-view exception below.
      TextView amountTv1 = (TextView) rootView.findViewById(id);
      if (amountTv1 == null) {
        break missingId;
      }

      id = R.id.amount_tv2;
      TextView amountTv2 = (TextView) rootView.findViewById(id);
      if (amountTv2 == null) {
        break missingId;
      }

      id = R.id.amount_tv3;
      TextView amountTv3 = (TextView) rootView.findViewById(id);
      if (amountTv3 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = (ImageView) rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = (ImageView) rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = (ImageView) rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.name_tv1;
      TextView nameTv1 = (TextView) rootView.findViewById(id);
      if (nameTv1 == null) {
        break missingId;
      }

      id = R.id.name_tv2;
      TextView nameTv2 = (TextView) rootView.findViewById(id);
      if (nameTv2 == null) {
        break missingId;
      }

      id = R.id.name_tv3;
      TextView nameTv3 = (TextView) rootView.findViewById(id);
      if (nameTv3 == null) {
        break missingId;
      }

      id = R.id.rc;
      // The view with id rc must be an androidx RecyclerView or a subclass of it, or the cast
      // throws ClassCastException.
      RecyclerView rc = (RecyclerView) rootView.findViewById(id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every NonNull field is set.
      return new OrderQuantityFragmentBinding((LinearLayout) rootView, amountTv1, amountTv2, amountTv3,
          image1, image2, image3, nameTv1, nameTv2, nameTv3, rc, tv1, tv2, tv3);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
