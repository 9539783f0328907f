/*
 * A no-argument function that switches the partner screen to its link view. posterTv gets the
 * text_ash colour and linkTv the text_black colour, then the poster image is hidden and the link
 * layout shown. It keeps the binding and activity it was built with, and each call repeats the
 * same changes, so a second call changes nothing more.
 */
package com.example.taskplatform.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.taskplatform.R;
import app.ui.binding.PartnerActivityBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Switches to the link panel: linkValueText turns black, posterText turns grey, and the poster
 * image is hidden.
 */
public final class PartnerShowLinkAction extends Lambda<Unit> implements Function0<Unit> {
    public final PartnerActivityBinding binding;
    public final PartnerActivity activity;

    @Override
    public Unit invoke() {
        // Both colours are looked up from resources on every call rather than stored.
        binding.posterTv.setTextColor(activity.getResources().getColor(R.color.text_ash));
        binding.linkTv.setTextColor(activity.getResources().getColor(R.color.text_black));
        ImageView posterImage = binding.posterLayoyt;

        // A GONE view receives no clicks, so the invite tap on the poster image is unavailable
        // until the poster is shown again.
        posterImage.setVisibility(View.GONE);
        LinearLayout linkLayout = binding.linkLayoutView;

        linkLayout.setVisibility(View.VISIBLE);
        // Returning Unit.INSTANCE satisfies Function0<Unit> for Kotlin callers.
        return Unit.INSTANCE;
    }

    public PartnerShowLinkAction(PartnerActivityBinding binding, PartnerActivity activity) {
        super(0);
        this.binding = binding;
        this.activity = activity;
    }
}
