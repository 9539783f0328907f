/*
 * A no-argument function that restores the poster view of the partner screen. posterTv takes
 * text_black and linkTv takes text_ash, then the poster image becomes visible and the link layout
 * is hidden. It holds the binding and activity passed in and changes only those views.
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
 * Switches to the poster panel. This is the exact mirror of PartnerShowLinkAction, so
 * keep colours and visibility in step to keep exactly one panel showing.
 */
public final class PartnerShowPosterAction extends Lambda<Unit> implements Function0<Unit> {
    public final PartnerActivityBinding binding;
    public final PartnerActivity activity;

    @Override
    public Unit invoke() {
        // The colour pair is the reverse of PartnerShowLinkAction's, so the text_black label marks
        // the panel that is shown.
        binding.posterTv.setTextColor(activity.getResources().getColor(R.color.text_black));
        binding.linkTv.setTextColor(activity.getResources().getColor(R.color.text_ash));
        ImageView posterImage = binding.posterLayoyt;

        posterImage.setVisibility(View.VISIBLE);
        LinearLayout linkLayout = binding.linkLayoutView;

        // GONE rather than INVISIBLE, so the hidden link panel takes no space.
        linkLayout.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    public PartnerShowPosterAction(PartnerActivityBinding binding, PartnerActivity activity) {
        // Arity 0 matches the parameterless invoke.
        super(0);
        this.binding = binding;
        this.activity = activity;
    }
}
