/*
 * Checks the invite, partner-centre, ranking, new-user-reward and user-guide screens against the
 * test backend. Each test logs in with the account it needs and reaches its screen from a Home
 * tool or My menu row, or by building the activity directly. Started intents go through open,
 * which checks the target class before building. Pager screens are read through tab, which selects
 * a page and waits for its view, and item, which waits for an exact row count before returning a
 * row binding. Progress on the new-user steps is read from a freshly built benefits screen via
 * novice.
 */
package com.example.taskplatform.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.task.adapter.TabsPagerAdapter;
import app.ui.binding.MyPartnerItemBinding;
import app.ui.binding.PartnerActivityBinding;
import app.ui.binding.RankingItemBinding;

import com.example.taskplatform.Backend;
import com.example.taskplatform.R;
import com.example.taskplatform.base.BaseFragment;
import com.example.taskplatform.base.BaseViewHolder;
import com.example.taskplatform.databinding.ActivityNoviceBenefitsBinding;
import com.example.taskplatform.databinding.FragmentAllBinding;
import com.example.taskplatform.databinding.OrderQuantityFragmentBinding;
import com.example.taskplatform.view.activity.InviteFriendsActivity;
import com.example.taskplatform.view.activity.MainActivity;
import com.example.taskplatform.view.activity.NoviceBenefitsActivity;
import com.example.taskplatform.view.activity.PartnerActivity;
import com.example.taskplatform.view.activity.RankingListActivity;
import com.example.taskplatform.view.activity.TaskDetailsActivity;
import com.example.taskplatform.view.activity.UserGuideActivity;
import com.example.taskplatform.view.fragment.HomeFragment;
import com.example.taskplatform.view.fragment.MyFragment;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.TaskServer;

/** Invite, partner centre, ranking lists, new-user rewards and the user guide (J43-J47). */
@RunWith(RobolectricTestRunner.class)
public class PartnerTest {
    @Before
    public void setUp() {
        // Only the backend is started here; each test logs in with the account whose data it
        // checks, either the member or the official account.
        Backend.start();
    }

    /** J43: Home → 邀请有礼 shows the user's poster; sharing opens the share sheet and records the invite step. */
    @Test
    public void inviteShowsPosterAndSharingRecordsTheInviteStep() {
        Backend.logIn(TaskServer.PHONE_MEMBER);
        // Home tool 2 is the invite entry; open checks that the started intent targets
        // InviteFriendsActivity before building it.
        InviteFriendsActivity invite = open(homeTool(2), InviteFriendsActivity.class);
        // The poster arrives asynchronously through the view model's live data, so the test waits
        // for a value before reading its URL.
        Backend.waitUntil(() -> invite.getVm().getMSpreadPosterLiveData().getValue() != null);
        assertEquals(Backend.server.baseUrl() + "uploads/poster_3.png", invite.getVm().getMSpreadPosterLiveData().getValue().getUrl());

        Backend.click(invite.getBinding().title.titleRightShare);
        // Sharing starts a chooser, read from the application's record of started activities; the
        // actual send intent sits inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("任务平台是一款专注做兼职任务的手机应用。"));
        // A non-null value in the new-user live data marks the server's reply to the invite-step
        // record, so the benefits screen built next sees the step as done.
        Backend.waitUntil(() -> invite.getVm().getMNewUserDoneLiveData().getValue() != null);

        ActivityNoviceBenefitsBinding novice = novice();
        assertEquals("已完成", novice.expiredTv2.getText().toString());
        assertFalse(novice.expiredTv2.isEnabled());
    }

    /** J44: My → 合伙人 shows the invite income, the link (copied on tap) or the poster, and both partner levels. */
    @Test
    public void partnerCentreShowsIncomeLinkPosterAndBothLevels() {
        Backend.logIn(TaskServer.PHONE_OFFICIAL);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The My page is opened only after a SPREAD_URL value has been stored in MMKV.
        Backend.waitUntil(() -> MMKV.defaultMMKV().decodeString("SPREAD_URL") != null);
        main.navController.navigate(R.id.myFragment);
        shadowOf(Looper.getMainLooper()).idle();
        MyFragment my = (MyFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
        // Position 3 of the My tool list is the partner entry; row returns null until that
        // position is laid out, hence the poll.
        Backend.waitUntil(() -> row(my.getBinding().myToolRc, 3) != null);
        row(my.getBinding().myToolRc, 3).itemView.performClick();
        PartnerActivity partner = open(shadowOf(main).getNextStartedActivity(), PartnerActivity.class);
        PartnerActivityBinding b = partner.getBinding();
        // The income fields fill in after the server replies; a non-empty total is the signal that
        // all three are set.
        Backend.waitUntil(() -> b.totalIncomeTv.getText().length() > 0);
        assertEquals("0.29", b.todayIncomeTv.getText().toString());
        assertEquals("0.0", b.yesterdayIncomeTv.getText().toString());
        assertEquals("0.29", b.totalIncomeTv.getText().toString());

        // Tapping linkTv shows the link panel with the invite URL built on the server's base URL.
        // Tapping linkLayoyt copies that text, which is then checked as the first item of the
        // primary clip.
        Backend.click(b.linkTv);
        assertEquals(View.VISIBLE, b.linkLayoutView.getVisibility());
        assertEquals(Backend.server.baseUrl() + "h5/invite?code=1", b.link.getText().toString());
        Backend.click(b.linkLayoyt);
        ClipboardManager clipboard = (ClipboardManager) partner.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(b.link.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // posterTv switches to the poster panel; tapping posterLayoyt then starts the invite
        // screen.
        Backend.click(b.posterTv);
        Backend.click(b.posterLayoyt);
        assertEquals(InviteFriendsActivity.class.getName(), shadowOf(partner).getNextStartedActivity().getComponent().getClassName());

        // Tab 0 lists direct partners and tab 1 second-level ones, each with exactly one row
        // carrying a masked phone and a benefit text.
        MyPartnerItemBinding direct = (MyPartnerItemBinding) item(tabList(partner, 0), 1, 0);
        assertEquals("138****0001", direct.userName.getText().toString());
        assertEquals("+0.29元", direct.benefit.getText().toString());
        MyPartnerItemBinding second = (MyPartnerItemBinding) item(tabList(partner, 1), 1, 0);
        assertEquals("138****0002", second.userName.getText().toString());
        assertEquals("+0.0元", second.benefit.getText().toString());
    }

    /** J45: Home → 排行榜: the order-count and earnings lists come from the server's data under the sample podium. */
    @Test
    public void rankingListsComeFromTheData() {
        Backend.logIn(TaskServer.PHONE_MEMBER);
        // Home tool 3 opens the ranking screen; tab 0 ranks by order count and tab 1 by earnings.
        RankingListActivity ranking = open(homeTool(3), RankingListActivity.class);
        RecyclerView byCount = tabList(ranking, 0);
        // The count list holds one row: nameTv shows the name, and tv2 and amountTv3 show the two
        // figures.
        RankingItemBinding first = (RankingItemBinding) item(byCount, 1, 0);
        assertEquals("演示用户", first.nameTv.getText().toString());
        assertEquals("2", first.tv2.getText().toString());
        assertEquals("1", first.amountTv3.getText().toString());
        // The podium above the list belongs to the same page binding and shows a sample name, not
        // one of the data rows.
        assertEquals("赵六", podium(ranking, 0).nameTv1.getText().toString());

        RecyclerView byEarnings = tabList(ranking, 1);
        // The earnings list holds two rows in descending order, 2.91元 before 0.29元.
        RankingItemBinding top = (RankingItemBinding) item(byEarnings, 2, 0);
        assertEquals("演示用户", top.nameTv.getText().toString());
        assertEquals("2.91元", top.amountTv3.getText().toString());
        RankingItemBinding next = (RankingItemBinding) item(byEarnings, 2, 1);
        assertEquals("官方任务", next.nameTv.getText().toString());
        assertEquals("0.29元", next.amountTv3.getText().toString());
        assertEquals("张三", podium(ranking, 1).nameTv1.getText().toString());
    }

    /** J46: Home → 新手福利 shows each step's reward, the progress and the countdown; each "去完成" opens its screen. */
    @Test
    public void noviceBenefitsShowStepsAndOpenEachStep() {
        Backend.logIn(TaskServer.PHONE_MEMBER);
        NoviceBenefitsActivity novice = open(homeTool(0), NoviceBenefitsActivity.class);
        ActivityNoviceBenefitsBinding b = novice.getBinding();
        // A headline starting with 赚 marks that the figures have loaded.
        Backend.waitUntil(() -> b.newcomerTv.getText().toString().startsWith("赚"));
        assertEquals("赚7元现金", b.newcomerTv.getText().toString());
        assertEquals("现金奖励1元", b.guidePriceTv.getText().toString());
        assertEquals("现金奖励2元", b.appointTaskPriceTv.getText().toString());
        assertEquals("总共完成3个任意任务", b.anyTaskNumTv.getText().toString());
        assertEquals("0/3", b.expiredNum.getText().toString());
        assertEquals("去完成", b.expiredTv1.getText().toString());
        // The countdown starts just under seven days, 6天23小时, so the event is still running when
        // the buttons are clicked.
        assertTrue(b.eventCountdownTv.getText().toString().startsWith("活动倒计时 ：6天23小时"));

        // Each step button starts its own screen: button 1 the guide, button 2 the invite screen,
        // button 3 the details of task 1 with its publish id in the "bundle" extra. Button 4
        // finishes the benefits screen itself.
        Backend.click(b.expiredTv1);
        assertEquals(UserGuideActivity.class.getName(), shadowOf(novice).getNextStartedActivity().getComponent().getClassName());
        Backend.click(b.expiredTv2);
        assertEquals(InviteFriendsActivity.class.getName(), shadowOf(novice).getNextStartedActivity().getComponent().getClassName());
        Backend.click(b.expiredTv3);
        Intent task = shadowOf(novice).getNextStartedActivity();
        assertEquals(TaskDetailsActivity.class.getName(), task.getComponent().getClassName());
        assertEquals("1", task.getBundleExtra("bundle").getString("TASK_PUBLISH_ID"));
        Backend.click(b.expiredTv4);
        assertTrue(novice.isFinishing());
    }

    /** The countdown ends the event on the device's clock: "活动已结束" and every step button goes. */
    @Test
    public void noviceCountdownEndsTheEvent() {
        Backend.logIn(TaskServer.PHONE_MEMBER);
        ActivityNoviceBenefitsBinding b = novice();
        // Idling the main looper for seven days moves the device clock past the countdown's end
        // and runs every scheduled tick on the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(7));
        assertEquals("活动已结束", b.eventCountdownTv.getText().toString());
        // Once the event has ended, the step buttons and the progress count are hidden, not only
        // disabled.
        assertEquals(View.GONE, b.expiredTv1.getVisibility());
        assertEquals(View.GONE, b.expiredTv4.getVisibility());
        assertEquals(View.GONE, b.expiredNum.getVisibility());
    }

    /** J47: the guide pages its images and records the guide step once; a second visit sends nothing. */
    @Test
    public void userGuideRecordsTheGuideStepOnce() {
        Backend.logIn(TaskServer.PHONE_MEMBER);
        UserGuideActivity guide = Robolectric.buildActivity(UserGuideActivity.class).setup().get();
        // The guide records its step when first shown; the live data turns non-null once the
        // server has answered.
        Backend.waitUntil(() -> guide.getVm().getMNewUserDoneLiveData().getValue() != null);
        // The banner's first child is its ViewPager2, whose adapter reports 10 items.
        ViewPager2 pages = (ViewPager2) guide.getBinding().banner.getChildAt(0);
        assertEquals(10, pages.getAdapter().getItemCount());
        // Five seconds of looper time let the banner turn one page on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, pages.getCurrentItem());

        ActivityNoviceBenefitsBinding b = novice();
        assertEquals("已完成", b.expiredTv1.getText().toString());
        assertFalse(b.expiredTv1.isEnabled());
        // On a second visit, after the step is already done, the live data is still null after a
        // second of idling: no record reply was posted.
        UserGuideActivity again = Robolectric.buildActivity(UserGuideActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(again.getVm().getMNewUserDoneLiveData().getValue());
    }

    /** The started screen of a Home tool (0 novice, 1 VIP, 2 invite, 3 ranking). */
    private static Intent homeTool(int position) {
        // Builds a fresh MainActivity on every call; Home is shown without navigating and is found
        // as the first child of the nav host.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
        Backend.waitUntil(() -> row(home.getBinding().toolRecycler, position) != null);
        row(home.getBinding().toolRecycler, position).itemView.performClick();
        // The intent is returned without being built; callers pass it to open.
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Asserts the target class before building, so a wrong entry fails here rather than at a later
     * cast.
     */
    private static <A extends Activity> A open(Intent intent, Class<A> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The new-user screen once its figures are in. */
    private static ActivityNoviceBenefitsBinding novice() {
        ActivityNoviceBenefitsBinding b = Robolectric.buildActivity(NoviceBenefitsActivity.class).setup().get().getBinding();
        Backend.waitUntil(() -> b.newcomerTv.getText().toString().startsWith("赚"));
        return b;
    }

    private static Fragment tab(ViewPager2 pager, int tab) {
        // Without smooth scrolling the page is created at once; the wait covers its view being
        // attached after queued work runs.
        pager.setCurrentItem(tab, false);
        Fragment f = ((TabsPagerAdapter) pager.getAdapter()).fragments.get(tab);
        Backend.waitUntil(() -> f.getView() != null);
        return f;
    }

    private static RecyclerView tabList(Activity a, int tab) {
        // Ranking pages are bound with OrderQuantityFragmentBinding and partner pages with
        // FragmentAllBinding; any activity other than the ranking screen is cast to
        // PartnerActivity.
        if (a instanceof RankingListActivity) {
            return ((OrderQuantityFragmentBinding) ((BaseFragment<?, ?, ?>) tab(((RankingListActivity) a).getBinding().viewPager, tab)).getBinding()).rc;
        }
        return ((FragmentAllBinding) ((BaseFragment<?, ?, ?>) tab(((PartnerActivity) a).getBinding().viewPager, tab)).getBinding()).rc;
    }

    /**
     * The podium views live on the page binding itself, so the whole binding is returned rather
     * than its list.
     */
    private static OrderQuantityFragmentBinding podium(RankingListActivity a, int tab) {
        return (OrderQuantityFragmentBinding) ((BaseFragment<?, ?, ?>) tab(a.getBinding().viewPager, tab)).getBinding();
    }

    /** The row binding at the position once the list holds the given number of rows. */
    private static Object item(RecyclerView rc, int rows, int position) {
        // The count must match exactly. The adapter is checked for null as well, because the list
        // may not have one yet.
        Backend.waitUntil(() -> rc.getAdapter() != null && rc.getAdapter().getItemCount() == rows);
        return ((BaseViewHolder) row(rc, position)).getBinding();
    }

    /** The holder of the list's row at the position, after a layout pass. */
    private static RecyclerView.ViewHolder row(RecyclerView rc, int position) {
        // Idles 100 ms, measures the list at 720 wide and at most 4000 high, and lays it out. It
        // returns null for a position that is not laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rc.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rc.layout(0, 0, 720, rc.getMeasuredHeight());
        return rc.findViewHolderForAdapterPosition(position);
    }
}
