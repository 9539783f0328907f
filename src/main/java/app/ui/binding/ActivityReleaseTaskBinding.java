/*
 * Binds the activity_release_task layout. inflate turns the XML into a view tree, bind looks up
 * each required child by ID under that root, and the constructor stores the results with the root
 * in public final fields. Plain widgets are kept as found. The views with IDs complete_time,
 * review_time, open_vip_layout, title and the five title_* IDs are instead wrapped in their own
 * binding classes. When an ID is absent, bind stops at the first one and throws, so no binding
 * object is built unless every lookup succeeded.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;

/** Binding for layout activity_release_task. */
public final class ActivityReleaseTaskBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout, which getRoot returns. The layout's root
   * element must therefore be a LinearLayout, or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView addStepRc;

  @NonNull
  public final TextView collectInformation;

  @NonNull
  public final TextView collectScreenshots;

  /**
   * Holds the binding built from the view with ID complete_time rather than that view itself;
   * reviewTime is built the same way from review_time.
   */
  @NonNull
  public final NextViewLayoutBinding completeTime;

  @NonNull
  public final TextView copyContent;

  @NonNull
  public final TextView copyLink;

  @NonNull
  public final TextView graphicDescription;

  @NonNull
  public final OpenVipBinding openVipLayout;

  @NonNull
  public final Button previewBut;

  @NonNull
  public final EditText projectNameEt;

  @NonNull
  public final Button releaseBut;

  @NonNull
  public final NextViewLayoutBinding reviewTime;

  @NonNull
  public final EditText taskDescriptionEt;

  @NonNull
  public final TextView taskDescriptionWordsTv;

  @NonNull
  public final EditText taskPriceEt;

  @NonNull
  public final EditText taskQuantityEt;

  @NonNull
  public final EditText taskTitleEt;

  @NonNull
  public final RecyclerView taskTypeRc;

  @NonNull
  public final TitleLayoutBinding title;

  /**
   * One of five fields of the same TwoTitleBinding type, each built from a different view ID. The
   * compiler cannot catch two of them being swapped in the constructor call.
   */
  @NonNull
  public final TwoTitleBinding titleAddStep;

  @NonNull
  public final TwoTitleBinding titleBasicInformation;

  @NonNull
  public final TwoTitleBinding titleTaskDescription;

  @NonNull
  public final TwoTitleBinding titleTaskType;

  @NonNull
  public final TwoTitleBinding titleVerification;

  @NonNull
  public final EditText totalPrepaidEt;

  @NonNull
  public final RecyclerView verificationRc;

  public ActivityReleaseTaskBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addStepRc, @NonNull TextView collectInformation,
      @NonNull TextView collectScreenshots, @NonNull NextViewLayoutBinding completeTime,
      @NonNull TextView copyContent, @NonNull TextView copyLink,
      @NonNull TextView graphicDescription, @NonNull OpenVipBinding openVipLayout,
      @NonNull Button previewBut, @NonNull EditText projectNameEt, @NonNull Button releaseBut,
      @NonNull NextViewLayoutBinding reviewTime, @NonNull EditText taskDescriptionEt,
      @NonNull TextView taskDescriptionWordsTv, @NonNull EditText taskPriceEt,
      @NonNull EditText taskQuantityEt, @NonNull EditText taskTitleEt,
      @NonNull RecyclerView taskTypeRc, @NonNull TitleLayoutBinding title,
      @NonNull TwoTitleBinding titleAddStep, @NonNull TwoTitleBinding titleBasicInformation,
      @NonNull TwoTitleBinding titleTaskDescription, @NonNull TwoTitleBinding titleTaskType,
      @NonNull TwoTitleBinding titleVerification, @NonNull EditText totalPrepaidEt,
      @NonNull RecyclerView verificationRc) {
    this.rootView = rootView;
    this.addStepRc = addStepRc;
    this.collectInformation = collectInformation;
    this.collectScreenshots = collectScreenshots;
    this.completeTime = completeTime;
    this.copyContent = copyContent;
    this.copyLink = copyLink;
    this.graphicDescription = graphicDescription;
    this.openVipLayout = openVipLayout;
    this.previewBut = previewBut;
    this.projectNameEt = projectNameEt;
    this.releaseBut = releaseBut;
    this.reviewTime = reviewTime;
    this.taskDescriptionEt = taskDescriptionEt;
    this.taskDescriptionWordsTv = taskDescriptionWordsTv;
    this.taskPriceEt = taskPriceEt;
    this.taskQuantityEt = taskQuantityEt;
    this.taskTitleEt = taskTitleEt;
    this.taskTypeRc = taskTypeRc;
    this.title = title;
    this.titleAddStep = titleAddStep;
    this.titleBasicInformation = titleBasicInformation;
    this.titleTaskDescription = titleTaskDescription;
    this.titleTaskType = titleTaskType;
    this.titleVerification = titleVerification;
    this.totalPrepaidEt = totalPrepaidEt;
    this.verificationRc = verificationRc;
  }

  /** Returns the root view of this binding. */
  @Override
  @NonNull
  public View getRoot() {
    // Returns the exact view bind received, so the binding stays tied to that one tree.
    return rootView;
  }

  /** Inflates ActivityReleaseTaskBinding in the exact xml layout using LayoutInflater. */
  @NonNull
  public static ActivityReleaseTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater cannot turn the root element's layout_ attributes into
    // layout params, and the returned root is left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates ActivityReleaseTaskBinding in the exact xml layout using LayoutInflater.
   * @param attachToParent if true, attach the inflated layout to the parent view group.
   */
  @NonNull
  public static ActivityReleaseTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that inflate returns the layout root itself,
    // which is what bind needs. A non-null parent is still used to build layout params for that
    // root.
    View view = inflater.inflate(R.layout.activity_release_task, parent, false);
    // Attaching is done here instead, so parent must be non-null whenever attachToParent is true,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /** Binds the provided view to this binding class. */
  @NonNull
  public static ActivityReleaseTaskBinding bind(@NonNull View view) {
    // Holds the ID of the lookup in progress; after a break it still names the view that was not
    // found.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, while a complete
    // set of views returns from inside it. The code after the block therefore runs only when a
    // view is missing.
    missingId: {
      // Lookups run in alphabetical order of ID. If both add_step_rc and verification_rc are
      // missing, only add_step_rc is reported.
      id = R.id.add_step_rc;
      RecyclerView addStepRc = view.findViewById(id);
      if (addStepRc == null) {
        break missingId;
      }

      id = R.id.collect_information;
      TextView collectInformation = view.findViewById(id);
      if (collectInformation == null) {
        break missingId;
      }

      id = R.id.collect_screenshots;
      TextView collectScreenshots = view.findViewById(id);
      if (collectScreenshots == null) {
        break missingId;
      }

      id = R.id.complete_time;
      // Fetched as a plain View because it is only passed on to NextViewLayoutBinding.bind; the
      // same pattern repeats for open_vip_layout, review_time, title and the title_* IDs.
      View completeTime = view.findViewById(id);
      if (completeTime == null) {
        break missingId;
      }
      // Runs as soon as complete_time is found, before the remaining IDs are checked. It therefore
      // executes even when a later lookup fails and the whole bind throws.
      NextViewLayoutBinding binding_completeTime = NextViewLayoutBinding.bind(completeTime);

      id = R.id.copy_content;
      TextView copyContent = view.findViewById(id);
      if (copyContent == null) {
        break missingId;
      }

      id = R.id.copy_link;
      TextView copyLink = view.findViewById(id);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.graphic_description;
      TextView graphicDescription = view.findViewById(id);
      if (graphicDescription == null) {
        break missingId;
      }

      id = R.id.open_vip_layout;
      View openVipLayout = view.findViewById(id);
      if (openVipLayout == null) {
        break missingId;
      }
      OpenVipBinding binding_openVipLayout = OpenVipBinding.bind(openVipLayout);

      id = R.id.preview_but;
      Button previewBut = view.findViewById(id);
      if (previewBut == null) {
        break missingId;
      }

      id = R.id.project_name_et;
      EditText projectNameEt = view.findViewById(id);
      if (projectNameEt == null) {
        break missingId;
      }

      id = R.id.release_but;
      Button releaseBut = view.findViewById(id);
      if (releaseBut == null) {
        break missingId;
      }

      id = R.id.review_time;
      View reviewTime = view.findViewById(id);
      if (reviewTime == null) {
        break missingId;
      }
      NextViewLayoutBinding binding_reviewTime = NextViewLayoutBinding.bind(reviewTime);

      id = R.id.task_description_et;
      EditText taskDescriptionEt = view.findViewById(id);
      if (taskDescriptionEt == null) {
        break missingId;
      }

      id = R.id.task_description_words_tv;
      TextView taskDescriptionWordsTv = view.findViewById(id);
      if (taskDescriptionWordsTv == null) {
        break missingId;
      }

      id = R.id.task_price_et;
      EditText taskPriceEt = view.findViewById(id);
      if (taskPriceEt == null) {
        break missingId;
      }

      id = R.id.task_quantity_et;
      EditText taskQuantityEt = view.findViewById(id);
      if (taskQuantityEt == null) {
        break missingId;
      }

      id = R.id.task_title_et;
      EditText taskTitleEt = view.findViewById(id);
      if (taskTitleEt == null) {
        break missingId;
      }

      id = R.id.task_type_rc;
      RecyclerView taskTypeRc = view.findViewById(id);
      if (taskTypeRc == null) {
        break missingId;
      }

      id = R.id.title;
      View title = view.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      id = R.id.title_add_step;
      View titleAddStep = view.findViewById(id);
      if (titleAddStep == null) {
        break missingId;
      }
      TwoTitleBinding binding_titleAddStep = TwoTitleBinding.bind(titleAddStep);

      id = R.id.title_basic_information;
      View titleBasicInformation = view.findViewById(id);
      if (titleBasicInformation == null) {
        break missingId;
      }
      TwoTitleBinding binding_titleBasicInformation = TwoTitleBinding.bind(titleBasicInformation);

      id = R.id.title_task_description;
      View titleTaskDescription = view.findViewById(id);
      if (titleTaskDescription == null) {
        break missingId;
      }
      TwoTitleBinding binding_titleTaskDescription = TwoTitleBinding.bind(titleTaskDescription);

      id = R.id.title_task_type;
      View titleTaskType = view.findViewById(id);
      if (titleTaskType == null) {
        break missingId;
      }
      TwoTitleBinding binding_titleTaskType = TwoTitleBinding.bind(titleTaskType);

      id = R.id.title_verification;
      View titleVerification = view.findViewById(id);
      if (titleVerification == null) {
        break missingId;
      }
      TwoTitleBinding binding_titleVerification = TwoTitleBinding.bind(titleVerification);

      id = R.id.total_prepaid_et;
      EditText totalPrepaidEt = view.findViewById(id);
      if (totalPrepaidEt == null) {
        break missingId;
      }

      id = R.id.verification_rc;
      RecyclerView verificationRc = view.findViewById(id);
      if (verificationRc == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after all 26 lookups, so a missing ID is reported
      // before a wrong root type would be.
      return new ActivityReleaseTaskBinding((LinearLayout) view, addStepRc, collectInformation,
          collectScreenshots, binding_completeTime, copyContent, copyLink, graphicDescription,
          binding_openVipLayout, previewBut, projectNameEt, releaseBut, binding_reviewTime,
          taskDescriptionEt, taskDescriptionWordsTv, taskPriceEt, taskQuantityEt, taskTitleEt,
          taskTypeRc, binding_title, binding_titleAddStep, binding_titleBasicInformation,
          binding_titleTaskDescription, binding_titleTaskType, binding_titleVerification,
          totalPrepaidEt, verificationRc);
    }
    // Turns the ID left in id into its full resource name in package:type/entry form, so the
    // message names the missing view instead of a raw number.
    String missingId = view.getResources().getResourceName(id);
    // For example, a layout without task_price_et fails here with a message ending in
    // id/task_price_et.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
