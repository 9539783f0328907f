/*
 * Gives typed access to activity_wedview's progress bar, WebView and included title. inflate
 * builds the layout unattached and passes the root to bind. bind looks up progress, title and
 * wedview in that order and binds the title's children. It builds the binding only when all three
 * are found; otherwise it throws NullPointerException with the resource name of the first missing
 * id. Every field is final and is set once in the constructor.
 */
package com.example.taskplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;
import app.ui.binding.TitleLayoutBinding;

/**
 * Binds activity_wedview. The root must be a LinearLayout.
 */
public final class ActivityWedviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TitleLayoutBinding title;

  /**
   * The field and the id are both spelled wedview, so code that refers to this view must use that
   * spelling.
   */
  @NonNull
  public final WebView wedview;

  public ActivityWedviewBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
      @NonNull TitleLayoutBinding title, @NonNull WebView wedview) {
    this.rootView = rootView;
    this.progress = progress;
    this.title = title;
    this.wedview = wedview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWedviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWedviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params that suit the parent without
    // attaching it. Attaching follows only on request.
    View root = inflater.inflate(R.layout.activity_wedview, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWedviewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.progress;
      // The cast fixes the class: a view of another type under progress throws ClassCastException
      // rather than being reported as missing.
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Title binding runs before the WebView lookup, so anything it throws comes before a missing
      // wedview is reported.
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      id = R.id.wedview;
      // The view under this id must be an android.webkit.WebView or a subclass of it, or the cast
      // throws ClassCastException.
      WebView wedview = (WebView) rootView.findViewById(id);
      if (wedview == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a non-LinearLayout root with every id present
      // fails with ClassCastException.
      return new ActivityWedviewBinding((LinearLayout) rootView, progress, binding_title, wedview);
    }
    // id holds the lookup that returned null, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
