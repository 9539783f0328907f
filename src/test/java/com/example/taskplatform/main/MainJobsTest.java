/*
 * Exercises the logged-in app against the local server. setUp logs the demo user in and opens
 * MainActivity with the intent that login started. Each test then taps through the bottom bar,
 * home page, task hall, filter popup and search screen. The helpers at the end perform the user's
 * steps and read lists and texts out of the views. The looper clock is moved with idle and answers
 * are awaited with Backend.waitUntil, because rows exist only after both.
 */
package com.example.taskplatform.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.taskplatform.Backend;
import com.example.taskplatform.R;
import com.example.taskplatform.base.BaseFragment;
import com.example.taskplatform.databinding.FragmentAllBinding;
import com.example.taskplatform.databinding.FragmentHomeBinding;
import com.example.taskplatform.databinding.FragmentTaskBinding;
import com.example.taskplatform.model.CheckListDataBase;
import com.example.taskplatform.model.CountBase;
import com.example.taskplatform.view.activity.InviteFriendsActivity;
import com.example.taskplatform.view.activity.MainActivity;
import com.example.taskplatform.view.activity.RankingListActivity;
import com.example.taskplatform.view.activity.SearchActivity;
import com.example.taskplatform.view.activity.TaskDetailsActivity;
import com.example.taskplatform.view.adapter.CheckAdapter;
import com.example.taskplatform.view.adapter.FlexboxLayoutAdapter;
import com.example.taskplatform.view.fragment.HomeFragment;
import com.example.taskplatform.view.fragment.TaskFragment;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.task.adapter.TabsPagerAdapter;
import app.ui.binding.ActivitySearchBinding;
import backend.TaskServer;

/** Main screen, home page, task hall, filter and search: J7–J11 (on a phone tall enough for the whole filter sheet). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class MainJobsTest {
    /**
     * Created afresh in each setUp; tests read its binding, view model and navigation controller.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        Backend.start();
        // The exit prompt and the filter sheet are popups, which need the library's initializer.
        Robolectric.setupContentProvider(razerdp.basepopup.BasePopupInitializer.class);
        Intent next = shadowOf(Backend.logIn(TaskServer.PHONE_DEMO)).getNextStartedActivity();
        // Built from the intent login started, so it receives exactly what login passed on.
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** J7: Home first; the bar moves between sections; the dot shows the unread notices; the invite link is kept; Back asks. */
    @Test
    public void bottomBarSwitchesSectionsWithUnreadDot() {
        // Home is the start destination before any tap.
        assertEquals(R.id.homeFragment, main.navController.getCurrentDestination().getId());
        TextView dot = main.getBinding().redDot;
        // Waits for both unread counts and the invite link, which arrive in separate answers.
        Backend.waitUntil(() -> main.vm.getMgetCountLiveData().getValue() != null
                && main.vm.getMgetCountPlatformLiveData().getValue() != null
                && MMKV.defaultMMKV().decodeString("SPREAD_URL") != null);
        // both answers are in: the seed's "task passed" notice to user 2 and the two platform notices
        assertEquals("3", dot.getText().toString());
        // The invite link ends with the user's id, 2 for the demo user.
        assertEquals(Backend.server.baseUrl() + "h5/invite?code=2", MMKV.defaultMMKV().decodeString("SPREAD_URL"));
        openHall();
        assertEquals(R.id.taskFragment, main.navController.getCurrentDestination().getId());
        Backend.click(main.getBinding().mainMyLayout.getRoot());
        assertEquals(R.id.myFragment, main.navController.getCurrentDestination().getId());
        // Back is pressed from the hall and still asks to exit rather than going home.
        openHall();

        main.onBackPressed();
        // Confirming the exit popup finishes the activity.
        Backend.click(Backend.windowView(R.id.ok_but));
        assertTrue(main.isFinishing());
    }

    /** The dot: the sum of both counts, hidden at 0, "99+" past 99. */
    @Test
    public void unreadDotText() {
        TextView dot = main.getBinding().redDot;
        // Waits for the real answers first, so they cannot arrive later and overwrite the values
        // set below.
        Backend.waitUntil(() -> main.vm.getMgetCountLiveData().getValue() != null && main.vm.getMgetCountPlatformLiveData().getValue() != null);
        // setValue on the test's main thread notifies the active observer at once, so the dot
        // updates before each assertion.
        main.vm.getMgetCountLiveData().setValue(count(0));
        main.vm.getMgetCountPlatformLiveData().setValue(count(0));
        assertEquals(View.GONE, dot.getVisibility());
        main.vm.getMgetCountLiveData().setValue(count(60));
        main.vm.getMgetCountPlatformLiveData().setValue(count(39));
        // 60 + 39 = 99, which still shows as the plain number.
        assertEquals("99", dot.getText().toString());
        main.vm.getMgetCountPlatformLiveData().setValue(count(40));
        // 60 + 40 = 100 passes 99 and shows as 99+.
        assertEquals("99+", dot.getText().toString());
    }

    /** J8: banners, the four tools and the featured tasks; each opens its screen, "more" the task hall. */
    @Test
    public void homeShowsBannersToolsAndTasks() {
        // current() idles the looper first, so navigation has settled and the home fragment is the
        // primary one.
        HomeFragment fragment = (HomeFragment) current();
        FragmentHomeBinding home = fragment.getBinding();
        // the tasks and the banners come in two answers: wait for both
        Backend.waitUntil(() -> home.recycler.getVisibility() == View.VISIBLE && home.recycler.getChildCount() == 5
                && fragment.getVm().getMBannerLiveData().getValue() != null);
        assertEquals("关注并点赞最新内容", text(home.recycler, 0, R.id.task_item_task_title_tv));
        assertEquals(4, home.toolRecycler.getAdapter().getItemCount());
        // The banner's first child holds the pages' RecyclerView as its own first child; two items
        // means two banner pages.
        RecyclerView bannerPages = (RecyclerView) ((ViewGroup) home.banner.getChildAt(0)).getChildAt(0);
        assertEquals(2, bannerPages.getAdapter().getItemCount());

        // The first banner page opens the invite screen.
        Backend.click(bannerPages.getChildAt(0));
        assertEquals(InviteFriendsActivity.class.getName(), next());
        // Position 3 is the ranking tool, fourth in initData's order.
        Backend.click(home.toolRecycler.getChildAt(3));
        assertEquals(RankingListActivity.class.getName(), next());
        Backend.click(home.recycler.getChildAt(0));
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(TaskDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The first home row is task publish 2, passed in the bundle under TASK_PUBLISH_ID.
        assertEquals("2", details.getBundleExtra("bundle").getString("TASK_PUBLISH_ID"));
        Backend.click(home.searchInput);
        assertEquals(SearchActivity.class.getName(), next());
        // "more" switches the bottom destination to the hall instead of starting an activity.
        Backend.click(home.twoTitleLayout.moreTv);
        assertEquals(R.id.taskFragment, main.navController.getCurrentDestination().getId());
    }

    /** Home paging: load-more stops after page 4 and shows "more"; a pull to refresh starts again at page 1. */
    @Test
    public void homeLoadsFourPagesAtMost() {
        FragmentHomeBinding home = ((HomeFragment) current()).getBinding();
        Backend.waitUntil(() -> home.recycler.getChildCount() == 5);
        // Each of four load-mores must be accepted and run to the end before the next one starts.
        for (int i = 0; i < 4; i++) {
            assertTrue(home.refreshLayout.autoLoadMore());
            settle(home.refreshLayout);
        }
        // After the fourth load, autoLoadMore is refused and returns false.
        assertFalse(home.refreshLayout.autoLoadMore());
        assertEquals(View.VISIBLE, home.moreText.getVisibility());
        assertEquals(5, home.recycler.getAdapter().getItemCount());
        assertTrue(home.refreshLayout.autoRefresh());
        settle(home.refreshLayout);
        // A refresh hides the "more" text again and allows loading once more, as the last
        // assertion shows.
        assertEquals(View.GONE, home.moreText.getVisibility());
        assertEquals(5, home.recycler.getAdapter().getItemCount());
        assertTrue(home.refreshLayout.autoLoadMore());
    }

    /** J9: the five tabs each list the tasks in their own order (none, done, steps, refreshed, price); a row opens the task. */
    @Test
    public void taskHallTabsListTasksInTheirOrder() {
        FragmentTaskBinding hall = openHall();
        // Expected first titles for tabs 0 to 4; one title may lead two tabs, as in tabs 0 and 2.
        String[] first = {"关注并点赞最新内容", "填写5分钟问卷", "关注并点赞最新内容", "下载并注册账号", "注册并完成实名"};
        for (int tab = 0; tab < 5; tab++) {
            Backend.click(hall.tabLayout.getTabAt(tab).view);
            // One second of looper time lets the pager settle and the tab's fragment send its
            // request.
            idle(1);
            RecyclerView list = list(hall, tab);
            // Waits for all five tasks and at least one laid-out row, since text() reads a child
            // view.
            Backend.waitUntil(() -> list.getAdapter().getItemCount() == 5 && list.getChildCount() > 0);
            assertEquals("tab " + tab, first[tab], text(list, 0, R.id.task_item_task_title_tv));
        }
        list(hall, 4).getChildAt(0).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        // The first row of the last tab is task publish 4.
        assertEquals("4", details.getBundleExtra("bundle").getString("TASK_PUBLISH_ID"));
    }

    /** J10: a completion time picked in the filter narrows the tab's list to the tasks within it. */
    @Test
    public void filterNarrowsTheList() {
        FragmentTaskBinding hall = openHall();
        // Picks the second entry of the completion-time grid, then confirms.
        filter(hall, R.id.fp_order_time_rc, 1);
        RecyclerView all = list(hall, 0);
        // Two of the five tasks fall within that time.
        Backend.waitUntil(() -> all.getAdapter().getItemCount() == 2);
        assertEquals("关注并点赞最新内容", text(all, 0, R.id.task_item_task_title_tv));
        assertEquals("关注演示账号", text(all, 1, R.id.task_item_task_title_tv));
    }

    /** Each filter group reaches the request (">20元" has no upper bound); Reset and pull-to-refresh drop the filter. */
    @Test
    public void filterChoicesReachTheListRequest() {
        FragmentTaskBinding hall = openHall();
        RecyclerView all = list(hall, 0);
        // Sixth review-time entry; three tasks remain.
        filter(hall, R.id.fp_review_time_rc, 5);
        Backend.waitUntil(() -> all.getAdapter().getItemCount() == 3);
        // The review choice is kept when a price is added, which leaves one task.
        filter(hall, R.id.fp_price_range_rc, 2);
        Backend.waitUntil(() -> all.getAdapter().getItemCount() == 1);
        assertEquals("注册并完成实名", text(all, 0, R.id.task_item_task_title_tv));
        filter(hall, R.id.fp_price_range_rc, 4);
        // Position 4 of the price grid together with the review choice matches no task.
        Backend.waitUntil(() -> all.getAdapter().getItemCount() == 0);
        // Taps price 4, then Reset (a -1 position taps the view itself), then confirms; all five
        // tasks come back.
        filter(hall, R.id.fp_price_range_rc, 4, R.id.fp_reset_but, -1);
        Backend.waitUntil(() -> all.getAdapter().getItemCount() == 5);
        // Filters again so the pull below has a filter to drop.
        filter(hall, R.id.fp_price_range_rc, 2);
        Backend.waitUntil(() -> all.getAdapter().getItemCount() == 1);
        ((FragmentAllBinding) tab(hall, 0).getBinding()).refreshLayout.autoRefresh();
        // The pull lists all five again, so the refresh request carries no filter.
        Backend.waitUntil(() -> all.getAdapter().getItemCount() == 5);
    }

    /** The filter's groups keep their own check marks, and Reset returns each group to its first entry. */
    @Test
    public void filterGroupsKeepTheirOwnChecks() {
        FragmentTaskBinding hall = openHall();
        Backend.click(hall.screenTv);
        idle(1);
        // Both grids live in the popup's window, not the activity's view tree.
        RecyclerView order = (RecyclerView) Backend.windowView(R.id.fp_order_time_rc);
        RecyclerView review = (RecyclerView) Backend.windowView(R.id.fp_review_time_rc);
        order.getChildAt(1).performClick();
        // A check in one grid must not clear the other grid's check.
        review.getChildAt(5).performClick();
        assertEquals(List.of(1), checked(order));
        assertEquals(List.of(5), checked(review));
        // Reset goes through Backend.click, past the tap guard.
        Backend.click(Backend.windowView(R.id.fp_reset_but));
        assertEquals(List.of(0), checked(order));
        assertEquals(List.of(0), checked(review));
    }

    /** The positions of a filter grid's checked entries. */
    private static List<Integer> checked(RecyclerView grid) {
        // Reads each entry's check flag from the adapter's data, not from the row views.
        List<CheckListDataBase> entries = ((CheckAdapter) grid.getAdapter()).getListDatas();
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).isCheck()) positions.add(i);
        }
        return positions;
    }

    /** J11: the home search box opens search with the hot categories; a keyword or a chip lists the matching tasks. */
    @Test
    public void searchByKeywordAndHotChip() {
        ActivitySearchBinding search = openSearch();
        // Two hot categories from the server, laid out as chips.
        Backend.waitUntil(() -> search.popularSearchesRc.getChildCount() == 2);
        assertEquals("下载注册", text(search.popularSearchesRc, 0, R.id.check_task_item_ch));
        search.searchEt.setText("问卷");
        search.okBut.performClick();
        Backend.waitUntil(() -> search.searchRc.getChildCount() == 1);
        assertEquals("填写5分钟问卷", text(search.searchRc, 0, R.id.task_item_task_title_tv));
        // A search result hides the hot-category section.
        assertEquals(View.GONE, search.searchLayout.getVisibility());

        search.searchEt.setText("");
        // Clearing the box shows the section again at once, without a new search.
        assertEquals(View.VISIBLE, search.searchLayout.getVisibility());
        // Lets the chip list lay out again before its first child is tapped.
        idle(1);
        search.popularSearchesRc.getChildAt(0).performClick();
        // The chip's name is put into the box and searched, which gives two tasks.
        Backend.waitUntil(() -> search.searchRc.getChildCount() == 2);
        assertEquals("下载注册", search.searchEt.getText().toString());
        search.searchRc.getChildAt(0).performClick();
        // The results belong to SearchActivity, whose started intent is read below.
        Activity activity = (Activity) search.getRoot().getContext();
        assertEquals(TaskDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** History: no empty term, no repeat, 10 at most (the 11th takes slot 0), kept across visits, cleared by the trash icon. */
    @Test
    public void searchHistoryIsKept() {
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        ActivitySearchBinding search = controller.get().getBinding();
        // The empty term, the repeated a and the eleventh term k test the three history rules:
        // after j the list holds a to j, so k replaces a at slot 0.
        for (String term : new String[] {"", "a", "b", "a", "c", "d", "e", "f", "g", "h", "i", "j", "k"}) {
            search.searchEt.setText(term);
            search.okBut.performClick();
        }
        assertEquals(List.of("k", "b", "c", "d", "e", "f", "g", "h", "i", "j"), history(search));
        // Pausing and stopping the screen makes it save its history to MMKV.
        controller.pause().stop();
        // Saved as one string with ,`, between terms, in list order.
        assertEquals("k,`,b,`,c,`,d,`,e,`,f,`,g,`,h,`,i,`,j", MMKV.defaultMMKV().decodeString("HISTORICAL_SEARCH_DATA"));

        ActivitySearchBinding again = Robolectric.buildActivity(SearchActivity.class).setup().get().getBinding();
        // A new SearchActivity reloads the same ten terms from MMKV.
        assertEquals(history(search), history(again));
        assertEquals(View.VISIBLE, again.historicalSearchLayout.getVisibility());
        again.deleteHistoricalSearch.performClick();
        assertEquals(View.GONE, again.historicalSearchLayout.getVisibility());
        // The trash icon also empties the stored string, not only the list.
        assertEquals("", MMKV.defaultMMKV().decodeString("HISTORICAL_SEARCH_DATA"));
    }

    // ---- the user's steps

    private Fragment current() {
        // Runs pending navigation and fragment work, so the primary fragment is the one now shown.
        shadowOf(Looper.getMainLooper()).idle();
        // The NavHost's child manager holds the shown destination as its primary navigation
        // fragment.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the task icon; returns the hall once the All tab lists every task. */
    private FragmentTaskBinding openHall() {
        Backend.click(main.getBinding().mainTaskLayout.getRoot());
        FragmentTaskBinding hall = ((TaskFragment) current()).getBinding();
        // One second of looper time lets the ViewPager build the tab fragments.
        idle(1);
        RecyclerView all = list(hall, 0);
        // Five tasks in the adapter and at least one laid-out row.
        Backend.waitUntil(() -> all.getAdapter().getItemCount() == 5 && all.getChildCount() > 0);
        return hall;
    }

    /** Opens the filter, taps each (grid id, item position) pair, a position of -1 tapping the view itself, and confirms. */
    private void filter(FragmentTaskBinding hall, int... taps) {
        Backend.click(hall.screenTv);
        idle(1);
        // taps is read in (grid id, position) pairs, so its length must be even.
        for (int i = 0; i < taps.length; i += 2) {
            View target = Backend.windowView(taps[i]);
            // -1 marks a plain button such as Reset, tapped through Backend.click.
            if (taps[i + 1] < 0) {
                Backend.click(target);
            } else {
                ((RecyclerView) target).getChildAt(taps[i + 1]).performClick();
            }
        }
        // Confirming closes the sheet, and the tab's list then reflects the chosen filters.
        Backend.click(Backend.windowView(R.id.fp_certain_but));
        idle(1);
    }

    private ActivitySearchBinding openSearch() {
        HomeFragment home = (HomeFragment) current();
        Backend.click(home.getBinding().searchInput);
        // Builds SearchActivity from the intent the search box started.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        return search.getBinding();
    }

    private static BaseFragment<?, ?, ?> tab(FragmentTaskBinding hall, int position) {
        // The pager adapter's fragments list is indexed by tab position.
        return (BaseFragment<?, ?, ?>) ((TabsPagerAdapter) hall.viewPager.getAdapter()).fragments.get(position);
    }

    private static RecyclerView list(FragmentTaskBinding hall, int position) {
        // Every hall tab's binding is a FragmentAllBinding, so the cast holds for all five; rc is
        // its task list.
        return ((FragmentAllBinding) tab(hall, position).getBinding()).rc;
    }

    private static List<String> history(ActivitySearchBinding search) {
        List<String> terms = new ArrayList<>();
        for (CheckListDataBase item : ((FlexboxLayoutAdapter) search.historicalSearchRc.getAdapter()).getListDatas()) {
            terms.add(item.getTask_category_name());
        }
        return terms;
    }

    private static String text(RecyclerView list, int position, int id) {
        // Reads the child at a layout position, so only rows that are currently laid out can be
        // read.
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    private String next() {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    private static CountBase count(int n) {
        // Builds the count through Gson, e.g. count(60) parses {"count":60}.
        return new Gson().fromJson("{\"count\":" + n + "}", CountBase.class);
    }

    /** Waits for the server's answer and the end of the pull or load animation. */
    private static void settle(SmartRefreshLayout layout) {
        // Each round moves the clock by 1 s so the pull or load animation can end.
        Backend.waitUntil(() -> {
            idle(1);
            return layout.getState() == RefreshState.None;
        });
    }

    private static void idle(int seconds) {
        // Moves the looper clock and runs everything that falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
