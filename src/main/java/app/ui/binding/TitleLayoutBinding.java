/*
 * Wraps the my_title_layout header, a ConstraintLayout with a return image and four text views, in
 * a binding. inflate builds the layout standalone or under a parent, while bind also serves
 * screens that include the header, as SystemMessageActivityBinding does, so a failure here
 * surfaces while binding the outer screen. Lookups follow a fixed order and throw for the first ID
 * not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;

public final class TitleLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Not a separate child: bind assigns the root itself here, so titleLayout and rootView are the same
     * object.
     */
    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final ImageView titleReturn;

    @NonNull
    public final TextView titleRightQuestionMark;

    @NonNull
    public final TextView titleRightShare;

    @NonNull
    public final TextView titleRightTv;

    @NonNull
    public final TextView titleTv;

    /**
     * Stores each argument unchanged with no lookups or null checks, so bind is the path that
     * guarantees every field is set.
     */
    public TitleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
            @NonNull ImageView titleReturn, @NonNull TextView titleRightQuestionMark,
            @NonNull TextView titleRightShare, @NonNull TextView titleRightTv,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.titleLayout = layout;
        this.titleReturn = titleReturn;
        this.titleRightQuestionMark = titleRightQuestionMark;
        this.titleRightShare = titleRightShare;
        this.titleRightTv = titleRightTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the header's own root; with it true the
        // parent would be returned instead, and bind casts whatever it gets to ConstraintLayout.
        View root = inflater.inflate(R.layout.my_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root must itself be a ConstraintLayout, otherwise this cast throws
            // ClassCastException before any ID is checked.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            // id is overwritten before every lookup, so whichever findViewById returns null first
            // decides the name in the error; a header missing title_right_share reports that ID
            // even if title_tv is absent too.
            id = R.id.title_return;
            ImageView titleReturn = rootView.findViewById(id);
            if (titleReturn == null) {
                break missingId;
            }

            id = R.id.title_right_question_mark;
            TextView titleRightQuestionMark = rootView.findViewById(id);
            if (titleRightQuestionMark == null) {
                break missingId;
            }

            id = R.id.title_right_share;
            TextView titleRightShare = rootView.findViewById(id);
            if (titleRightShare == null) {
                break missingId;
            }

            id = R.id.title_right_tv;
            TextView titleRightTv = rootView.findViewById(id);
            if (titleRightTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            return new TitleLayoutBinding((ConstraintLayout) rootView, layout, titleReturn,
                    titleRightQuestionMark, titleRightShare, titleRightTv, titleTv);
        }
        // Only reached through a break, so id holds the looked-up ID that found nothing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
