package app.ui.listener;

import android.widget.TextView;

import com.example.taskplatform.view.activity.BirthdayPickerClick;

import g.o.b.Intrinsics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public final class BirthdayPickerListener implements f.j.g_2 {
    public final BirthdayPickerClick owner;

    public BirthdayPickerListener(BirthdayPickerClick birthdayPickerClick) {
        this.owner = birthdayPickerClick;
    }

    @Override
    public final void a(f.j.d_2 date) {
        TextView textView = this.owner.binding.birthday.nestViewRightTv;
        Intrinsics.b(textView, "birthday.nestViewRightTv");
        Intrinsics.b(date, "it");
        long time = date.getTime();
        // Uses the device's default time zone, so the shown day can differ from the UTC day of the
        // same instant.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // If formatting throws, the field is set to empty text instead.
        String str = "";
        try {
            str = simpleDateFormat.format(Long.valueOf(time));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        textView.setText(str);
    }
}
