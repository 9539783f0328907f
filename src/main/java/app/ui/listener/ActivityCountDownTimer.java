package app.ui.listener;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

import com.example.taskplatform.view.activity.NoviceBenefitsActivity;

import com.example.taskplatform.databinding.ActivityNoviceBenefitsBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Writes the remaining time into timerView. On finish it disables and hides the four expired
 * buttons and the count text.
 */
public final class ActivityCountDownTimer extends CountDownTimer {
    public final NoviceBenefitsActivity activity;
    public final TextView timerView;

    public ActivityCountDownTimer(NoviceBenefitsActivity noviceBenefitsActivity, TextView textView, Ref.LongRef ref, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = noviceBenefitsActivity;
        this.timerView = textView;
    }

    @Override
    public void onFinish() {
        this.timerView.setText("活动已结束");
        ActivityNoviceBenefitsBinding binding = this.activity.getBinding();
        // Each button is disabled and also set to View.GONE (8), so it takes neither space nor
        // clicks.
        Button button = binding.expiredTv1;
        Intrinsics.checkExpressionValueIsNotNull(button, "expiredTv1");
        button.setEnabled(false);
        Button button2 = binding.expiredTv1;
        Intrinsics.checkExpressionValueIsNotNull(button2, "expiredTv1");
        button2.setVisibility(8);
        Button button3 = binding.expiredTv2;
        Intrinsics.checkExpressionValueIsNotNull(button3, "expiredTv2");
        button3.setEnabled(false);
        Button button4 = binding.expiredTv2;
        Intrinsics.checkExpressionValueIsNotNull(button4, "expiredTv2");
        button4.setVisibility(8);
        Button button5 = binding.expiredTv3;
        Intrinsics.checkExpressionValueIsNotNull(button5, "expiredTv3");
        button5.setEnabled(false);
        Button button6 = binding.expiredTv3;
        Intrinsics.checkExpressionValueIsNotNull(button6, "expiredTv3");
        button6.setVisibility(8);
        Button button7 = binding.expiredTv4;
        Intrinsics.checkExpressionValueIsNotNull(button7, "expiredTv4");
        button7.setEnabled(false);
        Button button8 = binding.expiredTv4;
        Intrinsics.checkExpressionValueIsNotNull(button8, "expiredTv4");
        button8.setVisibility(8);
        TextView textView = binding.expiredNum;
        Intrinsics.checkExpressionValueIsNotNull(textView, "expiredNum");
        textView.setVisibility(8);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Splits the remaining milliseconds into days, hours, minutes and seconds. For example,
        // 90,061,000 ms is 90,061 s, which is 1 day, 1 hour, 1 minute and 1 second.
        long totalSeconds = millisUntilFinished / ((long) 1000);
        long totalMinutes = totalSeconds / 60;
        long totalHours = totalMinutes / 60;
        long days = totalHours / 24;
        long hours = totalHours % 24;
        long minutes = totalMinutes % 60;
        long seconds = totalSeconds % 60;
        TextView textView = this.timerView;
        textView.setText("活动倒计时 ：" + days + "天" + hours + "小时" + minutes + "分" + seconds + "秒)");
    }
}
