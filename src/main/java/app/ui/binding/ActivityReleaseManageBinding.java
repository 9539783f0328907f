package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;
import com.google.android.material.tabs.TabLayout;

/** Binding for layout activity_release_manage. */
public final class ActivityReleaseManageBinding implements ViewBinding {
  /**
   * Same object bind() received, cast to LinearLayout. getRoot() returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityReleaseManageBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tablayout, @NonNull TitleLayoutBinding title,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  /** Returns the root view of this binding. */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates ActivityReleaseManageBinding in the exact xml layout using LayoutInflater. */
  @NonNull
  public static ActivityReleaseManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates ActivityReleaseManageBinding in the exact xml layout using LayoutInflater.
   * @param attachToParent if true, attach the inflated layout to the parent view group.
   */
  @NonNull
  public static ActivityReleaseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the returned view is the layout root rather than parent, which
    // bind() expects. A non-null parent still supplies layout params.
    View view = inflater.inflate(R.layout.activity_release_manage, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(view);
    }
    return bind(view);
  }

  /** Binds the provided view to this binding class. */
  @NonNull
  public static ActivityReleaseManageBinding bind(@NonNull View view) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the first missing view in this order.
    missingId: {
      id = R.id.tablayout;
      TabLayout tablayout = view.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = view.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      id = R.id.view_pager;
      ViewPager2 viewPager = view.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityReleaseManageBinding((LinearLayout) view, tablayout, binding_title,
          viewPager);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
