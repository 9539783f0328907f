/*
 * Binds the system message screen. inflate builds activity_system_message, and bind fetches a
 * RecyclerView, a SmartRefreshLayout and an included title bar, handing the title bar's own
 * children to TitleLayoutBinding.bind. The result nests that title binding, so callers reach the
 * title views through the title field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.taskplatform.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SystemMessageActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleLayoutBinding title;

    public SystemMessageActivityBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TitleLayoutBinding title) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SystemMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SystemMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_system_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SystemMessageActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // recyclerView is found under the ID rc; the field name differs from the ID.
            id = R.id.rc;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title;
            // The included title is fetched as a plain View because only its binding is kept; its
            // root must be a ConstraintLayout for TitleLayoutBinding.bind.
            View title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // A view missing inside the title bar throws from TitleLayoutBinding.bind with that
            // inner ID, not through this method's message.
            TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

            // Reached only when all three lookups succeeded; the root cast requires a
            // LinearLayout.
            return new SystemMessageActivityBinding((LinearLayout) rootView, recyclerView,
                    refreshLayout, binding_title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
