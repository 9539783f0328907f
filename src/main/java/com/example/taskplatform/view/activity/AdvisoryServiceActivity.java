/*
 * Shows the advisory service screen. AdvisoryServiceActivityInflater supplies its view binding,
 * initView puts the localized title into the shared title bar, and initClick makes the bar's back
 * view close the activity. No view-model data is observed, because initVM is empty.
 */
package com.example.taskplatform.view.activity;

import android.widget.TextView;

import com.example.taskplatform.R;
import com.example.taskplatform.base.BaseActivity;
import com.example.taskplatform.databinding.ActivityAdvisoryServiceBinding;
import com.example.taskplatform.viewmodel.AdvisoryServiceViewModel;

import app.helpers.AppUtils;

import kotlin.Unit;

/**
 * 咨询服务
 */
public final class AdvisoryServiceActivity extends BaseActivity<AdvisoryServiceViewModel, ActivityAdvisoryServiceBinding> {
    public AdvisoryServiceActivity() {
        super(AdvisoryServiceActivityInflater.INSTANCE);
    }

    @Override
    public void initVM() {

    }

    @Override
    public void initView() {
        final TextView textView= getBinding().title.titleTv;
        
        textView.setText(getString(R.string.advisory_service));

    }

    @Override
    public void initClick() {
        super.initClick();
        // The click helper takes a Kotlin function, so the lambda has to return Unit.INSTANCE
        // after finishing.
        AppUtils.click(getBinding().title.titleReturn,()->{finish();return Unit.INSTANCE;});
    }
}
