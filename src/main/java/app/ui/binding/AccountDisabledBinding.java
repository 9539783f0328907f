/*
 * Gives typed access to the views of the activity_account_is_disabled layout. Both inflate
 * overloads build the layout and hand its root to bind, which finds the required children by id
 * and creates the binding only once every lookup succeeds.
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
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;

public final class AccountDisabledBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button okBut;

  @NonNull
  public final TextView timeTv;

  public AccountDisabledBinding(@NonNull LinearLayout rootView, @NonNull TextView addUnmTitle,
      @NonNull Button okBut, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.okBut = okBut;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root rather than the parent, which is what
    // bind needs. Passing the parent still gives the root layout params from it, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_account_is_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDisabledBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in a fixed order, so the first absent view is the one reported. For example, if
    // add_unm_title is found but ok_but is not, id still holds R.id.ok_but when the block is left.
    missingId: {
      id = R.id.add_unm_title;
      TextView addUnmTitle = (TextView) rootView.findViewById(id);
      if (addUnmTitle == null) {
        break missingId;
      }

      id = R.id.ok_but;
      Button okBut = (Button) rootView.findViewById(id);
      if (okBut == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      return new AccountDisabledBinding((LinearLayout) rootView, addUnmTitle, okBut, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
