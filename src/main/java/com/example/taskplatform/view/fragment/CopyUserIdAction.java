/*
 * Click callback for MyFragment's user-ID view. When invoked, it copies that view's current text
 * to the clipboard, and it does nothing if the fragment has no activity.
 */
package com.example.taskplatform.view.fragment;



import androidx.fragment.app.FragmentActivity;

import com.example.taskplatform.databinding.FragmentMyBinding;

import app.helpers.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CopyUserIdAction extends Lambda<Unit> implements Function0<Unit> {
    public CopyUserIdAction(FragmentMyBinding binding, MyFragment myFragment) {
        super(0);
        this.myFragment = myFragment;
        this.binding = binding;
    }

    @Override
    public Unit invoke() {
        FragmentActivity activity = this.myFragment.getActivity();
        if (activity != null) {
            // The text is copied as displayed, so with MyFragment's formatting user id 1024 is
            // copied as "ID:1024", prefix included.
            AppUtils.copyToClipboard(activity, this.binding.myUserId.getText().toString());
        }

        return Unit.INSTANCE;
    }

    public final MyFragment myFragment;
    public final FragmentMyBinding binding;
}
