/*
 * Binds R.layout.activity_task_details into typed fields: a Button, a TextView, a ViewPager2,
 * three RecyclerViews, the included title bar and three included section headers. inflate creates
 * the tree unattached, optionally adds it to the given parent, then calls bind. bind walks ten ids
 * in a fixed order and wraps each include in its nested binding as soon as the include is found.
 * Either every view is found and the holder is built, or a NullPointerException names the first
 * missing id, so no field is ever null.
 */
package com.example.taskplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.taskplatform.R;
import app.ui.binding.TitleLayoutBinding;
import app.ui.binding.TwoTitleBinding;

/**
 * Binding for R.layout.activity_task_details. It contains a LinearLayout root, one title bar,
 * three TwoTitleBinding sections and several RecyclerViews, all required.
 */
public final class ActivityTaskDetailsBinding implements ViewBinding {
    /**
     * bind casts the root it receives to LinearLayout and stores it here. getRoot hands back this
     * same reference.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button recieveTheTaskBut;

    @NonNull
    public final TextView taskDescriptionContent;

    /**
     * This class sets no adapter on the ViewPager2 or on the RecyclerViews. The holder's user
     * supplies them.
     */
    @NonNull
    public final ViewPager2 taskInformationVp;

    @NonNull
    public final RecyclerView taskStepRc;

    @NonNull
    public final TitleLayoutBinding title;

    /**
     * Three fields share TwoTitleBinding. Each wraps a different include: title_task_description,
     * title_task_step or title_task_verification.
     */
    @NonNull
    public final TwoTitleBinding titleTaskDescription;

    @NonNull
    public final TwoTitleBinding titleTaskStep;

    @NonNull
    public final TwoTitleBinding titleTaskVerification;

    @NonNull
    public final RecyclerView verificationRc;

    @NonNull
    public final RecyclerView viewVerificationRc;

    /**
     * Several parameter names differ from their fields; for example, receiveTaskButton is stored
     * in recieveTheTaskBut. Values are stored without checks.
     */
    public ActivityTaskDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull Button receiveTaskButton, @NonNull TextView taskDescriptionTv,
            @NonNull ViewPager2 taskInformationVp, @NonNull RecyclerView taskStepRecycler,
            @NonNull TitleLayoutBinding title, @NonNull TwoTitleBinding titleTaskDescription,
            @NonNull TwoTitleBinding titleTaskStep,
            @NonNull TwoTitleBinding titleTaskVerification,
            @NonNull RecyclerView verificationRc, @NonNull RecyclerView viewVerificationRc) {
        this.rootView = rootView;
        this.recieveTheTaskBut = receiveTaskButton;
        this.taskDescriptionContent = taskDescriptionTv;
        this.taskInformationVp = taskInformationVp;
        this.taskStepRc = taskStepRecycler;
        this.title = title;
        this.titleTaskDescription = titleTaskDescription;
        this.titleTaskStep = titleTaskStep;
        this.titleTaskVerification = titleTaskVerification;
        this.verificationRc = verificationRc;
        this.viewVerificationRc = viewVerificationRc;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToParent false. The root is returned
        // unattached and without container params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed on, so inflate returns the layout root itself. With true it
        // would return parent, and bind would search from there.
        View root = inflater.inflate(R.layout.activity_task_details, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true. The root is added before bind,
            // so a bind failure leaves it in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaskDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The layout id is recieve_the_task_but. The field name does not follow it, so a
            // change to the id in the layout must be matched here.
            id = R.id.recieve_the_task_but;
            Button receiveTaskButton = rootView.findViewById(id);
            if (receiveTaskButton == null) {
                break missingId;
            }

            id = R.id.task_description_content;
            TextView taskDescriptionTv = rootView.findViewById(id);
            if (taskDescriptionTv == null) {
                break missingId;
            }

            id = R.id.task_information_vp;
            // The assignment casts to ViewPager2. A different view type under this id throws
            // ClassCastException, not the missing-view message.
            ViewPager2 taskInformationVp = rootView.findViewById(id);
            if (taskInformationVp == null) {
                break missingId;
            }

            id = R.id.task_step_rc;
            RecyclerView taskStepRecycler = rootView.findViewById(id);
            if (taskStepRecycler == null) {
                break missingId;
            }

            // The included title bar is found as a plain View and then bound by
            // TitleLayoutBinding, which can throw for its own children.
            id = R.id.title;
            View title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // Nested bindings run as soon as their include is found. A broken include therefore
            // fails before the later ids of this layout are checked.
            TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

            id = R.id.title_task_description;
            View titleTaskDescription = rootView.findViewById(id);
            if (titleTaskDescription == null) {
                break missingId;
            }
            // Each of the three section includes has its own root id and gets its own
            // TwoTitleBinding. They share no views.
            TwoTitleBinding binding_titleTaskDescription = TwoTitleBinding.bind(
                    titleTaskDescription);

            // For example, if title is present but title_task_step is absent, title and
            // title_task_description are already bound when the break happens, and the message
            // names title_task_step.
            id = R.id.title_task_step;
            View titleTaskStep = rootView.findViewById(id);
            if (titleTaskStep == null) {
                break missingId;
            }
            TwoTitleBinding binding_titleTaskStep = TwoTitleBinding.bind(titleTaskStep);

            id = R.id.title_task_verification;
            View titleTaskVerification = rootView.findViewById(id);
            if (titleTaskVerification == null) {
                break missingId;
            }
            TwoTitleBinding binding_titleTaskVerification = TwoTitleBinding.bind(
                    titleTaskVerification);

            // verification_rc and view_verification__rc are separate ids, so they yield two
            // distinct RecyclerViews stored in two fields.
            id = R.id.verification_rc;
            RecyclerView verificationRc = rootView.findViewById(id);
            if (verificationRc == null) {
                break missingId;
            }

            // The layout id has a double underscore (view_verification__rc); the field name drops
            // it.
            id = R.id.view_verification__rc;
            RecyclerView viewVerificationRc = rootView.findViewById(id);
            if (viewVerificationRc == null) {
                break missingId;
            }

            // The cast runs only after every lookup and nested bind has succeeded. It throws if
            // the root is not a LinearLayout.
            return new ActivityTaskDetailsBinding((LinearLayout) rootView, receiveTaskButton,
                    taskDescriptionTv, taskInformationVp, taskStepRecycler, binding_title,
                    binding_titleTaskDescription, binding_titleTaskStep,
                    binding_titleTaskVerification, verificationRc, viewVerificationRc);
        }
        // getResourceName maps the last id assigned before the break to its package:id/name form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so it passes through inflate to the caller with no throws
        // clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
