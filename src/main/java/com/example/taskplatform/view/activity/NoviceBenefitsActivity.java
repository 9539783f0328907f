/*
 * Shows a newcomer-rewards screen: initData asks the view model for the benefits data, and the
 * observer registered in initVM fills the four reward rows, the total, the any-task progress
 * counter and a countdown from each response. Each row's button opens the matching screen or
 * closes this one. The designated-task button reads taskPublishId, which is set only once a
 * response has arrived. The countdown timer is shared between the observer and onDestroy: each
 * response cancels the previous timer before starting a new one, and onDestroy cancels the last
 * one.
 */
package com.example.taskplatform.view.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.example.taskplatform.R;
import com.example.taskplatform.base.BaseActivity;
import com.example.taskplatform.databinding.ActivityNoviceBenefitsBinding;
import com.example.taskplatform.model.NoviceBenefitsBase;
import com.example.taskplatform.viewmodel.NoviceBenefitsViewModel;
import app.ui.listener.ActivityCountDownTimer;

import app.helpers.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * 新手福利
 */
public final class NoviceBenefitsActivity extends BaseActivity<NoviceBenefitsViewModel, ActivityNoviceBenefitsBinding> {
    /**
     * Publish id of the designated task from the latest response. It stays 0 until the first
     * response, so a tap before then sends "0".
     */
    public int taskPublishId;
    /**
     * The single running countdown. It is replaced on every response and cancelled before each
     * replacement and in onDestroy.
     */
    public CountDownTimer countDownTimer;

    public NoviceBenefitsActivity() {
        // Hands the base class the shared inflater that creates ActivityNoviceBenefitsBinding.
        super(NoviceBenefitsInflater.INSTANCE);
    }

    @Override
    public void initClick() {
        super.initClick();
        ActivityNoviceBenefitsBinding binding = getBinding();
        // 退出
        AppUtils.click(binding.title.titleReturn, new CloseClickAction());
        // 去完成（新手引导）
        AppUtils.click(binding.expiredTv1, new UserGuideClickAction());
        // 去完成（邀请好友）
        AppUtils.click(binding.expiredTv2, new InviteFriendsClickAction());
        // 去完成（指定任务）
        AppUtils.click(binding.expiredTv3, new TaskDetailsClickAction());
        // The any-task button has no target screen of its own; it closes this screen just as the
        // back arrow does.
        AppUtils.click(binding.expiredTv4, new AnyTaskCloseClickAction());
    }

    @Override
    public void initData() {
        super.initData();
        // Only issues the request. The data comes back through the LiveData observed in initVM,
        // not as a return value.
        getVm().noviceBenefits(false);
    }

    @Override
    public void initVM() {
        // Observing with this activity as lifecycle owner ties delivery to the screen's lifecycle,
        // and the callback runs again for every new value.
        getVm().getNoviceBenefitsLiveData().observe(this, new Observer<NoviceBenefitsBase>() {
            @Override
            public void onChanged(NoviceBenefitsBase response) {
                ActivityNoviceBenefitsBinding binding = getBinding();
                // Every response makes all five progress views visible first, so the any-task
                // branch further down can hide expiredNum afterwards.
                binding.expiredTv1.setVisibility(View.VISIBLE);
                binding.expiredTv2.setVisibility(View.VISIBLE);
                binding.expiredTv3.setVisibility(View.VISIBLE);
                binding.expiredTv4.setVisibility(View.VISIBLE);
                binding.expiredNum.setVisibility(View.VISIBLE);
                TextView newcomerTv = binding.newcomerTv;
                // Total of the four rewards as an int. For example 2 + 3 + 5 + 10 gives 20, shown
                // as "赚20元现金".
                int sum = response.getConfig().getGuide_price() + response.getConfig().getShare_price() + response.getConfig().getAppoint_task_price() + response.getConfig().getAny_task_price();
                newcomerTv.setText("赚"+sum+"元现金");
                taskPublishId = response.getConfig().getAppoint_task_user_task_publish_id(); // 指定任务id

                binding.guidePriceTv.setText("现金奖励"+response.getConfig().getGuide_price()+"元"); // 新手指导

                binding.sharePriceTv.setText("现金奖励"+response.getConfig().getShare_price()+"元"); // 邀请好友

                binding.appointTaskPriceTv.setText("现金奖励"+response.getConfig().getAppoint_task_price()+"元"); // 完成指定任务

                binding.anyTaskPriceTv.setText("现金奖励"+response.getConfig().getAny_task_price()+"元"); // 完成任意任务

                binding.anyTaskNumTv.setText("总共完成"+response.getConfig().getAny_task_num()+"个任意任务"); // 完成任意任务数量

                int any_task_num = response.getUser().getUser_any_task_num();
                // The displayed progress is capped at the configured count. With a target of 10, a
                // user count of 12 shows "10/10", while 4 shows "4/10".
                if (any_task_num >= response.getConfig().getAny_task_num()){ // 完成任务总数>=配置项的任务数
                    binding.expiredNum.setText(response.getConfig().getAny_task_num() + "/" + response.getConfig().getAny_task_num());
                }else{
                    binding.expiredNum.setText(response.getUser().getUser_any_task_num() + "/" + response.getConfig().getAny_task_num());
                }
                // For each of the four flags, the value 1 shows done and disables the button; any
                // other value shows "去完成" and re-enables it. Both branches matter because the same
                // views are updated again on every response.
                if (response.getUser().getNew_user_guide() == 1){ //  是否完成新手引导
                    binding.expiredTv1.setText("已完成");
                    binding.expiredTv1.setEnabled(false);
                }else{
                    binding.expiredTv1.setText("去完成");
                    binding.expiredTv1.setEnabled(true);
                }
                if (response.getUser().getNew_user_share() == 1){ //  是否邀请好友
                    binding.expiredTv2.setText("已完成");
                    binding.expiredTv2.setEnabled(false);
                }else{
                    binding.expiredTv2.setText("去完成");
                    binding.expiredTv2.setEnabled(true);
                }
                if (response.getUser().getNew_user_appoint_task() == 1){ //  是否完成指定任务
                    binding.expiredTv3.setText("已完成");
                    binding.expiredTv3.setEnabled(false);
                }else{
                    binding.expiredTv3.setText("去完成");
                    binding.expiredTv3.setEnabled(true);
                }
                if (response.getUser().getNew_user_any_task() == 1){ //  是否完成任意任务
                    binding.expiredTv4.setText("已完成");
                    binding.expiredTv4.setEnabled(false);

                    // 总共完成%s个任意任务
                    // This writes the same text set above. The real change in this branch is
                    // hiding the progress counter that was made visible earlier in this callback.
                    binding.anyTaskNumTv.setText("总共完成"+response.getConfig().getAny_task_num()+"个任意任务");

                    // 任意任务进度%s/%s
                    binding.expiredNum.setVisibility(View.GONE);
                }else{
                    binding.expiredTv4.setText("去完成");
                    binding.expiredTv4.setEnabled(true);
                }
                // Expiry time from the server, in seconds.
                long session_expire_time = response.getUser().getNew_user_expire_time();
                TextView textView= binding.eventCountdownTv;
                // Stops the timer from an earlier response so that two countdowns never write to
                // the same TextView.
                if(countDownTimer != null){
                    countDownTimer.cancel();
                }
                // 到期时间以秒为单位，换算成毫秒
                Ref.LongRef endTime = new Ref.LongRef();
                endTime.element = session_expire_time * 1000;
                // Remaining duration is the end time minus the current time. If the end lies
                // 90,000 ms ahead, the timer runs 90 s with one tick every 1000 ms.
                countDownTimer = new ActivityCountDownTimer(NoviceBenefitsActivity.this, textView, endTime,
                        endTime.element - System.currentTimeMillis(), 1000L).start();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown ends with the screen, so it no longer holds the screen's views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void initView() {
        ActivityNoviceBenefitsBinding binding = getBinding();
        // Clears the title text and makes the shared title bar transparent, so only the back arrow
        // stands out over the page.
        binding.title.titleLayout.setBackgroundResource(R.color.transparent);
        binding.title.titleTv.setText("");
    }

    // 退出
    private final class CloseClickAction extends Lambda<Unit> implements Function0<Unit> {
        private CloseClickAction() {
            // Arity 0 for Kotlin's Lambda base, matching Function0, which is the type
            // AppUtils.click is given here.
            super(0);
        }

        @Override
        public Unit invoke() {
            // Closes this screen; nothing is passed back.
            finish();
            return Unit.INSTANCE;
        }
    }

    // 去完成（新手引导）
    private final class UserGuideClickAction extends Lambda<Unit> implements Function0<Unit> {
        private UserGuideClickAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            // Opens the newcomer guide screen with no extras.
            startActivity(UserGuideActivity.class);
            return Unit.INSTANCE;
        }
    }

    // 去完成（邀请好友）
    private final class InviteFriendsClickAction extends Lambda<Unit> implements Function0<Unit> {
        private InviteFriendsClickAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            // Opens the invite-friends screen with no extras.
            startActivity(InviteFriendsActivity.class);
            return Unit.INSTANCE;
        }
    }

    // 去完成（指定任务）
    private final class TaskDetailsClickAction extends Lambda<Unit> implements Function0<Unit> {
        private TaskDetailsClickAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            Bundle bundle = new Bundle();
            // Reads taskPublishId at tap time, so the id comes from the latest response and is
            // sent as a string.
            bundle.putString("TASK_PUBLISH_ID", String.valueOf(taskPublishId));
            // The second extra carries a fixed title for the details screen.
            bundle.putString("TYPE_TASK_DETAILS", "任务详情");
            startActivity(TaskDetailsActivity.class, bundle);
            return Unit.INSTANCE;
        }
    }

    // 关闭
    private final class AnyTaskCloseClickAction extends Lambda<Unit> implements Function0<Unit> {
        private AnyTaskCloseClickAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            // Same effect as the back arrow.
            finish();
            return Unit.INSTANCE;
        }
    }

}
