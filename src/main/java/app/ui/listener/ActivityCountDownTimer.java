/*
 * Counts down an activity's remaining time into a text view, showing days, hours, minutes and
 * seconds on each tick. When the timer ends, it swaps the text for a fixed end message and hides
 * the activity's expiry buttons and count label through the activity's binding. Call start() on
 * the timer to begin; the CountDownTimer base class drives onTick and then onFinish.
 */
package app.ui.listener;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.example.taskplatform.view.activity.NoviceBenefitsActivity;

import com.example.taskplatform.databinding.ActivityNoviceBenefitsBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ActivityCountDownTimer extends CountDownTimer {
    /**
     * Source of the binding that onFinish changes when the countdown ends.
     */
    public final NoviceBenefitsActivity activity;
    /**
     * Shows the countdown on every tick and the end message when it finishes.
     */
    public final TextView timerView;

    public ActivityCountDownTimer(NoviceBenefitsActivity noviceBenefitsActivity, TextView textView, Ref.LongRef ref, long millisInFuture, long countDownInterval) {
        // The total duration and the tick interval both go straight to CountDownTimer.
        super(millisInFuture, countDownInterval);
        this.activity = noviceBenefitsActivity;
        this.timerView = textView;
    }

    @Override
    public void onFinish() {
        // Replaces the last countdown text, so the view no longer shows a stale time.
        this.timerView.setText("活动已结束");
        ActivityNoviceBenefitsBinding binding = this.activity.getBinding();
        // Each button is disabled and also set to View.GONE, so it takes neither space nor
        // clicks.
        Intrinsics.checkExpressionValueIsNotNull(binding.expiredTv1, "expiredTv1");
        binding.expiredTv1.setEnabled(false);
        Intrinsics.checkExpressionValueIsNotNull(binding.expiredTv1, "expiredTv1");
        binding.expiredTv1.setVisibility(View.GONE);
        Intrinsics.checkExpressionValueIsNotNull(binding.expiredTv2, "expiredTv2");
        binding.expiredTv2.setEnabled(false);
        Intrinsics.checkExpressionValueIsNotNull(binding.expiredTv2, "expiredTv2");
        binding.expiredTv2.setVisibility(View.GONE);
        Intrinsics.checkExpressionValueIsNotNull(binding.expiredTv3, "expiredTv3");
        binding.expiredTv3.setEnabled(false);
        Intrinsics.checkExpressionValueIsNotNull(binding.expiredTv3, "expiredTv3");
        binding.expiredTv3.setVisibility(View.GONE);
        Intrinsics.checkExpressionValueIsNotNull(binding.expiredTv4, "expiredTv4");
        binding.expiredTv4.setEnabled(false);
        Intrinsics.checkExpressionValueIsNotNull(binding.expiredTv4, "expiredTv4");
        binding.expiredTv4.setVisibility(View.GONE);
        Intrinsics.checkExpressionValueIsNotNull(binding.expiredNum, "expiredNum");
        // The count label is only hidden, not disabled, since it is not a button.
        binding.expiredNum.setVisibility(View.GONE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates each unit. For example 90,061,000 ms gives 90,061 s, 1,501
        // min and 25 h, which shows as 1 day 1 hour 1 minute 1 second. Anything under 1000 ms
        // shows as 0 seconds.
        long totalSeconds = millisUntilFinished / 1000;
        long totalMinutes = totalSeconds / 60;
        long totalHours = totalMinutes / 60;
        long days = totalHours / 24;
        long hours = totalHours % 24;
        long minutes = totalMinutes % 60;
        long seconds = totalSeconds % 60;
        this.timerView.setText("活动倒计时 ：" + days + "天" + hours + "小时" + minutes + "分" + seconds + "秒)");
    }
}
