/*
 * Wraps one inflated step_adapter view tree in final, typed references so callers reach its views
 * without repeated lookups. Both inflate overloads end in bind. The one-argument overload passes
 * no parent and never attaches; the three-argument overload inflates, optionally adds the root to
 * parent, then binds. bind searches for each child id in a fixed order, stops at the first one not
 * found and throws with that id's resource name. Only when every id is found does it cast the root
 * and call the constructor, so a binding that exists always holds every view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;

/**
 * Holds the views of R.layout.step_adapter. haveImageLayout and noImageLayout are both looked up,
 * so the layout must contain both.
 */
public final class StepAdapterBinding implements ViewBinding {
  /**
   * The view given to bind, typed by the LinearLayout cast there; getRoot returns this same object
   * every time.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final EditText descriptionEt;

  @NonNull
  public final TextView descriptionWordsTv;

  @NonNull
  public final LinearLayout haveImageLayout;

  @NonNull
  public final TextView moveDownTv;

  @NonNull
  public final TextView moveUpTv;

  @NonNull
  public final LinearLayout noImageLayout;

  @NonNull
  public final EditText step1Et;

  @NonNull
  public final TextView step1Tv;

  @NonNull
  public final EditText step2Et;

  @NonNull
  public final TextView step2Tv;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameter order must match the call in bind(). step1Et and step2Et, and the many TextViews,
   * share types, so a swap compiles but wires the wrong view.
   */
  public StepAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView addImage,
      @NonNull TextView deleteTv, @NonNull EditText descriptionEt,
      @NonNull TextView descriptionWordsTv, @NonNull LinearLayout haveImageLayout,
      @NonNull TextView moveDownTv, @NonNull TextView moveUpTv,
      @NonNull LinearLayout noImageLayout, @NonNull EditText step1Et, @NonNull TextView step1Tv,
      @NonNull EditText step2Et, @NonNull TextView step2Tv, @NonNull TextView titleTv) {
    // Copies each argument into its field with no checks of its own, so only bind guarantees that
    // every value is a found view.
    this.rootView = rootView;
    this.addImage = addImage;
    this.deleteTv = deleteTv;
    this.descriptionEt = descriptionEt;
    this.descriptionWordsTv = descriptionWordsTv;
    this.haveImageLayout = haveImageLayout;
    this.moveDownTv = moveDownTv;
    this.moveUpTv = moveUpTv;
    this.noImageLayout = noImageLayout;
    this.step1Et = step1Et;
    this.step1Tv = step1Tv;
    this.step2Et = step2Et;
    this.step2Tv = step2Tv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    // BaseAdapter makes this root the row's itemView, so it must be the inflated layout root and
    // never its parent.
    return rootView;
  }

  @NonNull
  public static StepAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes have no container to resolve against, and
    // the caller must add the view to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so its layout params apply to the root. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.step_adapter, parent, false);
    // addView runs before bind, so a bind that throws for a missing view leaves the root already
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepAdapterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its name.
    int id;
    // The labeled block sends every failed lookup to the shared error path below it, and the
    // block's own last statement is a return, so success never falls through to the throw.
    missingId: {
      id = R.id.add_image;
      // findViewById searches the root and all its descendants, so each id may sit at any depth
      // under the root.
      ImageView addImage = rootView.findViewById(id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = rootView.findViewById(id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.description_et;
      EditText descriptionEt = rootView.findViewById(id);
      if (descriptionEt == null) {
        break missingId;
      }

      id = R.id.description_words_tv;
      TextView descriptionWordsTv = rootView.findViewById(id);
      if (descriptionWordsTv == null) {
        break missingId;
      }

      id = R.id.have_image_layout;
      LinearLayout haveImageLayout = rootView.findViewById(id);
      if (haveImageLayout == null) {
        break missingId;
      }

      id = R.id.move_down_tv;
      TextView moveDownTv = rootView.findViewById(id);
      if (moveDownTv == null) {
        break missingId;
      }

      id = R.id.move_up_tv;
      TextView moveUpTv = rootView.findViewById(id);
      if (moveUpTv == null) {
        break missingId;
      }

      // The constant is spelled no_Image_layout with a capital I. Identifiers are case-sensitive,
      // so the layout id must match it exactly.
      id = R.id.no_Image_layout;
      LinearLayout noImageLayout = rootView.findViewById(id);
      if (noImageLayout == null) {
        break missingId;
      }

      // Each lookup checks only that the id exists. An id placed on a view of another class, such
      // as step1_et on a TextView, throws ClassCastException at this assignment instead of the
      // missing-view error.
      id = R.id.step1_et;
      EditText step1Et = rootView.findViewById(id);
      if (step1Et == null) {
        break missingId;
      }

      id = R.id.step1_tv;
      TextView step1Tv = rootView.findViewById(id);
      if (step1Tv == null) {
        break missingId;
      }

      id = R.id.step2_et;
      EditText step2Et = rootView.findViewById(id);
      if (step2Et == null) {
        break missingId;
      }

      id = R.id.step2_tv;
      TextView step2Tv = rootView.findViewById(id);
      if (step2Tv == null) {
        break missingId;
      }

      // This is the last of thirteen lookups; passing it means every child id was found.
      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has passed.
      return new StepAdapterBinding((LinearLayout) rootView, addImage, deleteTv, descriptionEt,
          descriptionWordsTv, haveImageLayout, moveDownTv, moveUpTv, noImageLayout, step1Et,
          step1Tv, step2Et, step2Tv, titleTv);
    }
    // id holds the constant of the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if move_up_tv is absent, the six earlier lookups pass, the seventh breaks with id
    // set to R.id.move_up_tv, and the message ends with that id's full resource name; no later id
    // is checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
