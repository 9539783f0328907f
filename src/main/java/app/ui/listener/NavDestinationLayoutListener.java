/*
 * Keeps a set of MotionLayouts in step with navigation. On every destination change it rewinds all
 * of them, then plays to the end the one mapped to the new destination's id.
 */
package app.ui.listener;

import android.os.Bundle;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.util.Collection;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class NavDestinationLayoutListener implements NavController.OnDestinationChangedListener {
    /**
     * Keyed by destination id, with MotionLayout values. The lookup boxes the id to Integer, so
     * the keys must be Integers to match.
     */
    public final Map layoutMap;

    public NavDestinationLayoutListener(Map map) {
        this.layoutMap = map;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(navController, "controller");
        Intrinsics.checkParameterIsNotNull(destination, "destination");
        // The reset has to run before the selected layout transitions. Otherwise the loop would
        // rewind the one just selected.
        for (MotionLayout motionLayout : (Collection<MotionLayout>) this.layoutMap.values()) {
            Intrinsics.checkExpressionValueIsNotNull(motionLayout, "it");
            motionLayout.setProgress(0.001f);
        }
        // Layouts are keyed by the destination id. A destination with no entry leaves every layout in
        // its reset state.
        MotionLayout selectedLayout = (MotionLayout) this.layoutMap.get(destination.getId());
        if (selectedLayout != null) {
            selectedLayout.transitionToEnd();
        }
    }
}
