/*
 * Click listener that navigates the main activity's NavController to the id stored as the key of a
 * menu map entry.
 */
package app.ui.listener;

import android.view.View;

import androidx.navigation.NavController;

import com.example.taskplatform.view.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class MenuItemClickListener implements View.OnClickListener {
    /**
     * The key must be a Number holding a navigation id; any other key type fails with a
     * ClassCastException on click.
     */
    public final Map.Entry menuEntry;
    public final MainActivity mainActivity;

    public MenuItemClickListener(Map.Entry entry, MainActivity activity) {
        this.menuEntry = entry;
        this.mainActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        NavController navController = this.mainActivity.navController;
        if (navController != null) {
            navController.navigate(((Number) this.menuEntry.getKey()).intValue());
        } else {
            // Until the activity sets navController, every click throws Kotlin's
            // uninitialized-property exception naming navController.
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
    }
}
