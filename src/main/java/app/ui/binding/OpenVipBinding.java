/*
 * Gives typed access to the views of open_vip_layout, whose root also serves as the ll field. The
 * inflate overloads build the layout and pass its root to bind. bind finds now_poen_but and
 * slogan_tv by id and creates the binding only when both are present; otherwise it throws, naming
 * the first missing id.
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

/**
 * Binds open_vip_layout. ActivityWithdrawalBinding also binds it from an included view, so that view must
 * be a LinearLayout that holds now_poen_but and slogan_tv.
 */
public final class OpenVipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView sloganTv;

  public OpenVipBinding(@NonNull LinearLayout rootView, @NonNull TextView nowPoenBut,
      @NonNull LinearLayout ll, @NonNull TextView sloganTv) {
    this.rootView = rootView;
    this.ll = ll;
    this.sloganTv = sloganTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself. The parent only
    // supplies layout params, and attaching happens on the next lines when asked.
    View root = inflater.inflate(R.layout.open_vip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenVipBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.now_poen_but;
      TextView nowPoenBut = (TextView) rootView.findViewById(id);
      if (nowPoenBut == null) {
        break missingId;
      }

      // No lookup is made for ll: it is the root view cast again, so bind sets ll and rootView to
      // the same object.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.slogan_tv;
      TextView sloganTv = (TextView) rootView.findViewById(id);
      if (sloganTv == null) {
        break missingId;
      }

      return new OpenVipBinding((LinearLayout) rootView, nowPoenBut, ll, sloganTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
