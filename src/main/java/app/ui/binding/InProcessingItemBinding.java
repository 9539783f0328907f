/*
 * Binds the in-processing task list item layout to typed public fields: a CardView holding an
 * avatar image and four text views for audit time, submit, task user id and user name. The inflate
 * overloads inflate the layout and hand it to bind. bind looks each child up in a fixed order and
 * builds the binding only when all five exist. A missing child aborts the whole bind with a
 * NullPointerException naming that child's resource, and the children after it are not checked.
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

public final class InProcessingItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView auditTime;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView taskUserId;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  private InProcessingItemBinding(@NonNull CardView rootView, @NonNull TextView auditTime,
      @NonNull TextView submit, @NonNull TextView taskUserId, @NonNull ImageView userImage,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.auditTime = auditTime;
    this.submit = submit;
    this.taskUserId = taskUserId;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InProcessingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InProcessingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, while the parent still supplies layout
    // params. The explicit addView below runs only on request, so a true flag with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.task_inprocessinglist_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InProcessingItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and the first null wins. For example, with both audit_time_tv and
    // user_image absent, the break comes at audit_time_tv, so only that name appears in the error.
    missingId: {
      id = R.id.audit_time_tv;
      TextView auditTime = rootView.findViewById(id);
      if (auditTime == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.task_user_id_tv;
      TextView taskUserId = rootView.findViewById(id);
      if (taskUserId == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all lookups, so a wrong root type surfaces
      // only once every child has been found.
      return new InProcessingItemBinding((CardView) rootView, auditTime, submit, taskUserId,
          userImage, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
