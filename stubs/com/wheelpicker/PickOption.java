// Stand-in for the wheel picker's options (3DWheelPicker, com.wheelpicker, served by no registry
// here): the texts of the picker dialog's two buttons, built from the default builder.
package com.wheelpicker;

import android.content.Context;

public class PickOption {
    final String cancelText;
    final String confirmText;

    private PickOption(Builder builder) {
        cancelText = builder.cancelText;
        confirmText = builder.confirmText;
    }

    public static Builder getPickDefaultOptionBuilder(Context context) {
        return new Builder();
    }

    /**
     * Has no setters, unlike the library's builder, so the texts stay fixed.
     */
    public static class Builder {
        private String cancelText = "取消";
        private String confirmText = "确定";

        public PickOption build() {
            return new PickOption(this);
        }
    }
}
