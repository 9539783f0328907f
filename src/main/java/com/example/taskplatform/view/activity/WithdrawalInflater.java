/*
 * Wraps ActivityWithdrawalBinding.inflate as a one-argument Kotlin function object, which
 * WithdrawalActivity passes to its BaseActivity constructor. The single shared INSTANCE is reused.
 * invoke checks that the inflater is not null, then delegates to inflate.
 */
package com.example.taskplatform.view.activity;

import android.view.LayoutInflater;

import com.example.taskplatform.databinding.ActivityWithdrawalBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Binding factory handed to BaseActivity; invoke inflates ActivityWithdrawalBinding from the given
 * LayoutInflater.
 */
public final class WithdrawalInflater extends Lambda<ActivityWithdrawalBinding> implements Function1<LayoutInflater, ActivityWithdrawalBinding> {
    public static final WithdrawalInflater INSTANCE = new WithdrawalInflater();

    public WithdrawalInflater() {
        // The arity of 1 matches invoke's single LayoutInflater parameter.
        super(1);
    }

    /**
     * getName, getOwner and getSignature identify the wrapped target as
     * ActivityWithdrawalBinding's static inflate(LayoutInflater), in Kotlin reflection form.
     */
    public final String getName() {
        return "inflate";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ActivityWithdrawalBinding.class);
    }

    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/example/taskplatform/databinding/ActivityWithdrawalBinding;";
    }

    @Override
    public ActivityWithdrawalBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "p1");
        return ActivityWithdrawalBinding.inflate(layoutInflater);
    }
}
