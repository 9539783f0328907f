/*
 * Shows a guide screen as an auto-scrolling banner of ten images and reports the new-user step to
 * the server through the view model. initData sends that report only while the stored
 * IS_USER_GUIDE flag is false. UserGuideDoneObserver sets the flag when the view model publishes
 * the result, so later visits skip the call. The title is cleared over a transparent bar, and its
 * return icon finishes the activity.
 */
package com.example.taskplatform.view.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.example.taskplatform.R;
import com.example.taskplatform.base.BaseActivity;
import com.example.taskplatform.databinding.ActivityUserGuideBinding;
import com.example.taskplatform.viewmodel.InviteFriendsViewModel;
import com.tencent.mmkv.MMKV;
import com.zhouwei.mzbanner.MZBannerView;

import app.helpers.AppUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UserGuideActivity extends BaseActivity<InviteFriendsViewModel, ActivityUserGuideBinding> {

    public UserGuideActivity() {
        super(UserGuideInflater.INSTANCE);
    }

    @Override
    public void initVM() {
        // The observer uses this activity as its lifecycle owner, so LiveData delivers results
        // only while the activity is active. It writes IS_USER_GUIDE through MMKV.defaultMMKV().
        getVm().getMNewUserDoneLiveData().observe(this, UserGuideDoneObserver.INSTANCE);
    }

    @Override
    public void initClick() {
        super.initClick();
        ImageView titleReturn = getBinding().title.titleReturn;
        Intrinsics.checkExpressionValueIsNotNull(titleReturn, "title.titleReturn");
        AppUtils.click(titleReturn, () -> {
            finish();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void initData() {
        super.initData();

        MMKV kv = getKV();
        // Without storage the guide counts as done and nothing is reported
        boolean isUserGuide = kv != null ? kv.decodeBool("IS_USER_GUIDE") : true;
        // decodeBool yields false for a key that was never written, so a first visit sends type 1.
        if (!isUserGuide) {
            Map<String, String> params = new HashMap<>();
            params.put("type", "1");
            getVm().newUserDone(params,false);
        }
    }

    @Override
    public void initView() {
        List<Integer> mData = CollectionsKt.listOf(new Integer[]{R.drawable.image_1, R.drawable.image_2, R.drawable.image_3, R.drawable.image_4, R.drawable.image_5, R.drawable.image_6, R.drawable.image_7, R.drawable.image_8, R.drawable.image_9, R.drawable.image_10});
        ActivityUserGuideBinding binding = getBinding();

        /**
         * header
         */
        TextView titleTv = binding.title.titleTv;
        Intrinsics.checkExpressionValueIsNotNull(titleTv, "title.titleTv");
        titleTv.setText("");
        binding.title.titleLayout.setBackgroundResource(R.color.transparent);
        binding.title.titleReturn.setBackgroundResource(R.drawable.icon_return_white);

        /**
         * banner
         */
        MZBannerView banner = binding.banner;
        // Each of the ten drawable ids becomes one page, and each page is drawn by a
        // BackgroundImageHolder from the shared creator.
        banner.setPages(mData, UserGuideHolderCreator.INSTANCE);
        // Once start() runs, pages advance every 5000 ms.
        banner.setDelayedTime(5000);
        banner.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the banner's automatic paging when the activity is destroyed.
        getBinding().banner.pause();
    }
}
