package app.task.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pages come from the given fragment list. Count and order follow that list.
 */
public final class TabsPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final ArrayList<Fragment> fragments;

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance from the list, not a newly built fragment.
        return fragments.get(position);
    }

    public TabsPagerAdapter(FragmentActivity fa, ArrayList<Fragment> tabs) {
        super(fa);
        Intrinsics.checkNotNullParameter(fa, "fa");
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        // The list is kept by reference, not copied.
        this.fragments = tabs;

    }

}
