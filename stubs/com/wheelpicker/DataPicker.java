// Stand-in for the wheel picker's dialogs (3DWheelPicker, com.wheelpicker, served by no registry
// here). pickBirthday shows year/month/day wheels (the last 100 years, no day after today) opened
// on initDate; pickData shows one wheel over srcData opened on initData. The listener is told only
// when the user confirms.
package com.wheelpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DataPicker {

    public static void pickBirthday(Context context, Date initDate, PickOption option, OnDatePickListener listener) {
        Calendar today = Calendar.getInstance();
        Calendar init = Calendar.getInstance();
        if (initDate != null) {
            init.setTime(initDate);
        }
        if (init.after(today)) {
            init = today;
        }
        int thisYear = today.get(Calendar.YEAR);
        NumberPicker year = wheel(context, thisYear - 100, thisYear);
        NumberPicker month = wheel(context, 1, 12);
        NumberPicker day = wheel(context, 1, 31);
        year.setValue(Math.max(thisYear - 100, init.get(Calendar.YEAR)));
        NumberPicker.OnValueChangeListener limits = (picker, oldVal, newVal) -> {
            // Months and days after today are not offered, and the day wheel ends at the month's
            // last day.
            month.setMaxValue(year.getValue() == thisYear ? today.get(Calendar.MONTH) + 1 : 12);
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year.getValue(), month.getValue() - 1, 1);
            int last = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (year.getValue() == thisYear && month.getValue() == today.get(Calendar.MONTH) + 1) {
                last = today.get(Calendar.DAY_OF_MONTH);
            }
            day.setMaxValue(last);
        };
        limits.onValueChange(year, 0, 0);
        month.setValue(init.get(Calendar.MONTH) + 1);
        limits.onValueChange(month, 0, 0);
        day.setValue(init.get(Calendar.DAY_OF_MONTH));
        year.setOnValueChangedListener(limits);
        month.setOnValueChangedListener(limits);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        wheels.addView(year);
        wheels.addView(month);
        wheels.addView(day);
        IDateTimePicker picked = () -> {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year.getValue(), month.getValue() - 1, day.getValue());
            return c.getTimeInMillis();
        };
        dialog(context, option, wheels, () -> listener.onDatePicked(picked));
    }

    public static <T> void pickData(Context context, T initData, List<T> srcData, PickOption option, OnDataPickListener<T> listener) {
        if (srcData == null || srcData.isEmpty()) {
            return;
        }
        String[] texts = new String[srcData.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(srcData.get(i));
        }
        NumberPicker wheel = wheel(context, 0, texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, srcData.indexOf(initData)));
        dialog(context, option, wheel, () -> {
            int index = wheel.getValue();
            listener.onDataPicked(index, texts[index], srcData.get(index));
        });
    }

    private static NumberPicker wheel(Context context, int min, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    /**
     * Uses a plain AlertDialog with the platform's NumberPicker wheels rather than the library's
     * own wheel view, and reads only the two button texts of the options.
     */
    private static void dialog(Context context, PickOption option, android.view.View content, Runnable onConfirm) {
        PickOption texts = option != null ? option : PickOption.getPickDefaultOptionBuilder(context).build();
        new AlertDialog.Builder(context)
                .setView(content)
                .setNegativeButton(texts.cancelText, null)
                .setPositiveButton(texts.confirmText, (d, which) -> onConfirm.run())
                .show();
    }
}
