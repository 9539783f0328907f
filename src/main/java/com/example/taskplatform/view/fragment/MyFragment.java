/*
 * Drives the "my" profile screen: initVM subscribes to the view model's banner, menu, tool,
 * user-info and profile-update LiveData, initView builds the two list adapters over the fragment's
 * own lists and sets up pull-to-refresh, and initClick routes taps to other activities. Requests
 * go out through initRequestData, both from initData and on each pull-to-refresh, and results come
 * back only through the observers, which fill the views and shared fields such as mBannerListData
 * and availableBalance. wechatLogin runs ShareSDK WeChat authorization and sends the returned
 * account fields to upUserInfo, whose result triggers a fresh user-info request.
 */
package com.example.taskplatform.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.example.taskplatform.R;
import com.example.taskplatform.base.BaseAdapter;
import com.example.taskplatform.base.BaseFragment;
import com.example.taskplatform.databinding.FragmentMyBinding;
import com.example.taskplatform.model.BannerBase;
import com.example.taskplatform.model.BannerData;
import com.example.taskplatform.model.ConfigVipInfo;
import com.example.taskplatform.model.ToolDataBase;
import com.example.taskplatform.model.UserInfoDase;
import com.example.taskplatform.model.WechatAuthorizeBase;
import app.factory.ReleaseRefreshFactory;
import app.factory.WechatLoginAction;
import com.example.taskplatform.view.activity.DetailedActivity;
import com.example.taskplatform.view.activity.InviteFriendsActivity;
import com.example.taskplatform.view.activity.MyAssetsActivity;
import com.example.taskplatform.view.activity.MyTaskActivity;
import com.example.taskplatform.view.activity.MyVipActivity;
import com.example.taskplatform.view.activity.PartnerActivity;
import com.example.taskplatform.view.activity.PersonalInformationActivity;
import com.example.taskplatform.view.activity.PurchaseRefreshActivity;
import com.example.taskplatform.view.activity.RechargeActivity;
import com.example.taskplatform.view.activity.ReleaseManagementActivity;
import com.example.taskplatform.view.activity.ReleaseTaskActivity;
import com.example.taskplatform.view.activity.SettingActivity;
import com.example.taskplatform.view.activity.WedViewActivity;
import com.example.taskplatform.view.activity.WithdrawalActivity;
import com.example.taskplatform.view.adapter.MenuAdapter;
import com.example.taskplatform.view.adapter.MyLinearToolAdapter;
import com.example.taskplatform.view.popupwindow.WechatloginPW;
import com.example.taskplatform.viewmodel.fragmentVM.MyFragmentModel;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;
import com.zhouwei.mzbanner.MZBannerView;

import app.helpers.AppUtils;

import kotlin.collections.MapsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/*
* 我的Fragment
* */
final public class MyFragment extends BaseFragment<MyFragmentModel, FragmentMyBinding, Object> {
    /**
     * Backing lists for the menu grid and tool list; ListDataObserver refills them in place and
     * the adapters read them directly, so reassigning either would leave its adapter showing the
     * old list.
     */
    ArrayList<ToolDataBase> myMenuData = new ArrayList<ToolDataBase>();
    ArrayList<ToolDataBase> myToolData = new ArrayList<ToolDataBase>();
    /**
     * Package-private so ListDataObserver can call notifyDataSetChanged; null when initView ran
     * without an activity.
     */
    MenuAdapter mMenuAdapter;
    MyLinearToolAdapter mToolAdapter;
    /**
     * Number of columns in the menu grid.
     */
    private final int spanCount = 4;
    /**
     * Latest user_coin as text, shown on screen and passed as MY_ASSETS to MyAssetsActivity; stays
     * "0.00" until the first user-info update.
     */
    private String availableBalance = "0.00";

    /**
     * Current banner pages, replaced on each banner update and indexed by page position in the
     * banner click handler.
     */
    private ArrayList<BannerData> mBannerListData = new ArrayList<BannerData>();

    public MyFragment() {
        super(MyFragmentBindingInflater.INSTANCE);
    };

    // 微信授权后把微信信息更新到当前用户资料
    public final void wechatLogin(String userId){
        // Nothing is started when the fragment has no activity. userId becomes the "id" field of
        // the update request sent after authorization.
        FragmentActivity context = getActivity();
        if (context != null){
            PlatformActionListener wechatLoginListener = new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    // The account data held in the platform's ShareSDK store is exported as JSON
                    // and parsed into WechatAuthorizeBase.
                    String jsonString = (platform != null ? platform.getDb() != null ? platform.getDb().exportData() : null : null);
                    Gson gson = new Gson();
                    WechatAuthorizeBase user = gson.fromJson(jsonString, WechatAuthorizeBase.class);
                    Map userInfoParams = MapsKt.mutableMapOf(new Pair<>("", ""));
                    userInfoParams.put("id", userId);
                    userInfoParams.put("wx_openid", user.getOpenid());
                    userInfoParams.put("wx_nickname", user.getNickname());
                    userInfoParams.put("wx_avatar", user.getIcon());
                    // Gender "1" maps to 女; any other value, null included, maps to 男.
                    userInfoParams.put("sex", "1".equals(user.getGender())?"女":"男");
                    // The outcome arrives through the getMUpUserInfoLiveData observer registered
                    // in initVM.
                    getVm().upUserInfo(userInfoParams,false);
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                }

                @Override
                public void onCancel(Platform platform, int i) {
                }
            };
            Platform platform = ShareSDK.getPlatform(Wechat.NAME);
            // When ShareSDK reports the WeChat client as not valid, a short toast is shown; the
            // calls below run either way.
            if (!platform.isClientValid()) {
                Toast clientUnavailableToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
                clientUnavailableToast.setText("客户端不可用");
                clientUnavailableToast.show();
            }
            platform.isAuthValid();
            // Drops any stored authorization for this platform, so the following showUser call
            // goes through authorization afresh.
            platform.removeAccount(true);
            platform.SSOSetting(false);
            platform.setPlatformActionListener(wechatLoginListener);
            // Passing null asks for the authorizing user's own info; success is reported to
            // wechatLoginListener.onComplete.
            platform.showUser(null);
        }
    }

    /**
     * Requests user info and the banners with type "3"; responses are delivered through the
     * observers set up in initVM.
     */
    private void initRequestData() {
        getVm().getUserInfo(false);
        Map<String,String> map = MapsKt.mapOf(new Pair<>("type", "3"));
        getVm().getBanner(MapsKt.toMutableMap(map), false);
    }

    @Override
    public void initData() {
        getVm().initData();
        initRequestData();
    }

    @Override
    public void initVM() {
        getVm().getMBannerLiveData().observe(this, new Observer() {
            @Override
            public void onChanged(Object it) {
                // The old list is cleared before the field points at the list from BannerBase, and
                // the banner view then gets the new pages with ReleaseRefreshFactory as the page
                // holder creator.
                BannerBase bannerBase = (BannerBase) it;
                mBannerListData.clear();
                mBannerListData = bannerBase.getList();
                MZBannerView mzBannerView = getBinding().banner;
                mzBannerView.setPages(mBannerListData, ReleaseRefreshFactory.INSTANCE);
                // Auto-scroll starts only with two or more pages, so a single page stays still;
                // onResume applies the same check.
                if (mBannerListData.size() > 1) {
                    mzBannerView.start();
                }
            }
        });

        getVm().getMMenuData().observe(this, new ListDataObserver(0,this));

        getVm().getMToolData().observe(this, new ListDataObserver(1,this));

        getVm().getMUserInfoLiveData().observe(this, new Observer() {
            @Override
            public void onChanged(Object it) {
                UserInfoDase base = (UserInfoDase) it;
                FragmentMyBinding binding = getBinding();
                // Stops the pull-to-refresh spinner once user info arrives, since initRequestData
                // is what the refresh listener runs.
                binding.refreshLayout.finishRefresh();
                MMKV mmkv = getKV();
                if (mmkv != null) {
                    ConfigVipInfo configVipInfo = base.getConfig_vip_info();
                    // Stores the task service fee percent from the VIP config, defaulting to 2
                    // when the response has no config_vip_info.
                    mmkv.encode("PERCENT_TASK_SERVICE_FEE", configVipInfo != null ? configVipInfo.getPercent_task_service_fee() : 2);
                }

                binding.myUserName.setText(base.getUser_nickname());
                // An empty nickname falls back to the phone number.
                if (base.getUser_nickname().length() == 0) {
                    binding.myUserName.setText(base.getUser_phone());
                }
                // Shown as "ID:" plus the id, so id 1024 reads "ID:1024"; CopyUserIdAction copies
                // this full text.
                binding.myUserId.setText(new StringBuilder().append("ID:").append(base.getUser_id()).toString());
                if (mmkv != null) {
                    // The avatar URL is cached in MMKV under USER_IMAGE as well as being loaded
                    // into the header image.
                    mmkv.encode("USER_IMAGE", base.getUser_avatar());
                }
                AppUtils.loadImage(binding.myUserImg, base.getUser_avatar());
                binding.cumulativeEarnTv.setText(new StringBuilder().append('￥').append(base.getUser_history_coin()).toString());
                // Kept as text so both balance taps pass it unchanged; for example, user_coin 12.5
                // is shown as ￥12.5.
                availableBalance = String.valueOf(base.getUser_coin());
                binding.availableBalanceTv.setText(new StringBuilder().append('￥').append(availableBalance).toString());
                // This runs on every user-info update while no WeChat openid is bound, including
                // after each pull-to-refresh, so the popup can appear again each time.
                if (base.getUser_wx_openid().length() == 0) {
                    WechatloginPW wechatloginPW = new WechatloginPW(getActivity());
                    wechatloginPW.showPopupWindow();
                    wechatloginPW.onOkCallback = new WechatLoginAction(MyFragment.this,base);
                }
                // VIP type 1 hides the badge and expiry; types 2 and 3 show them with the VIP or
                // SVIP logo; any other value leaves both views as they were.
                switch (base.getUser_vip_type()){
                    case 1:
                        binding.vipTimeTv.setVisibility(View.GONE);
                        binding.vipTypeTv.setVisibility(View.GONE);
                        break;
                    case 2:
                        binding.vipTypeTv.setVisibility(View.VISIBLE);
                        binding.vipTimeTv.setVisibility(View.VISIBLE);
                        binding.vipTypeTv.setImageResource(R.drawable.icon_vip_logo);
                        binding.vipTimeTv.setText(String.valueOf(base.getUser_vip_expire_time()));
                        break;
                    case 3:
                        binding.vipTypeTv.setVisibility(View.VISIBLE);
                        binding.vipTimeTv.setVisibility(View.VISIBLE);
                        binding.vipTypeTv.setImageResource(R.drawable.icon_svip_logo);
                        binding.vipTimeTv.setText(String.valueOf(base.getUser_vip_expire_time()));
                        break;
                }
            }
        });

        getVm().getMUpUserInfoLiveData().observe(this, new Observer() {
            @Override
            public void onChanged(Object it) {
                // Fires when getMUpUserInfoLiveData emits after an upUserInfo call; re-requesting
                // user info lets the user-info observer redraw the profile.
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    Toast toast = Toast.makeText(activity, "", Toast.LENGTH_SHORT);
                    toast.setText("微信授权成功");
                    toast.show();
                }
                getVm().getUserInfo(false);
            }
        });
    }

    @Override
    public void initView() {
        FragmentMyBinding binding = getBinding();
        FragmentActivity activity = getActivity();
        // Without an activity the adapter stays null, and then neither the list redraws in
        // ListDataObserver nor the item click handlers in initClick are set up.
        mMenuAdapter = activity != null ? new MenuAdapter(activity, this.myMenuData) : null;
        binding.myMenuRc.setAdapter(mMenuAdapter);
        binding.myMenuRc.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
        activity = getActivity();
        mToolAdapter = activity != null ? new MyLinearToolAdapter(activity, this.myToolData) : null;
        binding.myToolRc.setAdapter(mToolAdapter);
        binding.myToolRc.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only pull-to-refresh is enabled; its spinner is stopped by finishRefresh in the
        // user-info observer.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public final void onRefresh(RefreshLayout it) {
                initRequestData();
            }
        });
    }

    @Override
    public void initClick() {
        FragmentMyBinding binding = getBinding();
        // Click handlers are Kotlin function objects with arity 0 because AppUtils.click takes a
        // Function0.
        final class PersonalInfoClick extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                MyFragment.this.startActivity(PersonalInformationActivity.class);
                return Unit.INSTANCE;
            }

            PersonalInfoClick() {
                super(0);
            }
        }

        AppUtils.click(binding.myUserImg, new PersonalInfoClick());

        AppUtils.click(binding.myUserId, new CopyUserIdAction(binding, this));
        final class MyVipClick extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                MyFragment.this.startActivity(MyVipActivity.class);
                return Unit.INSTANCE;
            }

            MyVipClick() {
                super(0);
            }
        }

        AppUtils.click(binding.openVipLayout, new MyVipClick());
        final class CumulativeEarnClick extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                Bundle bundle = new Bundle();
                // Both the earnings tap and the balance tap open MyAssetsActivity with the same
                // MY_ASSETS balance string.
                bundle.putString("MY_ASSETS", availableBalance);
                MyFragment.this.startActivity(MyAssetsActivity.class, bundle);
                return Unit.INSTANCE;
            }

            CumulativeEarnClick() {
                super(0);
            }
        }

        AppUtils.click(binding.myCumulativeEarn, new CumulativeEarnClick());
        final class AvailableBalanceClick extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                Bundle bundle = new Bundle();
                bundle.putString("MY_ASSETS", availableBalance);
                MyFragment.this.startActivity(MyAssetsActivity.class, bundle);
                return Unit.INSTANCE;
            }

            AvailableBalanceClick() {
                super(0);
            }
        }

        AppUtils.click(binding.myAvailableBalance, new AvailableBalanceClick());

        // Item clicks are attached only if initView already created the adapter; the callback
        // receives the tapped position.
        BaseAdapter adapter = mMenuAdapter;
        if (adapter != null) {
            final class MenuItemClickListener extends Lambda<Unit> implements Function1<Integer, Unit> {
                @Override
                public Unit invoke(Integer it) {
                    // Positions 0 to 3 open release management, my tasks, recharge and withdrawal;
                    // any other position does nothing.
                    switch (it) {
                        case 0:
                            startActivity(ReleaseManagementActivity.class);
                            break;
                        case 1:
                            startActivity(MyTaskActivity.class);
                            break;
                        case 2:
                            startActivity(RechargeActivity.class);
                            break;
                        case 3:
                            startActivity(WithdrawalActivity.class);
                            break;
                    }
                    return Unit.INSTANCE;
                }

                MenuItemClickListener() {
                    // Arity 1 because adapter.itemClick passes one argument, the position.
                    super(1);
                }
            }
            adapter.itemClick(new MenuItemClickListener());
        }

        adapter = mToolAdapter;
        if (adapter != null) {
            final class ToolItemClickListener extends Lambda<Unit> implements Function1<Integer, Unit> {
                @Override
                public Unit invoke(Integer it) {
                    // Positions 0 to 4 map to the tool screens in order; any other position is
                    // ignored.
                    switch (it) {
                        case 0:
                            startActivity(PurchaseRefreshActivity.class);
                            break;
                        case 1:
                            startActivity(DetailedActivity.class);
                            break;
                        case 2:
                            startActivity(ReleaseTaskActivity.class);
                            break;
                        case 3:
                            startActivity(PartnerActivity.class);
                            break;
                        case 4:
                            startActivity(SettingActivity.class);
                            break;
                    }
                    return Unit.INSTANCE;
                }

                ToolItemClickListener() {
                    super(1);
                }
            }
            adapter.itemClick(new ToolItemClickListener());
        }
        binding.banner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public final void onPageClick(View view, int position) {
                // type_jump 1 opens an in-app screen chosen by jump_app (1 invite friends, 2 VIP);
                // type_jump 2 opens WedViewActivity with the banner name as title and jump_h5 as
                // URL; other values do nothing. position indexes mBannerListData, the list last
                // passed to setPages.
                switch (mBannerListData.get(position).getType_jump()) {
                    case 1:
                        switch (mBannerListData.get(position).getJump_app()) {
                            case 1:
                                startActivity(InviteFriendsActivity.class);
                                break;
                            case 2:
                                startActivity(MyVipActivity.class);
                                break;
                        }
                        break;
                    case 2:
                        Bundle bundle = new Bundle();
                        bundle.putString("WEDVIEW_TITLE", mBannerListData.get(position).getBanner_name());
                        bundle.putString("WEDVIEW_URL", mBannerListData.get(position).getJump_h5());
                        startActivity(WedViewActivity.class, bundle);
                        break;
                }
            }
        });
    }

    @Override
    public void lazyLoadData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes auto-scroll under the same more-than-one-page rule used when banners load.
        if (mBannerListData.size() > 1) {
            getBinding().banner.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops auto-scroll while the fragment is paused.
        getBinding().banner.pause();
    }
}
