package com.example.taskplatform.view.activity;

import android.view.LayoutInflater;

import com.example.taskplatform.databinding.ActivityUserGuideBinding;

import g.o.a.l_2;
import g.o.b.h_2;
import g.o.b.i_2;
import g.o.b.o;
import g.r.c_2;

/**
 * Binding factory handed to BaseActivity; j inflates ActivityUserGuideBinding from the given
 * LayoutInflater.
 */
public final class UserGuideInflater extends h_2 implements l_2<LayoutInflater, ActivityUserGuideBinding> {
    public static final UserGuideInflater INSTANCE = new UserGuideInflater();

    public UserGuideInflater() {
        super(1);
    }

    @Override
    public final String b() {
        return "inflate";
    }

    @Override
    public final c_2 c() {
        return o.a(ActivityUserGuideBinding.class);
    }

    @Override
    public final String d() {
        // Matches the static ActivityUserGuideBinding.inflate(LayoutInflater) signature in JVM
        // descriptor form.
        return "inflate(Landroid/view/LayoutInflater;)Lcom/example/taskplatform/databinding/ActivityUserGuideBinding;";
    }

    @Override
    public ActivityUserGuideBinding j(LayoutInflater layoutInflater) {
        i_2.f(layoutInflater, "p1");
        return ActivityUserGuideBinding.inflate(layoutInflater);
    }
}
