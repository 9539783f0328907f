/*
 * Shows the partner screen: a title bar, a link panel and a poster panel, three income figures,
 * and a two-page pager with a matching tab strip. initData requests income through the view model
 * and reads the stored link. The income figures arrive through the LiveData observed in initVM.
 * initView builds the pages and tabs, and this activity then restyles the tabs as the selection
 * moves. The click actions share the activity's state, so the copy action sends whatever spreadUrl
 * holds when it is clicked.
 */
package com.example.taskplatform.view.activity;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.example.taskplatform.R;
import com.example.taskplatform.base.BaseActivity;
import app.ui.binding.PartnerActivityBinding;
import app.ui.binding.TabLayoutItemBinding;
import com.example.taskplatform.model.MyIncomeBae;
import app.task.adapter.TabsPagerAdapter;
import com.example.taskplatform.view.fragment.PartnerFragment.OnePartnerFragment;
import com.example.taskplatform.view.fragment.PartnerFragment.TwoPartnerFragment;
import com.example.taskplatform.viewmodel.PartnerViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tencent.mmkv.MMKV;

import app.helpers.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Objects;

/*
* 合伙人页面
* */
public final class PartnerActivity extends BaseActivity<PartnerViewModel, PartnerActivityBinding> implements TabLayout.OnTabSelectedListener {
    /**
     * Both sizes are 16, so a selected tab differs only by colour, bold type and a visible
     * indicator, not by size.
     */
    public final float selectedTextSize = 16.0F;
    public final float unselectedTextSize = 16.0F;
    /**
     * Starts empty and is filled in initData. The link text set in initView shows whatever this
     * holds at that moment.
     */
    public String spreadUrl = "";

    public PartnerActivity() {
        super(PartnerActivityInflater.INSTANCE);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Styles the newly selected tab: theme colour, bold type, and its indicator shown. Any tab
     * without a custom view, or a custom view missing either child, is skipped without error.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View customView;
        if (tab != null) {
            customView = tab.getCustomView();
            if (customView != null) {
                TextView tvTab = customView.findViewById(R.id.tablayout_item_tv);
                if (tvTab != null) {
                    tvTab.setTextSize(this.selectedTextSize);
                    tvTab.setTextColor(tvTab.getResources().getColor(R.color.appt_theme));
                    tvTab.setTypeface(Typeface.DEFAULT_BOLD);
                }
            }
        }

        if (tab != null) {
            customView = tab.getCustomView();
            if (customView != null) {
                ImageView indicator = customView.findViewById(R.id.tablayout_indicator);
                if (indicator != null) {
                    indicator.setVisibility(View.VISIBLE);
                }
            }
        }

        // Re-apply the custom view and refresh the tab
        if (tab != null) {
            tab.setCustomView(tab.getCustomView());
        }

    }

    /**
     * Reverses onTabSelected for the tab losing selection. It sets the ash colour and normal type
     * and hides the indicator with INVISIBLE rather than GONE, so the item keeps its layout space.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View customView;
        if (tab != null) {
            customView = tab.getCustomView();
            if (customView != null) {
                TextView tvTab = customView.findViewById(R.id.tablayout_item_tv);
                if (tvTab != null) {
                    tvTab.setTextSize(this.unselectedTextSize);
                    tvTab.setTextColor(tvTab.getResources().getColor(R.color.text_ash));
                    tvTab.setTypeface(Typeface.DEFAULT);
                }
            }
        }

        if (tab != null) {
            customView = tab.getCustomView();
            if (customView != null) {
                ImageView indicator = customView.findViewById(R.id.tablayout_indicator);
                if (indicator != null) {
                    indicator.setVisibility(View.INVISIBLE);
                }
            }
        }

        // Re-apply the custom view and refresh the tab
        if (tab != null) {
            tab.setCustomView(tab.getCustomView());
        }

    }

    @Override
    public void initClick() {
        super.initClick();
        final PartnerActivityBinding mBind = this.getBinding();

        // The back arrow in the title bar closes this screen.
        AppUtils.click(mBind.title.titleReturn, new PartnerActivity.FinishClickAction());
        // posterLayoyt and linkLayoyt keep their spelling because they are the binding's generated
        // field names.
        AppUtils.click(mBind.posterLayoyt, new PartnerActivity.InviteFriendsClickAction());
        AppUtils.click(mBind.linkLayoyt, new PartnerActivity.CopyLinkClickAction());
        // posterTv and linkTv switch between the poster and the link panel. Both actions
        // receive the same binding so they change the same views.
        AppUtils.click(mBind.posterTv, new PartnerShowPosterAction(mBind, this));
        AppUtils.click(mBind.linkTv, new PartnerShowLinkAction(mBind, this));
    }

    @Override
    public void initData() {
        super.initData();
        // This only starts the request. The figures appear when the LiveData observed in initVM
        // emits.
        this.getVm().myIncome(false);
        MMKV kv = this.getKV();
        // Without a store or a stored link the link is empty. It is what initView shows and what
        // the copy action passes on.
        this.spreadUrl = Objects.toString(kv != null ? kv.decodeString("SPREAD_URL") : null, "");
    }

    @Override
    public void initVM() {
        // Because the observer is bound to this activity's lifecycle, it gets updates only while
        // the activity is active and is removed on destroy. Each emission overwrites all three
        // income texts.
        this.getVm().getMMyIncomeLiveData().observe(this, new Observer<MyIncomeBae>() {
            @Override
            public void onChanged(MyIncomeBae t) {
                final PartnerActivityBinding mBind = PartnerActivity.this.getBinding();
                TextView incomeText = mBind.yesterdayIncomeTv;
                incomeText.setText(String.valueOf(t.getIncome_yesterday()));
                incomeText = mBind.todayIncomeTv;
                incomeText.setText(String.valueOf(t.getIncome_today()));
                incomeText = mBind.totalIncomeTv;
                incomeText.setText(String.valueOf(t.getIncome_total()));
            }
        });
    }

    @Override
    public void initView() {
        // Each title's index must match its fragment's position in the list below. onConfigureTab
        // looks titles up by the pager position, so a third page without a third title would
        // throw.
        String[] titles = new String[]{"直接合伙人", "二级合伙人"};
        ArrayList fragments = new ArrayList();
        fragments.add(new OnePartnerFragment());
        fragments.add(new TwoPartnerFragment());

        PartnerActivityBinding mBind = this.getBinding();
        TextView textView = mBind.title.titleTv;

        textView.setText(this.getString(R.string.my_partner));
        textView = mBind.link;
        textView.setText(this.spreadUrl);
        ViewPager2 viewPager = mBind.viewPager;
        // The adapter gets the fragments in list order, so page 0 is OnePartnerFragment and page 1
        // is TwoPartnerFragment.
        TabsPagerAdapter adapter = new TabsPagerAdapter(this, fragments);
        viewPager.setAdapter(adapter);
        (new TabLayoutMediator(mBind.tablayout, mBind.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public final void onConfigureTab(TabLayout.Tab tab, int index) {
                TabLayoutItemBinding itemBind = TabLayoutItemBinding.inflate(PartnerActivity.this.getLayoutInflater());
                // Only the first tab gets the selected colour and indicator up front. It does not
                // get bold type here, which comes only from onTabSelected. The other tabs keep the
                // colour and indicator state the item layout gives them.
                if (index == 0) {
                    itemBind.tablayoutItemTv.setTextSize(PartnerActivity.this.selectedTextSize);
                    itemBind.tablayoutIndicator.setVisibility(View.VISIBLE);
                    itemBind.tablayoutItemTv.setTextColor(PartnerActivity.this.getResources().getColor(R.color.appt_theme));
                } else {
                    itemBind.tablayoutItemTv.setTextSize(PartnerActivity.this.unselectedTextSize);
                }

                itemBind.tablayoutItemTv.setText(titles[index]);
                tab.setCustomView(itemBind.getRoot());
            }
        })).attach();
        // Register this activity as a tab selection listener once
        mBind.tablayout.addOnTabSelectedListener(this);
    }

    /**
     * Reads spreadUrl at click time, so it copies the link loaded in initData, or an empty string
     * if none was stored.
     */
    private final class CopyLinkClickAction extends Lambda<Unit> implements Function0<Unit> {
        @Override
        public Unit invoke() {
            PartnerActivity activity = PartnerActivity.this;
            AppUtils.copyToClipboard(activity, activity.spreadUrl);
            return Unit.INSTANCE;
        }

        /**
         * The value 0 is the Kotlin Lambda arity, matching Function0's zero-argument invoke.
         */
        CopyLinkClickAction() {
            super(0);
        }
    }

    /**
     * Opens InviteFriendsActivity through the base class's startActivity overload that takes a
     * class.
     */
    private final class InviteFriendsClickAction extends Lambda<Unit> implements Function0<Unit> {
        @Override
        public Unit invoke() {
            PartnerActivity.this.startActivity(InviteFriendsActivity.class);
            return Unit.INSTANCE;
        }

        InviteFriendsClickAction() {
            super(0);
        }
    }

    /**
     * Backs the title bar's return button. finish() ends only this activity.
     */
    private final class FinishClickAction extends Lambda<Unit> implements Function0<Unit> {
        @Override
        public Unit invoke() {
            PartnerActivity.this.finish();
            return Unit.INSTANCE;
        }

        FinishClickAction() {
            super(0);
        }
    }
}
