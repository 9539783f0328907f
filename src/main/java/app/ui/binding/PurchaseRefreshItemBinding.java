/*
 * Gives typed access to the four child views of purchase_refresh_item_layout, whose root is a
 * FrameLayout. The inflate overloads build the layout and hand its root to bind. bind finds
 * amount_tv, check_item_ch, num_tv and on_correct_image in that order and constructs the binding
 * only after all four are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;

public final class PurchaseRefreshItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final CheckBox checkItemCh;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final ImageView onCorrectImage;

  public PurchaseRefreshItemBinding(@NonNull FrameLayout rootView, @NonNull TextView amountTv,
      @NonNull CheckBox checkItemCh, @NonNull TextView numTv, @NonNull ImageView onCorrectImage) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.checkItemCh = checkItemCh;
    this.numTv = numTv;
    this.onCorrectImage = onCorrectImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseRefreshItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseRefreshItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the inflated layout. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.purchase_refresh_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseRefreshItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = (TextView) rootView.findViewById(id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.check_item_ch;
      CheckBox checkItemCh = (CheckBox) rootView.findViewById(id);
      if (checkItemCh == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = (TextView) rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.on_correct_image;
      ImageView onCorrectImage = (ImageView) rootView.findViewById(id);
      if (onCorrectImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type makes this cast throw
      // ClassCastException, even though all children were found.
      return new PurchaseRefreshItemBinding((FrameLayout) rootView, amountTv, checkItemCh, numTv,
          onCorrectImage);
    }
    // This line is reached only through a break, so id is the first required id with no matching
    // view. For example, it is R.id.num_tv when amount_tv and check_item_ch exist but num_tv does
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
