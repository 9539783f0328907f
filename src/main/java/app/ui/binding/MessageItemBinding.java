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

/** Binding for layout message_item_layout. */
public final class MessageItemBinding implements ViewBinding {
  /**
   * Same object bind() received, cast to LinearLayout. getRoot() returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView nestRightTv;

  @NonNull
  public final TextView titleTv;

  public MessageItemBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView createTimeTv, @NonNull TextView nestRightTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.createTimeTv = createTimeTv;
    this.nestRightTv = nestRightTv;
    this.titleTv = titleTv;
  }

  /** Returns the root view of this binding. */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates MessageItemBinding in the exact xml layout using LayoutInflater. */
  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates MessageItemBinding in the exact xml layout using LayoutInflater.
   * @param attachToParent if true, attach the inflated layout to the parent view group.
   */
  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so the returned view stays the layout root for bind(). A
    // non-null parent only supplies layout params here.
    View view = inflater.inflate(R.layout.message_item_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(view);
    }
    return bind(view);
  }

  /** Binds the provided view to this binding class. */
  @NonNull
  public static MessageItemBinding bind(@NonNull View view) {
    int id;
    // Checks stop at the first null. If both content_tv and title_tv are missing, the message
    // names content_tv, since it is looked up first.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = view.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.create_time_tv;
      TextView createTimeTv = view.findViewById(id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.nest_right_tv;
      TextView nestRightTv = view.findViewById(id);
      if (nestRightTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = view.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new MessageItemBinding((LinearLayout) view, contentTv, createTimeTv, nestRightTv,
          titleTv);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
