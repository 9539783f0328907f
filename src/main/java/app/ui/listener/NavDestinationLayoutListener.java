package app.ui.listener;

import android.os.Bundle;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.navigation.NavController;

import java.util.Collection;
import java.util.Map;

import d.q.NavDestination;

import g.o.b.Intrinsics;

public final class NavDestinationLayoutListener implements NavController.OnDestinationChangedListener {
    public final Map layoutMap;

    public NavDestinationLayoutListener(Map map) {
        this.layoutMap = map;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        Intrinsics.f(navController, "controller");
        Intrinsics.f(destination, "destination");
        navController.e();
        // Reset every layout first, so that only the new destination's layout ends up advanced.
        for (MotionLayout motionLayout : (Collection<MotionLayout>) this.layoutMap.values()) {
            Intrinsics.b(motionLayout, "it");
            motionLayout.setProgress(0.001f);
        }
        // Layouts are keyed by destination.c. A destination with no entry leaves every layout in
        // its reset state.
        MotionLayout selectedLayout = (MotionLayout) this.layoutMap.get(destination.c);
        if (selectedLayout != null) {
            selectedLayout.r(1.0f);
        }
    }
}
