/*
 * Binds the fragment_square layout: the inflate overloads build the view tree, and bind finds the
 * banner and list views by id. bind returns a new instance holding final references to them, or
 * throws if either is absent. Each call to bind yields a separate object over whatever tree it was
 * given.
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

public final class SquareFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MZBannerView squareFragmentBanner;

  @NonNull
  public final RecyclerView squareFragmentToolRc;

  public SquareFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MZBannerView squareFragmentBanner, @NonNull RecyclerView squareFragmentToolRc) {
    this.rootView = rootView;
    this.squareFragmentBanner = squareFragmentBanner;
    this.squareFragmentToolRc = squareFragmentToolRc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no parent to resolve against at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then calls addView itself when attachToParent is true, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id.
    int id;
    // The banner is checked before the tool list, so if both are missing, only the banner id is
    // reported.
    missingId: {
      id = R.id.square_fragment_banner;
      MZBannerView squareFragmentBanner = rootView.findViewById(id);
      if (squareFragmentBanner == null) {
        break missingId;
      }

      id = R.id.square_fragment_tool_rc;
      RecyclerView squareFragmentToolRc = rootView.findViewById(id);
      if (squareFragmentToolRc == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayout; any other type fails this cast with a
      // ClassCastException.
      return new SquareFragmentBinding((LinearLayout) rootView, squareFragmentBanner,
          squareFragmentToolRc);
    }
    // getResourceName turns the failing int id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
