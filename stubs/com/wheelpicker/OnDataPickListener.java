// Stand-in for the wheel picker's option listener (3DWheelPicker, com.wheelpicker, served by no
// registry here): told the index, the shown text and the item the user confirmed.
package com.wheelpicker;

public interface OnDataPickListener<T> {
    void onDataPicked(int index, String val, T data);
}
