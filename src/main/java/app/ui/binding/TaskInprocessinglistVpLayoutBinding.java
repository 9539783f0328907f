/*
 * Gives typed access to the task_inprocessinglist_vp_layout tree, including a nested
 * TwoTitleBinding built from the view under title_rc. inflate creates the tree unattached, adds it
 * to a parent when asked and hands the root to bind. bind searches for each id in alphabetical
 * order of the ids and binds the nested title when it reaches that id. It throws with the resource
 * name of the first id not found. When every lookup passes, the root is cast to LinearLayout and
 * the found views go to the constructor, whose fields never change afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed handles to the views of R.layout.task_inprocessinglist_vp_layout. bind sets every field
 * once, and none is ever null.
 */
public final class TaskInprocessinglistVpLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView craateTimeTv;

  @NonNull
  public final Button nextBut;

  @NonNull
  public final Button passBut;

  @NonNull
  public final RecyclerView taskStepRc;

  /**
   * Holds the binding made from the view under title_rc, not that view itself, so the title's
   * inner views are reached through this object's own fields.
   */
  @NonNull
  public final TwoTitleBinding titleRc;

  @NonNull
  public final Button turnDownBut;

  @NonNull
  public final TextView updateTimeTv;

  @NonNull
  public final TextView userIdTv;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userNameTv;

  /**
   * Arguments arrive in the order bind finds them. Several parameters share the Button or TextView
   * type, so swapped arguments still compile but wire the wrong view.
   */
  public TaskInprocessinglistVpLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView craateTimeTv,
      @NonNull Button nextBut, @NonNull Button passBut, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView taskStepRc, @NonNull TwoTitleBinding titleRc,
      @NonNull Button turnDownBut, @NonNull TextView updateTimeTv, @NonNull TextView userIdTv,
      @NonNull ImageView userImage, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.craateTimeTv = craateTimeTv;
    this.nextBut = nextBut;
    this.passBut = passBut;
    this.taskStepRc = taskStepRc;
    this.titleRc = titleRc;
    this.turnDownBut = turnDownBut;
    this.updateTimeTv = updateTimeTv;
    this.userIdTv = userIdTv;
    this.userImage = userImage;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskInprocessinglistVpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, for callers that add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskInprocessinglistVpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout's own root rather than the parent.
    // Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.task_inprocessinglist_vp_layout, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the layout's own root; with attachToParent true that root is already
    // inside parent when a missing view throws.
    return bind(root);
  }

  @NonNull
  public static TaskInprocessinglistVpLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Only the first failure is reported: if both pass_but and user_image are missing, the block
    // exits at pass_but, and user_image is never searched.
    missingId: {
      id = R.id.craate_time_tv;
      TextView craateTimeTv = rootView.findViewById(id);
      if (craateTimeTv == null) {
        break missingId;
      }

      // The constant is next_But with a capital B; the layout id must match that case exactly.
      id = R.id.next_But;
      Button nextBut = rootView.findViewById(id);
      if (nextBut == null) {
        break missingId;
      }

      id = R.id.pass_but;
      Button passBut = rootView.findViewById(id);
      if (passBut == null) {
        break missingId;
      }

      // refresh_layout must be present for the bind to succeed.
      id = R.id.refresh_layout;
      // The SmartRefreshLayout cast happens at this assignment, so another view class under
      // refresh_layout throws ClassCastException instead of the missing-view message.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.task_step_rc;
      RecyclerView taskStepRc = rootView.findViewById(id);
      if (taskStepRc == null) {
        break missingId;
      }

      id = R.id.title_rc;
      // Searched for as a plain View, because TwoTitleBinding.bind below does its own typed
      // lookups inside it.
      View titleRc = rootView.findViewById(id);
      if (titleRc == null) {
        break missingId;
      }
      // The nested bind runs before turn_down_but and the later ids are checked. Any exception it
      // throws surfaces ahead of a later missing id.
      TwoTitleBinding binding_titleRc = TwoTitleBinding.bind(titleRc);

      id = R.id.turn_down_but;
      Button turnDownBut = rootView.findViewById(id);
      if (turnDownBut == null) {
        break missingId;
      }

      id = R.id.update_time_tv;
      TextView updateTimeTv = rootView.findViewById(id);
      if (updateTimeTv == null) {
        break missingId;
      }

      id = R.id.user_id_tv;
      TextView userIdTv = rootView.findViewById(id);
      if (userIdTv == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new TaskInprocessinglistVpLayoutBinding((LinearLayout) rootView, craateTimeTv, nextBut, passBut,
          refreshLayout, taskStepRc, binding_titleRc, turnDownBut, updateTimeTv, userIdTv, userImage,
          userNameTv);
    }
    // id still holds the id that was not found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException even though nothing was dereferenced, so a
    // caller handling a missing view has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
