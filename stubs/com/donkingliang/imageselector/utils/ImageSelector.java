// Stand-in for ImageSelector's launcher (com.donkingliang:ImageSelector, served by no registry here):
// builder().setSingle(..).start(activity, requestCode) opens ImageSelectorActivity; the chosen
// paths come back in the result Intent as an ArrayList<String> under SELECT_RESULT.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

import app.image.model.ImageSelectorConfig;

public class ImageSelector {
    public static final String SELECT_RESULT = "select_result";

    public static ImageSelectorBuilder builder() {
        return new ImageSelectorBuilder();
    }

    public static class ImageSelectorBuilder {
        private final ImageSelectorConfig config = new ImageSelectorConfig();

        public ImageSelectorBuilder setSingle(boolean single) {
            config.singleSelect = single;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImageSelectorActivity.class);
            intent.putExtra(ImageSelectorActivity.KEY_CONFIG, config);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
