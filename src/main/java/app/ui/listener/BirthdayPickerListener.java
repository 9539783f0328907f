/*
 * Writes the date chosen in a wheel picker into the birthday row's right-hand text view, formatted
 * as year-month-day.
 */
package app.ui.listener;

import android.widget.TextView;

import com.example.taskplatform.databinding.ActivityPersonalInformationBinding;

import com.wheelpicker.IDateTimePicker;
import com.wheelpicker.OnDatePickListener;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public final class BirthdayPickerListener implements OnDatePickListener {
    /**
     * Holds the layout whose birthday row shows the result.
     */
    public final ActivityPersonalInformationBinding binding;

    public BirthdayPickerListener(ActivityPersonalInformationBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onDatePicked(IDateTimePicker date) {
        TextView textView = this.binding.birthday.nestViewRightTv;
        Intrinsics.checkExpressionValueIsNotNull(textView, "birthday.nestViewRightTv");
        Intrinsics.checkExpressionValueIsNotNull(date, "it");
        long time = date.getTime();
        // The pattern uses the default locale and time zone. For example, a time that falls on 5
        // March 2000 locally shows as 2000-03-05.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String text = "";
        try {
            // If formatting throws, the stack trace is printed and the view is set to blank text.
            text = simpleDateFormat.format(Long.valueOf(time));
        } catch (Exception e) {
            e.printStackTrace();
        }
        textView.setText(text);
    }
}
