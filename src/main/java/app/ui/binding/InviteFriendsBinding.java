package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wheelpicker.R;

/**
 * Holds an image and a nested title binding from R.layout.activity_invite_friends.
 */
public final class InviteFriendsBinding implements d.y.a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TitleLayoutBinding titleBinding;

  public InviteFriendsBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TitleLayoutBinding titleBinding) {
    this.rootView = rootView;
    this.image = image;
    this.titleBinding = titleBinding;
  }

  @Override
  @NonNull
  public View a() {
    return rootView;
  }

  @NonNull
  public static InviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout constant is qualified with the app package because the R imported in this file is
    // com.wheelpicker.R.
    View root = inflater.inflate(com.example.taskplatform.R.layout.activity_invite_friends, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFriendsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its name.
    int id;
    missingId: {
      // Per the import, R here resolves to com.wheelpicker.R, not the app's R.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = coil.base.R.id.title;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // An exception thrown inside the nested bind is not caught here and propagates unchanged.
      TitleLayoutBinding titleBinding = TitleLayoutBinding.bind(titleView);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new InviteFriendsBinding((LinearLayout) rootView, image, titleBinding);
    }
    // id holds the constant of the failed lookup, either image or title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
