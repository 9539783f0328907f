// Stand-in for the wheel picker's date listener (3DWheelPicker, com.wheelpicker, served by no
// registry here): told once the user confirms a date.
package com.wheelpicker;

public interface OnDatePickListener {
    void onDatePicked(IDateTimePicker picker);
}
