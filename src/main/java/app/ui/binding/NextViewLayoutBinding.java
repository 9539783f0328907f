/*
 * Gives typed access to the views of the next_view_layout row. inflate creates the layout and
 * passes its root to bind, which requires a LinearLayout root and five descendants found by ID,
 * then stores them in an instance. Lookups run in a fixed order and stop at the first one that
 * fails, so the thrown NullPointerException names only that ID. An already inflated view can also
 * be bound through bind alone.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;

public final class NextViewLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Not a separate child: bind assigns the root here, so nestView and rootView hold the same
     * object.
     */
    @NonNull
    public final LinearLayout nestView;

    @NonNull
    public final TextView nestViewLeftTv;

    @NonNull
    public final ImageView nestViewRImage;

    @NonNull
    public final TextView nestViewRightTv;

    @NonNull
    public final View spacing;

    /**
     * Arguments are stored as given with no null checks of their own, so the non-null promise
     * rests on bind or on whichever other caller builds the instance.
     */
    public NextViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull ImageView nestViewLeftIcon, @NonNull TextView nestViewLeftTv,
            @NonNull ImageView nestViewRImage, @NonNull TextView nestViewRightTv,
            @NonNull View spacing) {
        this.rootView = rootView;
        this.nestView = container;
        this.nestViewLeftTv = nestViewLeftTv;
        this.nestViewRImage = nestViewRImage;
        this.nestViewRightTv = nestViewRightTv;
        this.spacing = spacing;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NextViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NextViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the row itself, which bind needs as its root,
        // while a given parent still lets the inflater read layout parameters for it.
        View root = inflater.inflate(R.layout.next_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NextViewLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast throws ClassCastException unless the root is a LinearLayout; no ID lookup
            // is done for this container.
            LinearLayout container = (LinearLayout) rootView;

            // Each step stores the ID in id first, so if findViewById returns null the break
            // leaves id on the missing view; a layout lacking only spacing reaches the throw with
            // id equal to R.id.spacing.
            id = R.id.nest_view_left_icon;
            ImageView nestViewLeftIcon = rootView.findViewById(id);
            if (nestViewLeftIcon == null) {
                break missingId;
            }

            id = R.id.nest_view_left_tv;
            TextView nestViewLeftTv = rootView.findViewById(id);
            if (nestViewLeftTv == null) {
                break missingId;
            }

            id = R.id.nest_view_r_image;
            ImageView nestViewRImage = rootView.findViewById(id);
            if (nestViewRImage == null) {
                break missingId;
            }

            id = R.id.nest_view_right_tv;
            TextView nestViewRightTv = rootView.findViewById(id);
            if (nestViewRightTv == null) {
                break missingId;
            }

            id = R.id.spacing;
            View spacing = rootView.findViewById(id);
            if (spacing == null) {
                break missingId;
            }

            return new NextViewLayoutBinding((LinearLayout) rootView, container, nestViewLeftIcon,
                    nestViewLeftTv, nestViewRImage, nestViewRightTv, spacing);
        }
        // getResourceName turns the int ID into its package:id/name form for the message; this
        // line is reached only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
