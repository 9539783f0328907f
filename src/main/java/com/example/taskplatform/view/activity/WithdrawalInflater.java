package com.example.taskplatform.view.activity;

import android.view.LayoutInflater;

import com.example.taskplatform.databinding.ActivityWithdrawalBinding;

import g.o.a.l_2;
import g.o.b.h_2;
import g.o.b.i_2;
import g.o.b.o;
import g.r.c_2;

/**
 * Binding factory handed to BaseActivity; j inflates ActivityWithdrawalBinding from the given
 * LayoutInflater.
 */
public final class WithdrawalInflater extends h_2 implements l_2<LayoutInflater, ActivityWithdrawalBinding> {
    public static final WithdrawalInflater INSTANCE = new WithdrawalInflater();

    public WithdrawalInflater() {
        super(1);
    }

    @Override
    public final String b() {
        return "inflate";
    }

    @Override
    public final c_2 c() {
        return o.a(ActivityWithdrawalBinding.class);
    }

    @Override
    public final String d() {
        // Matches the static ActivityWithdrawalBinding.inflate(LayoutInflater) signature in JVM
        // descriptor form.
        return "inflate(Landroid/view/LayoutInflater;)Lcom/example/taskplatform/databinding/ActivityWithdrawalBinding;";
    }

    @Override
    public ActivityWithdrawalBinding j(LayoutInflater layoutInflater) {
        i_2.f(layoutInflater, "p1");
        return ActivityWithdrawalBinding.inflate(layoutInflater);
    }
}
