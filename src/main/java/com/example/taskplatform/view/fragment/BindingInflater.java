package com.example.taskplatform.view.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.taskplatform.databinding.FragmentHomeBinding;

import g.o.a.q;
import g.o.b.h_2;
import g.o.b.o;
import g.r.c_2;

/**
 * Singleton factory that BaseFragment calls with (inflater, parent, attachToParent) to build
 * FragmentHomeBinding.
 */
public final class BindingInflater extends h_2 implements q<LayoutInflater, ViewGroup, Boolean, FragmentHomeBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    @Override
    public final String b() {
        return "inflate";
    }

    @Override
    public final c_2 c() {
        return o.a(FragmentHomeBinding.class);
    }

    @Override
    public final String d() {
        return "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/taskplatform/databinding/FragmentHomeBinding;";
    }

    public BindingInflater() {
        // Arity 3, matching the three inflate parameters.
        super(3);
    }

    @Override
    public FragmentHomeBinding a(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean attachToParent) {
        return FragmentHomeBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
