/*
 * Binds the my-assets screen: a LinearLayout holding a recharge button, a TabLayout, a ViewPager2,
 * a total-assets text view and an included title bar. bind resolves each child in turn and
 * delegates the title to TitleLayoutBinding. It returns a binding only when every child is
 * present, and the first missing one is named in a NullPointerException. getRoot returns the outer
 * LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;
import com.google.android.material.tabs.TabLayout;

public final class MyAssetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button rechargeButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final TextView totalAssetsText;

  @NonNull
  public final ViewPager2 viewPager;

  private MyAssetsBinding(@NonNull LinearLayout rootView, @NonNull Button rechargeButton,
      @NonNull TabLayout tabLayout, @NonNull TitleLayoutBinding title,
      @NonNull TextView totalAssetsText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.rechargeButton = rechargeButton;
    this.tabLayout = tabLayout;
    this.title = title;
    this.totalAssetsText = totalAssetsText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAssetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // As in the other bindings, the parent here only informs layout params. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_my_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAssetsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.recharge_bt;
      Button rechargeButton = rootView.findViewById(id);
      if (rechargeButton == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Binding the title immediately means a view missing inside the title layout is reported by
      // TitleLayoutBinding.bind, before total_assets_tv and view_pager are checked.
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      id = R.id.total_assets_tv;
      TextView totalAssetsText = rootView.findViewById(id);
      if (totalAssetsText == null) {
        break missingId;
      }

      // This is the last lookup. If only view_pager is missing, id still holds view_pager when the
      // block breaks, so the message carries that id's resource name.
      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found.
      return new MyAssetsBinding((LinearLayout) rootView, rechargeButton, tabLayout,
          binding_title, totalAssetsText, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
