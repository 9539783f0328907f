/*
 * Holds typed references to the views of the fragment_mag layout: a LinearLayout root, a
 * RecyclerView menu and an MZBannerView banner. Both inflate overloads inflate the layout and pass
 * the root to bind. bind looks up each child by id in a fixed order and builds the binding only if
 * it finds both. Otherwise it throws an exception that names the first missing id.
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
import com.zhouwei.mzbanner.MZBannerView;

public final class MagFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView magFragmentMenuRc;

  @NonNull
  public final MZBannerView squareFragmentBanner;

  public MagFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView magFragmentMenuRc, @NonNull MZBannerView squareFragmentBanner) {
    this.rootView = rootView;
    this.magFragmentMenuRc = magFragmentMenuRc;
    this.squareFragmentBanner = squareFragmentBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MagFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is a separate step, since
    // inflating with attach set would return the parent rather than the layout root that bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_mag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mag_fragment_menu_rc;
      RecyclerView magFragmentMenuRc = rootView.findViewById(id);
      if (magFragmentMenuRc == null) {
        break missingId;
      }

      id = R.id.square_fragment_banner;
      MZBannerView squareFragmentBanner = rootView.findViewById(id);
      if (squareFragmentBanner == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new MagFragmentBinding((LinearLayout) rootView, magFragmentMenuRc,
          squareFragmentBanner);
    }
    // id still holds the last id checked, which is the missing one; its resource name makes the
    // error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
