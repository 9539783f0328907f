/*
 * Keeps typed references to the views of the activity_partner layout, so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up every required child by id and returns a new instance once all are
 * found. The title section is stored as its own TitleLayoutBinding. All fields are final, so one
 * instance always points at the tree it was bound to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.taskplatform.R;
import com.google.android.material.tabs.TabLayout;

public final class PartnerActivityBinding implements ViewBinding {
  /**
   * This is the object that getRoot returns; bind fills it by casting the view it was given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView link;

  @NonNull
  public final LinearLayout linkLayoutView;

  @NonNull
  public final TextView linkLayoyt;

  @NonNull
  public final TextView linkTv;

  @NonNull
  public final ImageView posterLayoyt;

  @NonNull
  public final TextView posterTv;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Holds the binding built from the view with id title, not that view itself.
   */
  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final TextView todayIncomeTv;

  @NonNull
  public final TextView totalIncomeTv;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView yesterdayIncomeTv;

  public PartnerActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView link,
      @NonNull LinearLayout linkLayoutView, @NonNull TextView linkLayoyt, @NonNull TextView linkTv,
      @NonNull ImageView posterLayoyt, @NonNull TextView posterTv, @NonNull TabLayout tablayout,
      @NonNull TitleLayoutBinding title, @NonNull TextView todayIncomeTv,
      @NonNull TextView totalIncomeTv, @NonNull ViewPager2 viewPager,
      @NonNull TextView yesterdayIncomeTv) {
    this.rootView = rootView;
    this.link = link;
    this.linkLayoutView = linkLayoutView;
    this.linkLayoyt = linkLayoyt;
    this.linkTv = linkTv;
    this.posterLayoyt = posterLayoyt;
    this.posterTv = posterTv;
    this.tablayout = tablayout;
    this.title = title;
    this.todayIncomeTv = todayIncomeTv;
    this.totalIncomeTv = totalIncomeTv;
    this.viewPager = viewPager;
    this.yesterdayIncomeTv = yesterdayIncomeTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then adds the root by hand if asked. The parent is still passed so
    // the root gets layout params that suit it. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id.
    int id;
    // Lookups run in this order and stop at the first miss, so only one id is reported even when
    // several are absent. For example, if link_tv is the first one missing, id is left as
    // R.id.link_tv and the error names it.
    missingId: {
      id = R.id.link;
      TextView link = rootView.findViewById(id);
      if (link == null) {
        break missingId;
      }

      id = R.id.link_layout_view;
      LinearLayout linkLayoutView = rootView.findViewById(id);
      if (linkLayoutView == null) {
        break missingId;
      }

      id = R.id.link_layoyt;
      TextView linkLayoyt = rootView.findViewById(id);
      if (linkLayoyt == null) {
        break missingId;
      }

      id = R.id.link_tv;
      TextView linkTv = rootView.findViewById(id);
      if (linkTv == null) {
        break missingId;
      }

      id = R.id.poster_layoyt;
      ImageView posterLayoyt = rootView.findViewById(id);
      if (posterLayoyt == null) {
        break missingId;
      }

      id = R.id.poster_tv;
      TextView posterTv = rootView.findViewById(id);
      if (posterTv == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because it is handed to TitleLayoutBinding.bind; a missing title
      // is caught here before that call.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      id = R.id.today_income_tv;
      TextView todayIncomeTv = rootView.findViewById(id);
      if (todayIncomeTv == null) {
        break missingId;
      }

      id = R.id.total_income_tv;
      TextView totalIncomeTv = rootView.findViewById(id);
      if (totalIncomeTv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.yesterday_income_tv;
      TextView yesterdayIncomeTv = rootView.findViewById(id);
      if (yesterdayIncomeTv == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other type throws a
      // ClassCastException even when every child was found.
      return new PartnerActivityBinding((LinearLayout) rootView, link, linkLayoutView, linkLayoyt,
          linkTv, posterLayoyt, posterTv, tablayout, binding_title, todayIncomeTv, totalIncomeTv,
          viewPager, yesterdayIncomeTv);
    }
    // Reached only through a break, so id holds the first id that came back null. getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
