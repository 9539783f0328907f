/*
 * Gives typed access to the views of activity_turn_down, including a nested title layout exposed
 * as its own TitleLayoutBinding. The inflate overloads build the layout and hand its root to bind.
 * bind looks up eleven views by id in a fixed order and creates the binding only once all of them
 * are found. The title view is bound through TitleLayoutBinding.bind, so the binding returned here
 * holds a child binding rather than a raw view for that part.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;

public final class TurnDownBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addImage;

  @NonNull
  public final EditText editTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button okBut;

  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final TextView updateTimeTv;

  @NonNull
  public final TextView userIdTv;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView wordsTv;

  public TurnDownBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addIamgeLayout,
      @NonNull TextView addImage, @NonNull EditText editTv, @NonNull ImageView image,
      @NonNull Button okBut, @NonNull TitleLayoutBinding title, @NonNull TextView updateTimeTv,
      @NonNull TextView userIdTv, @NonNull ImageView userImage, @NonNull TextView userNameTv,
      @NonNull TextView wordsTv) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.editTv = editTv;
    this.image = image;
    this.okBut = okBut;
    this.title = title;
    this.updateTimeTv = updateTimeTv;
    this.userIdTv = userIdTv;
    this.userImage = userImage;
    this.userNameTv = userNameTv;
    this.wordsTv = wordsTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TurnDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TurnDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps root as the inflated layout rather than the parent, so bind
    // always gets the tree it expects.
    View root = inflater.inflate(R.layout.activity_turn_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TurnDownBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.add_iamge_layout;
      LinearLayout addIamgeLayout = (LinearLayout) rootView.findViewById(id);
      if (addIamgeLayout == null) {
        break missingId;
      }

      id = R.id.add_image;
      TextView addImage = (TextView) rootView.findViewById(id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      EditText editTv = (EditText) rootView.findViewById(id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ok_but;
      Button okBut = (Button) rootView.findViewById(id);
      if (okBut == null) {
        break missingId;
      }

      id = R.id.title;
      // title is fetched as a plain View and handed on whole to TitleLayoutBinding.bind, so only
      // its absence is caught here.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // This call runs before the later lookups. Any exception it throws escapes as is and hides
      // whether update_time_tv and the views after it exist.
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      id = R.id.update_time_tv;
      TextView updateTimeTv = (TextView) rootView.findViewById(id);
      if (updateTimeTv == null) {
        break missingId;
      }

      id = R.id.user_id_tv;
      TextView userIdTv = (TextView) rootView.findViewById(id);
      if (userIdTv == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = (ImageView) rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = (TextView) rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.words_tv;
      TextView wordsTv = (TextView) rootView.findViewById(id);
      if (wordsTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException after every lookup has already passed.
      return new TurnDownBinding((LinearLayout) rootView, addIamgeLayout, addImage, editTv, image,
          okBut, binding_title, updateTimeTv, userIdTv, userImage, userNameTv, wordsTv);
    }
    // Only a break reaches here, with id set to the first missing view. For example, if edit_tv is
    // the first absent view, the message ends with its resource name id/edit_tv, even when later
    // views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
