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

/** Binding for layout vip_adapter_layout. */
public final class VipAdapterBinding implements ViewBinding {
  /**
   * Same object bind() received, cast to LinearLayout. getRoot() returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView noVip;

  @NonNull
  public final TextView svip;

  @NonNull
  public final TextView vip;

  public VipAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv,
      @NonNull TextView noVip, @NonNull TextView svip, @NonNull TextView vip) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.noVip = noVip;
    this.svip = svip;
    this.vip = vip;
  }

  /** Returns the root view of this binding. */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates VipAdapterBinding in the exact xml layout using LayoutInflater. */
  @NonNull
  public static VipAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates VipAdapterBinding in the exact xml layout using LayoutInflater.
   * @param attachToParent if true, attach the inflated layout to the parent view group.
   */
  @NonNull
  public static VipAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind() casts. A non-null
    // parent only supplies layout params.
    View view = inflater.inflate(R.layout.vip_adapter_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(view);
    }
    return bind(view);
  }

  /** Binds the provided view to this binding class. */
  @NonNull
  public static VipAdapterBinding bind(@NonNull View view) {
    int id;
    // id is reassigned before every lookup, so the exception names the first of name_tv, no_vip,
    // svip, vip that is absent.
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = view.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.no_vip;
      TextView noVip = view.findViewById(id);
      if (noVip == null) {
        break missingId;
      }

      id = R.id.svip;
      TextView svip = view.findViewById(id);
      if (svip == null) {
        break missingId;
      }

      id = R.id.vip;
      TextView vip = view.findViewById(id);
      if (vip == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new VipAdapterBinding((LinearLayout) view, nameTv, noVip, svip, vip);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
