/*
 * Binds the task_review_fragment layout to typed fields: a LinearLayout root, a SmartRefreshLayout
 * and a ViewPager2. Inflation always goes through bind, which checks the refresh layout first and
 * then the pager. It returns a binding only when both are present, so callers can use every field
 * without null checks.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TaskReviewFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager2 taskInProgressVp;

  public TaskReviewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewPager2 taskInProgressVp) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.taskInProgressVp = taskInProgressVp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_review_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskReviewFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup leaves this block with id set to that view. If the refresh layout is
    // missing, the pager is never looked up.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.task_in_progress_vp;
      ViewPager2 taskInProgressVp = rootView.findViewById(id);
      if (taskInProgressVp == null) {
        break missingId;
      }

      // Both lookups succeeded, so the method returns here and the throw below is skipped.
      return new TaskReviewFragmentBinding((LinearLayout) rootView, refreshLayout, taskInProgressVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, with the id's resource name appended to
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
