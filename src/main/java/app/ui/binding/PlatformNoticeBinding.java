/*
 * Wraps the activity_platform_notice layout in an object with typed, final references to its
 * required views. The inflate overloads build the tree and pass its root to bind. bind finds each
 * child by id and fails on the first missing one. The title section is kept as a nested
 * TitleLayoutBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PlatformNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleLayoutBinding title;

  public PlatformNoticeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rc,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleLayoutBinding title) {
    this.rootView = rootView;
    this.rc = rc;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added manually only if attachToParent is true; parent must
    // then be non-null. Passing parent still gives the root suitable layout params.
    View root = inflater.inflate(R.layout.activity_platform_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformNoticeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.rc;
      RecyclerView rc = rootView.findViewById(id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View and then wrapped by TitleLayoutBinding.bind; the field keeps that
      // wrapper.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      // rootView must be a LinearLayout or this cast throws.
      return new PlatformNoticeBinding((LinearLayout) rootView, rc, refreshLayout, binding_title);
    }
    // id still holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
