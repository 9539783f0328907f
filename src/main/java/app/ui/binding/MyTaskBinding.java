/*
 * Binds the my-task screen, a LinearLayout with a TabLayout, a ViewPager2 and an included title
 * bar, into typed fields. It follows the same inflate-then-bind flow as the assets screen. All
 * three children are required, and the title is delegated to TitleLayoutBinding. It shares the
 * tablayout, title and view_pager ids with that screen, and each lookup resolves only within the
 * layout being bound.
 */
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

public final class MyTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final ViewPager2 viewPager;

  private MyTaskBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull TitleLayoutBinding title, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added here by hand rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.activity_my_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTaskBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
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
      // This is a delegated bind: a view missing inside the title layout raises from
      // TitleLayoutBinding.bind before view_pager is checked.
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs after all three lookups, so a wrong root type is reported only once
      // every child exists.
      return new MyTaskBinding((LinearLayout) rootView, tabLayout, binding_title, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
