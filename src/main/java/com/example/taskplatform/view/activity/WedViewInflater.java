package com.example.taskplatform.view.activity;

import android.view.LayoutInflater;

import com.example.taskplatform.databinding.ActivityWedviewBinding;

import g.o.a.l_2;
import g.o.b.h_2;
import g.o.b.i_2;
import g.o.b.o;
import g.r.c_2;

/**
 * Binding factory handed to BaseActivity; j inflates ActivityWedviewBinding from the given
 * LayoutInflater.
 */
public final class WedViewInflater extends h_2 implements l_2<LayoutInflater, ActivityWedviewBinding> {
    public static final WedViewInflater INSTANCE = new WedViewInflater();

    public WedViewInflater() {
        super(1);
    }

    @Override
    public final String b() {
        return "inflate";
    }

    @Override
    public final c_2 c() {
        return o.a(ActivityWedviewBinding.class);
    }

    @Override
    public final String d() {
        // Matches the static ActivityWedviewBinding.inflate(LayoutInflater) signature in JVM
        // descriptor form.
        return "inflate(Landroid/view/LayoutInflater;)Lcom/example/taskplatform/databinding/ActivityWedviewBinding;";
    }

    @Override
    public ActivityWedviewBinding j(LayoutInflater layoutInflater) {
        i_2.f(layoutInflater, "p1");
        return ActivityWedviewBinding.inflate(layoutInflater);
    }
}
