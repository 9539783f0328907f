/*
 * Binds activity_log_in, whose root must be a LinearLayout, into typed handles: an ImageView, a
 * CheckBox, two EditTexts, two Buttons and several TextViews. Both inflate overloads end in bind,
 * which checks nine ids in a fixed order. It either builds the binding or throws
 * NullPointerException naming the first missing one. Fields are final, so the object keeps
 * pointing at the views found at bind time.
 */
package com.example.taskplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;

/**
 * Holds the views of R.layout.activity_log_in. Every view looked up in bind() is required.
 */
public final class ActivityLogInBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final CheckBox check;

  /**
   * From log_in_but. It and verificationCodeBut are both Buttons, so only the id tells them apart.
   */
  @NonNull
  public final Button logInBut;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView privacyStatement;

  @NonNull
  public final TextView userProtocol;

  @NonNull
  public final Button verificationCodeBut;

  @NonNull
  public final EditText verificationCodeEt;

  /**
   * Parameter order must match the call in bind(). The two Buttons, two EditTexts and several
   * TextViews share types, so a swap compiles but wires the wrong view.
   */
  public ActivityLogInBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView appName, @NonNull CheckBox check, @NonNull Button logInBut,
      @NonNull EditText phoneEt, @NonNull TextView privacyStatement, @NonNull TextView userProtocol,
      @NonNull Button verificationCodeBut, @NonNull EditText verificationCodeEt) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.check = check;
    this.logInBut = logInBut;
    this.phoneEt = phoneEt;
    this.privacyStatement = privacyStatement;
    this.userProtocol = userProtocol;
    this.verificationCodeBut = verificationCodeBut;
    this.verificationCodeEt = verificationCodeEt;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root passed to the constructor, the LinearLayout that bind cast.
    return rootView;
  }

  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params, and attachToParent false
    // keeps that null parent away from addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach set to false so its layout params apply to the root. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_log_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogInBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its name.
    int id;
    missingId: {
      id = R.id.app_icon;
      // The ImageView target type makes the generic findViewById cast the result, so a view of
      // another class here throws ClassCastException instead of breaking out.
      ImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      // app_name is checked like the other views, so a layout without it fails here.
      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.check;
      // Must be a CheckBox or a subclass in the layout, since the assignment casts the found view.
      CheckBox check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.log_in_but;
      Button logInBut = rootView.findViewById(id);
      if (logInBut == null) {
        break missingId;
      }

      // phone_et is checked before the verification-code views, so a layout missing all three
      // reports phone_et.
      id = R.id.phone_et;
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.privacy_statement;
      TextView privacyStatement = rootView.findViewById(id);
      if (privacyStatement == null) {
        break missingId;
      }

      id = R.id.user_protocol;
      TextView userProtocol = rootView.findViewById(id);
      if (userProtocol == null) {
        break missingId;
      }

      // The button is checked before the EditText, so if both verification_code ids are missing
      // the message names verification_code_but.
      id = R.id.verification_code_but;
      Button verificationCodeBut = rootView.findViewById(id);
      if (verificationCodeBut == null) {
        break missingId;
      }

      id = R.id.verification_code_et;
      // Last lookup. Passing it means every required view exists, and only the root cast remains.
      EditText verificationCodeEt = rootView.findViewById(id);
      if (verificationCodeEt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new ActivityLogInBinding((LinearLayout) rootView, appIcon, appName, check, logInBut, phoneEt,
          privacyStatement, userProtocol, verificationCodeBut, verificationCodeEt);
    }
    // id holds the constant of the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
