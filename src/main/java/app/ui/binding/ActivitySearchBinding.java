/*
 * Binds the activity_search layout. inflate creates the view tree from XML, bind finds nine
 * required children by ID beneath the root, and the constructor keeps them with the root in public
 * final fields. The view with ID title is wrapped in a TitleLayoutBinding rather than stored
 * directly. A missing ID stops bind at the first one checked, in alphabetical order, and throws,
 * so no binding exists for an incomplete tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;

/** Binding for layout activity_search. */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Same object bind() received, cast to LinearLayout. getRoot() returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView deleteHistoricalSearch;

  /**
   * Typed as LinearLayout, so the view with ID historical_search_layout must be one; otherwise the
   * assignment in bind fails with a ClassCastException. searchLayout has the same requirement.
   */
  @NonNull
  public final LinearLayout historicalSearchLayout;

  @NonNull
  public final RecyclerView historicalSearchRc;

  @NonNull
  public final Button okBut;

  @NonNull
  public final RecyclerView popularSearchesRc;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView searchRc;

  @NonNull
  public final TitleLayoutBinding title;

  /**
   * Stores the references as given, with no checks. historicalSearchLayout and searchLayout share
   * the LinearLayout type, as do the three RecyclerView parameters, so swapped arguments still
   * compile.
   */
  public ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteHistoricalSearch,
      @NonNull LinearLayout historicalSearchLayout, @NonNull RecyclerView historicalSearchRc,
      @NonNull Button okBut, @NonNull RecyclerView popularSearchesRc, @NonNull EditText searchEt,
      @NonNull LinearLayout searchLayout, @NonNull RecyclerView searchRc,
      @NonNull TitleLayoutBinding title) {
    this.rootView = rootView;
    this.deleteHistoricalSearch = deleteHistoricalSearch;
    this.historicalSearchLayout = historicalSearchLayout;
    this.historicalSearchRc = historicalSearchRc;
    this.okBut = okBut;
    this.popularSearchesRc = popularSearchesRc;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.searchRc = searchRc;
    this.title = title;
  }

  /** Returns the root view of this binding. */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates ActivitySearchBinding in the exact xml layout using LayoutInflater. */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates ActivitySearchBinding in the exact xml layout using LayoutInflater.
   * @param attachToParent if true, attach the inflated layout to the parent view group.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the layout root itself comes back for bind; a
    // given parent only supplies layout params at this point.
    View view = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(view);
    }
    return bind(view);
  }

  /** Binds the provided view to this binding class. */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    int id;
    // Each failed lookup breaks out to the throw with id still set to that lookup's ID; a full set
    // of views returns from inside the block.
    missingId: {
      id = R.id.delete_historical_search;
      ImageView deleteHistoricalSearch = view.findViewById(id);
      if (deleteHistoricalSearch == null) {
        break missingId;
      }

      id = R.id.historical_search_layout;
      LinearLayout historicalSearchLayout = view.findViewById(id);
      if (historicalSearchLayout == null) {
        break missingId;
      }

      id = R.id.historical_search_rc;
      RecyclerView historicalSearchRc = view.findViewById(id);
      if (historicalSearchRc == null) {
        break missingId;
      }

      id = R.id.ok_but;
      Button okBut = view.findViewById(id);
      if (okBut == null) {
        break missingId;
      }

      id = R.id.popular_searches_rc;
      RecyclerView popularSearchesRc = view.findViewById(id);
      if (popularSearchesRc == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = view.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = view.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_rc;
      RecyclerView searchRc = view.findViewById(id);
      if (searchRc == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View and wrapped by TitleLayoutBinding.bind before the binding is
      // built.
      View title = view.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      // The root is cast to LinearLayout only after every ID has been found.
      return new ActivitySearchBinding((LinearLayout) view, deleteHistoricalSearch,
          historicalSearchLayout, historicalSearchRc, okBut, popularSearchesRc, searchEt,
          searchLayout, searchRc, binding_title);
    }
    // For example, without search_et the message ends with id/search_et.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
