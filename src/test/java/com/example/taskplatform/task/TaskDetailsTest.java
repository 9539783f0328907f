package com.example.taskplatform.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.example.taskplatform.Backend;
import com.example.taskplatform.databinding.ActivityTaskDetailsBinding;
import com.example.taskplatform.view.activity.MainActivity;
import com.example.taskplatform.view.activity.TaskDetailsActivity;
import com.example.taskplatform.view.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import razerdp.basepopup.BasePopupInitializer;

@RunWith(RobolectricTestRunner.class)
public class TaskDetailsTest {
    private static final String DEMO = "13800000001", MEMBER = "13800000002", OFFICIAL = "13800000000";

    @Before
    public void setUp() {
        Backend.start();
        Robolectric.setupContentProvider(BasePopupInitializer.class);
    }

    /** J12: a Home row opens the task's card, description and steps; the pager then loads a further task to swipe to. */
    @Test
    public void homeRowOpensDetailsAndSwipesOn() {
        Backend.logIn(DEMO);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
        RecyclerView list = home.getBinding().recycler;
        Backend.waitUntil(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        Backend.click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(main).getNextStartedActivity();
        TaskDetailsActivity details = Robolectric.buildActivity(TaskDetailsActivity.class, next).setup().get();
        ActivityTaskDetailsBinding b = details.binding;
        Backend.waitUntil(() -> b.taskDescriptionContent.getText().length() > 0);
        System.out.println("desc=" + b.taskDescriptionContent.getText() + " but=" + b.recieveTheTaskBut.getText()
                + " steps=" + b.taskStepRc.getAdapter().getItemCount() + " ver=" + b.verificationRc.getAdapter().getItemCount()
                + " pages=" + b.taskInformationVp.getAdapter().getItemCount());
        Backend.waitUntil(() -> b.taskInformationVp.getAdapter().getItemCount() == 2);
        String first = b.taskDescriptionContent.getText().toString();
        b.taskInformationVp.setCurrentItem(1);
        Backend.waitUntil(() -> !b.taskDescriptionContent.getText().toString().equals(first));
        System.out.println("desc2=" + b.taskDescriptionContent.getText());
    }
}
