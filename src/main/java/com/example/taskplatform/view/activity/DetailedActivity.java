/*
 * Shows the asset detail screen as five swipeable pages under a tab strip whose tabs use custom
 * views. initData reads the starting tab index from the launch bundle. initView builds the pages
 * and tabs, links them with TabLayoutMediator and selects that index. The OnTabSelectedListener
 * callbacks then restyle each tab's custom view as the selection moves. A selected tab gets
 * larger, themed, bold text with a visible indicator. Other tabs get smaller grey plain text with
 * a hidden indicator. The back view in the title bar finishes the activity.
 */
package com.example.taskplatform.view.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.example.taskplatform.R;
import com.example.taskplatform.base.BaseActivity;
import com.example.taskplatform.databinding.ActivityDetailedBinding;
import app.ui.binding.TabLayoutItemBinding;
import app.task.adapter.TabsPagerAdapter;
import com.example.taskplatform.view.fragment.myAssersFragment.AllFragment;
import com.example.taskplatform.view.fragment.myAssersFragment.ConsumptionFragment;
import com.example.taskplatform.view.fragment.myAssersFragment.MakeMoneyFragment;
import com.example.taskplatform.view.fragment.myAssersFragment.RechargeFragment;
import com.example.taskplatform.view.fragment.myAssersFragment.WithdrawFragment;
import com.example.taskplatform.viewmodel.MyAssetsViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.helpers.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class DetailedActivity extends BaseActivity<MyAssetsViewModel, ActivityDetailedBinding> implements TabLayout.OnTabSelectedListener {
    /**
     * The tab index to open on. initView reads it when it picks the first tab to select.
     */
    public int position;
    
    /**
     * Text sizes are in scaled pixels, as TextView.setTextSize(float) takes them. onConfigureTab
     * and both selection callbacks share these two values, so a tab looks the same whichever path
     * set its state.
     */
    public final float selectedTextSize = 18f;

    public final float unselectedTextSize = 14f;

    @Override
    public void initData() {
        super.initData();

        //接收传递的position
        Bundle bundle=getBundle();
        // Bundle.getInt also returns 0 when the key is missing, so a missing bundle and a missing
        // key both open the first tab.
        position=(bundle!=null)?bundle.getInt("WITHDRAWAL_PW_POSITION"):0;

    }

    public DetailedActivity() {
        super(DetailedActivityInflater.INSTANCE);
    }

    @Override
    public void initVM() {

    }

    @Override
    public void initView() {

        // titles and fragments follow the same order, so titles[i] names page i. Both hold five
        // entries, and onConfigureTab indexes titles by page position.
        final String[] titles = {getString(R.string.MyAssets_All), getString(R.string.MyAssets_Recharge), getString(R.string.MyAssets_withdraw), getString(R.string.MyAssets_Make_money), getString(R.string.MyAssets_consumption)};
        ArrayList<Fragment> fragments=new ArrayList<>();
        fragments.add(new AllFragment());
        fragments.add(new RechargeFragment());
        fragments.add(new WithdrawFragment());
        fragments.add(new MakeMoneyFragment());
        fragments.add(new ConsumptionFragment());

        ActivityDetailedBinding binding=getBinding();
        //标题
        binding.title.titleTv.setText(getString(R.string.detailed));

        ViewPager2 viewPager= binding.viewPager;
        TabsPagerAdapter adapter=new TabsPagerAdapter(this,fragments);
        viewPager.setAdapter(adapter);

        TabLayout tabLayout= binding.tablayout;
        // attach() creates the tabs for the pager's pages and calls onConfigureTab for each one,
        // and every call inflates a new custom view.
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int i) {
                TabLayoutItemBinding tabLayoutItemBinding=TabLayoutItemBinding.inflate(getLayoutInflater());
                // Tab 0 starts out styled as selected because ViewPager2 opens on its first page.
                // Unlike onTabSelected, this branch does not change the typeface.
                if(i==0){
                    tabLayoutItemBinding.tablayoutItemTv.setTextSize(selectedTextSize);
                    tabLayoutItemBinding.tablayoutIndicator.setVisibility(View.VISIBLE);
                    tabLayoutItemBinding.tablayoutItemTv.setTextColor(getResources().getColor(R.color.appt_theme));
                }else{
                    tabLayoutItemBinding.tablayoutItemTv.setTextSize(unselectedTextSize);

                    tabLayoutItemBinding.tablayoutIndicator.setVisibility(View.INVISIBLE);
                }
                tabLayoutItemBinding.tablayoutItemTv.setText(titles[i]);
                tab.setCustomView(tabLayoutItemBinding.getRoot());
            }
        }).attach();

        //监听Tab选中事件
        tabLayout.addOnTabSelectedListener(this);

        // The listener is registered before this selection, so moving to another index restyles
        // both tabs. onTabUnselected runs for the old tab, onTabSelected runs for the new one, and
        // the mediator moves the pager to match. For an index outside 0 to 4, getTabAt returns
        // null and tab 0 stays selected.
        TabLayout.Tab tab=tabLayout.getTabAt(position);
        if(tab!=null){
            tab.select();
        }

    }

    /**
     * Finishes the activity when invoked. initClick attaches it to the title's back
     * view.
     */
    public final class FinishClickAction extends Lambda<Unit> implements Function0<Unit> {
        /**
         * Arity 0, because the click helper calls it with no arguments.
         */
        FinishClickAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            finish();
            return Unit.INSTANCE;
        }
    }

    @Override
    public void initClick() {
        super.initClick();

        ImageView imageView=getBinding().title.titleReturn;
        AppUtils.click(imageView,new FinishClickAction());
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        //tab被选的时候回调

        //选中
        if (tab!=null && tab.getCustomView() != null) {
            // The custom view is the TabLayoutItemBinding root set in onConfigureTab, so these ids
            // resolve there. The null checks cover a tab that has no custom view.
            TextView textView=tab.getCustomView().findViewById(R.id.tablayout_item_tv);
            if(textView!=null){
                textView.setTextSize(selectedTextSize);
                textView.setTextColor(textView.getResources().getColor(R.color.appt_theme));
               textView.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
        if(tab!=null && tab.getCustomView() != null){
            ImageView imageView=tab.getCustomView().findViewById(R.id.tablayout_indicator);
            if(imageView!=null){
                imageView.setVisibility(View.VISIBLE);
            }

        }
        if(tab!=null){
            tab.setCustomView(tab.getCustomView());
        }


    }
    /**
     * Does nothing, so a reselected tab keeps its selected look.
     */
    @Override
    public void onTabReselected(final TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(final TabLayout.Tab tab) {
        //tab未被选择的时候回调

        //未选中
        if (tab!=null && tab.getCustomView() != null) {
            TextView textView=tab.getCustomView().findViewById(R.id.tablayout_item_tv);
            if(textView!=null){
                // Reverses onTabSelected: the colour comes from text_ash instead of the theme
                // colour, and bold is cleared.
                textView.setTextSize(unselectedTextSize);
                textView.setTextColor(textView.getResources().getColor(R.color.text_ash));
                textView.setTypeface(Typeface.DEFAULT);
            }
        }
        if(tab!=null && tab.getCustomView() != null){
            ImageView imageView=tab.getCustomView().findViewById(R.id.tablayout_indicator);
            if(imageView!=null){
                imageView.setVisibility(View.INVISIBLE);
            }
        }
        if(tab!=null){
            tab.setCustomView(tab.getCustomView());
        }
    }
}
