/*
 * Gives typed access to the views of R.layout.activity_on_app. inflate builds the view tree and
 * hands its root to bind, which can also be called alone on a tree inflated elsewhere. bind looks
 * up each required child by id, wraps the three row includes and the title include in their own
 * nested bindings, and builds a holder whose fields are final. If any required id cannot be found,
 * bind stops with a NullPointerException naming that id, so a holder is never built with a null
 * field.
 */
package com.example.taskplatform.databinding;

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
import app.ui.binding.NextViewLayoutBinding;
import app.ui.binding.TitleLayoutBinding;

/**
 * Typed handles to the views of R.layout.activity_on_app. aboutUs, clearCache and userAgreement
 * are separate NextViewLayoutBinding instances, each wrapping its own include.
 */
public final class ActivityOnAppBinding implements ViewBinding {
  /**
   * Layout root. bind casts the view it receives to LinearLayout before storing it here, and
   * getRoot hands back this same reference.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding over the include found under about_us. The include's own children are reached
   * through it, not through fields of this class.
   */
  @NonNull
  public final NextViewLayoutBinding aboutUs;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final NextViewLayoutBinding clearCache;

  @NonNull
  public final TextView contentCashOutTime;

  @NonNull
  public final TextView servicePhone;

  @NonNull
  public final TextView serviceQq;

  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final NextViewLayoutBinding userAgreement;

  @NonNull
  public final TextView versionNumber;

  /**
   * Stores each argument as given and checks nothing. Only bind confirms that every view was found
   * under its id.
   */
  public ActivityOnAppBinding(@NonNull LinearLayout rootView,
      @NonNull NextViewLayoutBinding aboutUs, @NonNull ImageView appIcon,
      @NonNull NextViewLayoutBinding clearCache, @NonNull TextView contentCashOutTime,
      @NonNull TextView servicePhone, @NonNull TextView serviceQq, @NonNull TitleLayoutBinding title,
      @NonNull NextViewLayoutBinding userAgreement, @NonNull TextView versionNumber) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.appIcon = appIcon;
    this.clearCache = clearCache;
    this.contentCashOutTime = contentCashOutTime;
    this.servicePhone = servicePhone;
    this.serviceQq = serviceQq;
    this.title = title;
    this.userAgreement = userAgreement;
    this.versionNumber = versionNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container layout params and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout's own root. Attaching is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.activity_on_app, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      // Added after inflation as parent's last child. bind runs next, so if bind throws, the root
      // is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnAppBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Code after this block runs only after a break. A full match returns from inside it.
    missingId: {
      id = R.id.about_us;
      // findViewById searches rootView and its whole subtree, so a required view may sit at any
      // depth.
      View aboutUs = rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }
      // The nested binding is built right after its include is found, before app_icon is checked.
      NextViewLayoutBinding binding_aboutUs = NextViewLayoutBinding.bind(aboutUs);

      id = R.id.app_icon;
      // The assignment casts to ImageView. A view of another type under app_icon throws
      // ClassCastException instead of the missing-view message.
      ImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      View clearCache = rootView.findViewById(id);
      if (clearCache == null) {
        break missingId;
      }
      // Wrapped before content_cash_out_time is looked up. If this nested bind fails, that failure
      // comes out ahead of any later missing id.
      NextViewLayoutBinding binding_clearCache = NextViewLayoutBinding.bind(clearCache);

      id = R.id.content_cash_out_time;
      TextView contentCashOutTime = rootView.findViewById(id);
      if (contentCashOutTime == null) {
        break missingId;
      }

      id = R.id.service_phone;
      TextView servicePhone = rootView.findViewById(id);
      if (servicePhone == null) {
        break missingId;
      }

      id = R.id.service_qq;
      TextView serviceQq = rootView.findViewById(id);
      if (serviceQq == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title include is wrapped in a TitleLayoutBinding, not a NextViewLayoutBinding.
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      id = R.id.user_agreement;
      View userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }
      // A third NextViewLayoutBinding, separate from the ones for about_us and clear_cache even
      // though all three share the type.
      NextViewLayoutBinding binding_userAgreement = NextViewLayoutBinding.bind(userAgreement);

      id = R.id.version_number;
      TextView versionNumber = rootView.findViewById(id);
      if (versionNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityOnAppBinding((LinearLayout) rootView, binding_aboutUs, appIcon,
          binding_clearCache, contentCashOutTime, servicePhone, serviceQq, binding_title,
          binding_userAgreement, versionNumber);
    }
    // id still holds the id that was not found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither inflate nor bind declares it, and it reaches whoever
    // asked for the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
