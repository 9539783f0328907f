package com.example.taskplatform.view.fragment.myAssersFragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.taskplatform.databinding.FragmentAllBinding;

import g.o.b.h_2;
import g.o.b.o;
import g.r.c_2;

import kotlin.jvm.functions.Function3;

/**
 * Singleton passed to the fragment's base constructor. invoke forwards its three arguments
 * unchanged to FragmentAllBinding.inflate.
 */
public final class WithdrawBindingInflater extends h_2 implements Function3<LayoutInflater, ViewGroup, Boolean, FragmentAllBinding> {
    public static final WithdrawBindingInflater INSTANCE = new WithdrawBindingInflater();

    public WithdrawBindingInflater() {
        // 3 is the arity: inflater, parent and attach flag.
        super(3);
    }

    // name of the referenced function
    public final String b() {
        return "inflate";
    }

    // class that declares the referenced function
    public final c_2 c() {
        return o.a(FragmentAllBinding.class);
    }

    // JVM signature of the referenced function
    public final String d() {
        // Must match the inflate call made in invoke.
        return "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/taskplatform/databinding/FragmentAllBinding;";
    }

    public final FragmentAllBinding invoke(LayoutInflater p1, ViewGroup p2, Boolean p3) {
        return FragmentAllBinding.inflate(p1, p2, p3);
    }
}
