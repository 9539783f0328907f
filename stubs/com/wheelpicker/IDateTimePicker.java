// Stand-in for the wheel picker's date picker interface (3DWheelPicker, com.wheelpicker, served by
// no registry here): what a date pick listener reads, the picked moment in milliseconds.
package com.wheelpicker;

public interface IDateTimePicker {
    long getTime();
}
