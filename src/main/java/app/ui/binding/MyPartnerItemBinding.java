/*
 * Binds the my_partner_item_layout layout, whose root is a CardView. inflate builds the tree, bind
 * looks up the required child IDs in order, and the constructor keeps the root plus the views with
 * IDs benefit, imag and user_name in public final fields. Any missing ID makes bind throw before a
 * binding is created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;

/** Binding for layout my_partner_item_layout. */
public final class MyPartnerItemBinding implements ViewBinding {
  /**
   * The same object bind received, cast to CardView, which getRoot returns; the layout root must
   * therefore be a CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView benefit;

  @NonNull
  public final ImageView imag;

  @NonNull
  public final TextView userName;

  public MyPartnerItemBinding(@NonNull CardView rootView, @NonNull TextView benefit,
      @NonNull ImageView imag, @NonNull TextView taskTitleTv, @NonNull TextView userName) {
    this.rootView = rootView;
    this.benefit = benefit;
    this.imag = imag;
    this.userName = userName;
  }

  /** Returns the root view of this binding. */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates MyPartnerItemBinding in the exact xml layout using LayoutInflater. */
  @NonNull
  public static MyPartnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates MyPartnerItemBinding in the exact xml layout using LayoutInflater.
   * @param attachToParent if true, attach the inflated layout to the parent view group.
   */
  @NonNull
  public static MyPartnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the CardView root itself; parent, when given, only
    // provides layout params here.
    View view = inflater.inflate(R.layout.my_partner_item_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(view);
    }
    return bind(view);
  }

  /** Binds the provided view to this binding class. */
  @NonNull
  public static MyPartnerItemBinding bind(@NonNull View view) {
    int id;
    // Failed lookups break to the throw below with id still set to the missing one; success
    // returns from inside the block.
    missingId: {
      id = R.id.benefit;
      TextView benefit = view.findViewById(id);
      if (benefit == null) {
        break missingId;
      }

      id = R.id.imag;
      ImageView imag = view.findViewById(id);
      if (imag == null) {
        break missingId;
      }

      id = R.id.task_title_tv;
      TextView taskTitleTv = view.findViewById(id);
      if (taskTitleTv == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = view.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The CardView cast is made only after every lookup has succeeded.
      return new MyPartnerItemBinding((CardView) view, benefit, imag, taskTitleTv, userName);
    }
    // For example, a layout lacking user_name throws with a message ending in id/user_name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
