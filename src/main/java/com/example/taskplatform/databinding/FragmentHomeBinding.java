/*
 * Turns fragment_home into typed fields: a banner, a search box, a "more" text, two RecyclerViews,
 * a refresh layout and an included two-title layout. inflate builds the layout unattached,
 * optionally attaches it, then calls bind. bind checks eight ids in a fixed order and binds the
 * include through TwoTitleBinding. It then passes the found views to the constructor, which copies
 * them into final fields.
 */
package com.example.taskplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;
import app.ui.binding.TwoTitleBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Typed handles to the views of R.layout.fragment_home. bind sets every field once, and none is
 * ever null.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Public and final; this is the same view getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MZBannerView banner;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView toolRecycler;

  /**
   * Holds a nested binding for the include found under home_two_title_layout, not the include's
   * view.
   */
  @NonNull
  public final TwoTitleBinding twoTitleLayout;

  /**
   * Parameter names follow the layout ids while the fields use shorter names. For example,
   * homeBanner is stored as banner and homeToolRc as toolRecycler.
   */
  public FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull MZBannerView homeBanner,
      @NonNull TextView homeMoreTv, @NonNull RecyclerView homeRecycler,
      @NonNull SmartRefreshLayout homeRefreshLayout, @NonNull EditText homeSearchEt,
      @NonNull LinearLayout homeTitle, @NonNull RecyclerView homeToolRc,
      @NonNull TwoTitleBinding homeTwoTitleLayout) {
    this.rootView = rootView;
    this.banner = homeBanner;
    this.moreText = homeMoreTv;
    this.recycler = homeRecycler;
    this.refreshLayout = homeRefreshLayout;
    // Holds the EditText found under home_search_et; this class never reads its text.
    this.searchInput = homeSearchEt;
    this.toolRecycler = homeToolRc;
    this.twoTitleLayout = homeTwoTitleLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the returned view is the layout's own root, which bind
    // casts to LinearLayout. With attach set to true, the inflater would return the parent
    // instead. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed bind still leaves the root added to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that carries every id looked up below, or this throws.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.home_banner;
      // The type comes from the variable, so a view of another class under home_banner throws
      // ClassCastException, not the missing-view exception.
      MZBannerView homeBanner = rootView.findViewById(id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.home_more_tv;
      TextView homeMoreTv = rootView.findViewById(id);
      if (homeMoreTv == null) {
        break missingId;
      }

      id = R.id.home_recycler;
      // home_recycler and home_tool_rc are both RecyclerViews. Swapping their ids in the layout
      // would bind without error, but each field would get the other list.
      RecyclerView homeRecycler = rootView.findViewById(id);
      if (homeRecycler == null) {
        break missingId;
      }

      id = R.id.home_refresh_layout;
      // The match is by id only, so this view may sit anywhere under the root, including the root
      // itself.
      SmartRefreshLayout homeRefreshLayout = rootView.findViewById(id);
      if (homeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.home_search_et;
      EditText homeSearchEt = rootView.findViewById(id);
      if (homeSearchEt == null) {
        break missingId;
      }

      // home_title is required too. If it is missing, the bind stops like any other absent view.
      id = R.id.home_title;
      LinearLayout homeTitle = rootView.findViewById(id);
      if (homeTitle == null) {
        break missingId;
      }

      id = R.id.home_tool_rc;
      RecyclerView homeToolRc = rootView.findViewById(id);
      if (homeToolRc == null) {
        break missingId;
      }

      id = R.id.home_two_title_layout;
      // Kept as a plain View because TwoTitleBinding.bind takes the include's root and does its
      // own lookups.
      View homeTwoTitleLayout = rootView.findViewById(id);
      if (homeTwoTitleLayout == null) {
        break missingId;
      }
      // The included layout gets its own binding, built from the view found under this id.
      TwoTitleBinding binding_homeTwoTitleLayout = TwoTitleBinding.bind(homeTwoTitleLayout);

      // Reached only when all eight lookups succeed; the LinearLayout cast on rootView is the last
      // check.
      return new FragmentHomeBinding((LinearLayout) rootView, homeBanner, homeMoreTv, homeRecycler,
          homeRefreshLayout, homeSearchEt, homeTitle, homeToolRc, binding_homeTwoTitleLayout);
    }
    // id still holds the last id tried, which is the missing one, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
