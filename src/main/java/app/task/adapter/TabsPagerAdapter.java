package app.task.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pages come from the given fragment list. Count and order follow that list.
 */
public final class TabsPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments;

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    /** The list's fragments that the pager has already been given. */
    public final Set<Fragment> created = new HashSet<>();

    @Override
    public Fragment createFragment(int position) {
        // The stored instance serves the first time. A page the pager destroyed and asks for again
        // gets a new fragment of the same class, which takes its place in the list.
        Fragment fragment = fragments.get(position);
        if (!created.add(fragment)) {
            Fragment fresh = new FragmentFactory().instantiate(fragment.getClass().getClassLoader(), fragment.getClass().getName());
            fresh.setArguments(fragment.getArguments());
            fragments.set(position, fresh);
            created.add(fresh);
            fragment = fresh;
        }
        return fragment;
    }

    public TabsPagerAdapter(FragmentActivity fa, ArrayList<Fragment> tabs) {
        super(fa);
        Intrinsics.checkNotNullParameter(fa, "fa");
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        // The list is kept by reference, not copied.
        this.fragments = tabs;

    }

}
