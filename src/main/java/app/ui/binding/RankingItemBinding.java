/*
 * Gives typed access to the five child views of ranking_item_layout under its LinearLayout root.
 * The inflate overloads build the layout and pass its root to bind. bind looks up the children one
 * at a time by id and creates the binding only when all of them are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;

public final class RankingItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amountTv3;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView tv1;

  @NonNull
  public final TextView tv2;

  public RankingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv3,
      @NonNull ImageView image, @NonNull TextView nameTv, @NonNull ImageView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.amountTv3 = amountTv3;
    this.image = image;
    this.nameTv = nameTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ranking_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // A null result leaves the block before the constructor runs, so bind never makes a partly
    // filled binding.
    missingId: {
      id = R.id.amount_tv3;
      TextView amountTv3 = (TextView) rootView.findViewById(id);
      if (amountTv3 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      // tv1 is looked up as an ImageView, so the view with that id in the layout must be an
      // ImageView or this cast throws ClassCastException.
      ImageView tv1 = (ImageView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      return new RankingItemBinding((LinearLayout) rootView, amountTv3, image, nameTv, tv1, tv2);
    }
    // getResourceName turns the int id into a name of the form package:type/entry, such as one
    // ending in id/tv2 when tv2 is the first view found missing. The message therefore names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
