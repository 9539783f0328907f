/*
 * Binds the activity_setting layout. inflate builds the view tree, bind locates eight required
 * children by ID, and the constructor stores them with the root in public final fields. The views
 * with IDs about_us, clear_cache and user_agreement are kept as NextViewLayoutBinding wrappers and
 * title as a TitleLayoutBinding; the rest stay plain widgets. bind throws on the first missing ID,
 * so a binding is only built from a complete tree.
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

/** Binding for layout activity_setting. */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Same object bind() received, cast to LinearLayout. getRoot() returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a binding built from the view with ID about_us, not that view itself; clearCache and
   * userAgreement are built the same way.
   */
  @NonNull
  public final NextViewLayoutBinding aboutUs;

  @NonNull
  public final NextViewLayoutBinding clearCache;

  @NonNull
  public final TextView contentCashOutTime;

  @NonNull
  public final TextView servicePhone;

  @NonNull
  public final TextView serviceQq;

  @NonNull
  public final Button signOut;

  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final NextViewLayoutBinding userAgreement;

  /**
   * Stores references without lookups or null checks. Three NextViewLayoutBinding and three
   * TextView parameters sit side by side, so arguments must follow the field order, because a swap
   * still compiles.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull NextViewLayoutBinding aboutUs, @NonNull NextViewLayoutBinding clearCache,
      @NonNull TextView contentCashOutTime, @NonNull TextView servicePhone,
      @NonNull TextView serviceQq, @NonNull Button signOut, @NonNull TitleLayoutBinding title,
      @NonNull NextViewLayoutBinding userAgreement) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.clearCache = clearCache;
    this.contentCashOutTime = contentCashOutTime;
    this.servicePhone = servicePhone;
    this.serviceQq = serviceQq;
    this.signOut = signOut;
    this.title = title;
    this.userAgreement = userAgreement;
  }

  /** Returns the root view of this binding. */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates ActivitySettingBinding in the exact xml layout using LayoutInflater. */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates ActivitySettingBinding in the exact xml layout using LayoutInflater.
   * @param attachToParent if true, attach the inflated layout to the parent view group.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attaching happens here rather than through inflate, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /** Binds the provided view to this binding class. */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    // Tracks the current lookup so that the throw below can name whichever view was missing.
    int id;
    missingId: {
      // IDs are checked alphabetically; with both about_us and user_agreement absent, only
      // about_us is reported.
      id = R.id.about_us;
      View aboutUs = view.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }
      // Built right after about_us is found, before the later IDs are checked.
      NextViewLayoutBinding binding_aboutUs = NextViewLayoutBinding.bind(aboutUs);

      id = R.id.clear_cache;
      View clearCache = view.findViewById(id);
      if (clearCache == null) {
        break missingId;
      }
      NextViewLayoutBinding binding_clearCache = NextViewLayoutBinding.bind(clearCache);

      id = R.id.content_cash_out_time;
      TextView contentCashOutTime = view.findViewById(id);
      if (contentCashOutTime == null) {
        break missingId;
      }

      id = R.id.service_phone;
      TextView servicePhone = view.findViewById(id);
      if (servicePhone == null) {
        break missingId;
      }

      id = R.id.service_qq;
      TextView serviceQq = view.findViewById(id);
      if (serviceQq == null) {
        break missingId;
      }

      id = R.id.sign_out;
      Button signOut = view.findViewById(id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.title;
      View title = view.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      id = R.id.user_agreement;
      View userAgreement = view.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }
      NextViewLayoutBinding binding_userAgreement = NextViewLayoutBinding.bind(userAgreement);

      // The root is cast to LinearLayout only after all eight lookups succeed, so a missing ID is
      // reported before a wrong root type.
      return new ActivitySettingBinding((LinearLayout) view, binding_aboutUs, binding_clearCache,
          contentCashOutTime, servicePhone, serviceQq, signOut, binding_title,
          binding_userAgreement);
    }
    // Turns the failed ID into its package:type/entry resource name for the exception message,
    // e.g. one ending in id/sign_out.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
