/*
 * Runs the invite-friends screen. initData asks the view model for the spread poster. The observer
 * registered in initVM loads that poster's URL into the main image whenever the LiveData changes.
 * initView sets the title and shows the share action in the title bar. initClick wires back to
 * finish and share to ShareClickAction, which opens the share flow and then reports the share to
 * the view model.
 */
package com.example.taskplatform.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.example.taskplatform.R;
import com.example.taskplatform.base.BaseActivity;
import com.example.taskplatform.databinding.ActivityInviteFriendsBinding;
import com.example.taskplatform.model.SpreadUrl;
import com.example.taskplatform.viewmodel.InviteFriendsViewModel;

import app.helpers.AppUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

/**
 *    描述：邀请界面
 */
public final class InviteFriendsActivity extends BaseActivity<InviteFriendsViewModel, ActivityInviteFriendsBinding> {

    public InviteFriendsActivity() {
        super(InviteFriendsActivityInflater.INSTANCE);
    }

    @Override
    public void initVM() {
        // Observing with this activity as owner ties updates to its lifecycle, so the image is
        // only touched while the screen is active.
        getVm().getMSpreadPosterLiveData().observe(this, new Observer<SpreadUrl>() {
            @Override
            public void onChanged(SpreadUrl newT) {
                ImageView imageView = getBinding().image;
                AppUtils.loadImage(imageView,newT.getUrl());
            }
        });
    }

    @Override
    public void initView() {
        ActivityInviteFriendsBinding binding = getBinding();
        //标题
        binding.title.titleTv.setText(getString(R.string.invite_friends));

        // The share text view sits in the shared title bar layout. It is made visible here, and
        // initClick gives it the share handler.
        binding.title.titleRightShare.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {

        super.initData();

        getVm().spreadPoster(false);

    }

    @Override
    public void initClick() {
        super.initClick();
        ActivityInviteFriendsBinding binding = getBinding();
        AppUtils.click(binding.title.titleReturn,new FinishClickAction());

        TextView textView= binding.title.titleRightShare;
        AppUtils.click(textView,new ShareClickAction());
    }

    public final class ShareClickAction extends Lambda<Unit> implements Function0<Unit> {
        ShareClickAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            // The share message is the app name followed by a fixed description, and the same name
            // is used as the share title.
            String message=getString(R.string.app_name)+"是一款专注做兼职任务的手机应用。\n适合学生兼职，宝妈家庭兼职。";
            String title= getString(R.string.app_name);
            AppUtils.share(message,title);

            Map<String, String> map = MapsKt.mutableMapOf(new Pair<>("", ""));
            map.put("type", "2");
            // newUserDone is called right after AppUtils.share returns, with no check of the
            // share's outcome.
            getVm().newUserDone(map, false);

            return Unit.INSTANCE;
        }
    }

    public final class FinishClickAction extends Lambda<Unit> implements Function0<Unit> {
        FinishClickAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            finish();
            return Unit.INSTANCE;
        }
    }
}
