/*
 * Helpers that move the money tests between screens the way the app's own navigation does. logIn
 * clears the activities login started. next takes the intent a screen started and builds the
 * target from it. rows, popupView and clickRow reach into tab pages, popups and lists once they
 * are ready, returning null or waiting instead of failing early. All of them work through
 * Robolectric shadows, so they need the Robolectric runner and a started Backend.
 */
package com.example.taskplatform.money;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.taskplatform.Backend;
import com.example.taskplatform.base.BaseAdapter;
import com.example.taskplatform.base.BaseFragment;
import com.example.taskplatform.databinding.FragmentAllBinding;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Moves the money tests from screen to screen the way the app starts them. */
final class Screens {
    private Screens() {
    }

    /** Logs in as the user does (login opens the main screen); the money screens are then started fresh. */
    static void logIn(String phone) {
        Backend.logIn(phone);
        // Drains every queued started intent, so a test's later checks on started activities never
        // see the screens login opened.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop the screens login started
        }
    }

    /** Asserts that from started cls next, and brings that screen up with the intent it was given. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Compares class names, so a wrong target fails with both names shown.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The rows of the cash-log page at position (the tabs' pages are tagged "f"+position). */
    @SuppressWarnings("unchecked")
    static <T> List<T> rows(FragmentActivity activity, int position) {
        // A page that is not yet created gives null here.
        BaseFragment<?, FragmentAllBinding, ?> page = (BaseFragment<?, FragmentAllBinding, ?>) activity.getSupportFragmentManager().findFragmentByTag("f" + position);
        // Null instead of failing lets callers poll with Backend.waitUntil until the page has a
        // view and an adapter.
        if (page == null || page.getView() == null) return null;
        RecyclerView.Adapter<?> adapter = page.getBinding().rc.getAdapter();
        return adapter == null ? null : ((BaseAdapter<?, T>) adapter).getListDatas();
    }

    /** The view with id in the popup shown last. */
    static View popupView(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Only the most recently shown popup is searched, so a view in an earlier popup is not
        // found once another opens.
        return popup.getContentView().findViewById(id);
    }

    /** Taps the row at position of a list once it has been laid out. */
    static void clickRow(RecyclerView rc, int position) {
        // View holders exist only after the list is laid out, so this waits for the holder before
        // tapping it.
        Backend.await(() -> rc.findViewHolderForAdapterPosition(position) != null);
        Backend.click(rc.findViewHolderForAdapterPosition(position).itemView);
    }
}
