/*
 * Holds typed references to the four text views of one cash-log row layout, created either by
 * inflating that layout or by binding a view that is already inflated. Both inflate overloads end
 * in bind, which resolves every child by ID and stops with the resource name of the first absent
 * one, so an instance never holds a null view. The root must be a LinearLayout, because bind casts
 * it.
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

public final class CashLogItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView cashTypeNameTv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView statusTv;

  public CashLogItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv,
      @NonNull TextView cashTypeNameTv, @NonNull TextView createTimeTv,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.cashTypeNameTv = cashTypeNameTv;
    this.createTimeTv = createTimeTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CashLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater derives no layout params from a container and nothing is
    // attached; use the three-argument form when the row goes into a list or other container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching stays
    // false so the view is added at most once, by the explicit addView below.
    View root = inflater.inflate(R.layout.cash_log_item_layout, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashLogItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its name.
    int id;
    // Each break leaves id holding the view that failed, so the lines after the block can turn
    // that number into a readable resource name.
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = rootView.findViewById(id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.cash_type_name_tv;
      TextView cashTypeNameTv = rootView.findViewById(id);
      if (cashTypeNameTv == null) {
        break missingId;
      }

      id = R.id.create_time_tv;
      TextView createTimeTv = rootView.findViewById(id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all four
      // children were found.
      return new CashLogItemBinding((LinearLayout) rootView, amountTv, cashTypeNameTv,
          createTimeTv, statusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
