/*
 * Binds the main activity layout: a LinearLayout root with five icon entries and a red_dot text
 * view. Each icon entry is an included layout that bind finds by id and then binds with its own
 * binding class. The nested binds therefore run in the middle of the outer lookup sequence. The
 * result exposes the five nested bindings and the red dot, and getRoot returns the outer
 * LinearLayout. Any missing id ends the bind with a NullPointerException naming the first id that
 * could not be resolved.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;

public final class MainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExploreIconBinding mainExploreLayout;

  @NonNull
  public final HomeIconBinding mainHomeLayout;

  @NonNull
  public final MyIconBinding mainMyLayout;

  @NonNull
  public final StoreIconBinding mainStoreLayout;

  @NonNull
  public final TaskIconBinding mainTaskLayout;

  @NonNull
  public final TextView redDot;

  private MainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull ExploreIconBinding mainExploreLayout, @NonNull HomeIconBinding mainHomeLayout,
      @NonNull MyIconBinding mainMyLayout, @NonNull StoreIconBinding mainStoreLayout,
      @NonNull TaskIconBinding mainTaskLayout, @NonNull TextView redDot) {
    this.rootView = rootView;
    this.mainExploreLayout = mainExploreLayout;
    this.mainHomeLayout = mainHomeLayout;
    this.mainMyLayout = mainMyLayout;
    this.mainStoreLayout = mainStoreLayout;
    this.mainTaskLayout = mainTaskLayout;
    this.redDot = redDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens separately below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups happen in this order and the first null wins, so a missing linearLayout is
      // reported even if red_dot is also missing.
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.main_explore_layout;
      View mainExploreLayout = rootView.findViewById(id);
      if (mainExploreLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, with the found view as its root, which must therefore be a
      // MotionLayout. Any error inside the explore icon layout is thrown from
      // ExploreIconBinding.bind before any later id here is looked up.
      ExploreIconBinding binding_mainExploreLayout = ExploreIconBinding.bind(mainExploreLayout);

      id = R.id.main_home_layout;
      View mainHomeLayout = rootView.findViewById(id);
      if (mainHomeLayout == null) {
        break missingId;
      }
      // The remaining icon entries follow the same pattern: find the included root by id, break if
      // it is absent, then delegate to that entry's binding class.
      HomeIconBinding binding_mainHomeLayout = HomeIconBinding.bind(mainHomeLayout);

      id = R.id.main_my_layout;
      View mainMyLayout = rootView.findViewById(id);
      if (mainMyLayout == null) {
        break missingId;
      }
      MyIconBinding binding_mainMyLayout = MyIconBinding.bind(mainMyLayout);

      id = R.id.main_store_layout;
      View mainStoreLayout = rootView.findViewById(id);
      if (mainStoreLayout == null) {
        break missingId;
      }
      StoreIconBinding binding_mainStoreLayout = StoreIconBinding.bind(mainStoreLayout);

      id = R.id.main_task_layout;
      View mainTaskLayout = rootView.findViewById(id);
      if (mainTaskLayout == null) {
        break missingId;
      }
      // The task entry is bound with TaskIconBinding, so its included root must also be a
      // MotionLayout.
      TaskIconBinding binding_mainTaskLayout = TaskIconBinding.bind(mainTaskLayout);

      id = R.id.red_dot;
      // findViewById searches the whole subtree of the outer root and returns the first view
      // carrying this id.
      TextView redDot = rootView.findViewById(id);
      if (redDot == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout throws ClassCastException
      // only after all nested bindings have succeeded.
      return new MainBinding((LinearLayout) rootView, linearLayout, binding_mainExploreLayout,
          binding_mainHomeLayout, binding_mainMyLayout, binding_mainStoreLayout,
          binding_mainTaskLayout, redDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
