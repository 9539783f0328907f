/*
 * Binds the views of R.layout.activity_personal_information. Seven rows each come from an include
 * and get their own NextViewLayoutBinding, and the included title bar gets a TitleLayoutBinding.
 * inflate builds the tree detached from its parent, optionally adds it by hand, and passes the
 * root to bind. bind can also be called alone on a tree inflated elsewhere. The holder's fields
 * are final and set once, so it keeps the references found at bind time.
 */
package com.example.taskplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;
import app.ui.binding.NextViewLayoutBinding;
import app.ui.binding.TitleLayoutBinding;

/**
 * Every row except title is the same NextViewLayoutBinding type. Each is bound from its own
 * included view, so the rows share one child layout.
 */
public final class ActivityPersonalInformationBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayout. getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each row field below is its own instance, created by a separate NextViewLayoutBinding.bind
   * call on a different include.
   */
  @NonNull
  public final NextViewLayoutBinding accountManagement;

  @NonNull
  public final NextViewLayoutBinding avatar;

  @NonNull
  public final NextViewLayoutBinding birthday;

  @NonNull
  public final NextViewLayoutBinding education;

  @NonNull
  public final NextViewLayoutBinding gender;

  @NonNull
  public final NextViewLayoutBinding nickname;

  @NonNull
  public final NextViewLayoutBinding profession;

  /**
   * The only field of a different nested type. It comes from the include with id title.
   */
  @NonNull
  public final TitleLayoutBinding title;

  /**
   * Takes rows that are already bound and verifies nothing. A direct caller must pass them in
   * parameter order, because each one goes to the field of the same position.
   */
  public ActivityPersonalInformationBinding(@NonNull LinearLayout rootView,
      @NonNull NextViewLayoutBinding accountManagement, @NonNull NextViewLayoutBinding avatar,
      @NonNull NextViewLayoutBinding birthday, @NonNull NextViewLayoutBinding education,
      @NonNull NextViewLayoutBinding gender, @NonNull NextViewLayoutBinding nickname,
      @NonNull NextViewLayoutBinding profession, @NonNull TitleLayoutBinding title) {
    this.rootView = rootView;
    this.accountManagement = accountManagement;
    this.avatar = avatar;
    this.birthday = birthday;
    this.education = education;
    this.gender = gender;
    this.nickname = nickname;
    this.profession = profession;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach. The caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from parent when one is given. Adding is a separate step and needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View equal to the layout root. With true, LayoutInflater
    // would return parent, and bind would then search from parent instead.
    View root = inflater.inflate(R.layout.activity_personal_information, parent, false);
    if (attachToParent) {
      // Adds the root as parent's last child, using the layout params produced during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each include is found as a plain View and wrapped at once. Lookups follow field order and stop
   * at the first missing id. Nothing is returned until all eight views are found.
   */
  @NonNull
  public static ActivityPersonalInformationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id.
    int id;
    // Code after this block runs only when a lookup breaks out. A full match returns from inside
    // the block.
    missingId: {
      id = R.id.account_management;
      View accountManagement = rootView.findViewById(id);
      if (accountManagement == null) {
        break missingId;
      }
      // The row is bound right after its lookup. So when a later row is absent, the earlier rows
      // have already been bound and are then dropped with the exception.
      NextViewLayoutBinding binding_accountManagement = NextViewLayoutBinding.bind(accountManagement);

      id = R.id.avatar;
      View avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }
      NextViewLayoutBinding binding_avatar = NextViewLayoutBinding.bind(avatar);

      // Lookup order is account_management, avatar, birthday, education, gender, nickname,
      // profession, title. If both avatar and nickname are missing, the message names avatar.
      id = R.id.birthday;
      View birthday = rootView.findViewById(id);
      if (birthday == null) {
        break missingId;
      }
      NextViewLayoutBinding binding_birthday = NextViewLayoutBinding.bind(birthday);

      id = R.id.education;
      View education = rootView.findViewById(id);
      if (education == null) {
        break missingId;
      }
      NextViewLayoutBinding binding_education = NextViewLayoutBinding.bind(education);

      id = R.id.gender;
      View gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }
      NextViewLayoutBinding binding_gender = NextViewLayoutBinding.bind(gender);

      id = R.id.nickname;
      View nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }
      NextViewLayoutBinding binding_nickname = NextViewLayoutBinding.bind(nickname);

      id = R.id.profession;
      View profession = rootView.findViewById(id);
      if (profession == null) {
        break missingId;
      }
      NextViewLayoutBinding binding_profession = NextViewLayoutBinding.bind(profession);

      // title is checked last, so it is reported only when all seven rows are present.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      // The cast throws ClassCastException if the root is not a LinearLayout, and only after all
      // eight lookups have succeeded.
      return new ActivityPersonalInformationBinding((LinearLayout) rootView, binding_accountManagement,
          binding_avatar, binding_birthday, binding_education, binding_gender, binding_nickname,
          binding_profession, binding_title);
    }
    // getResourceName turns the int id into its package:id/name form, so the message ends in, for
    // example, id/profession.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor inflate declares it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
