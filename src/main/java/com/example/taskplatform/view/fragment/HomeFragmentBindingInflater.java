/*
 * Wraps FragmentHomeBinding.inflate as a Kotlin three-argument function object, so code that takes
 * a function of that type can receive it. getName, getOwner and getSignature describe the wrapped
 * method, and invoke only forwards its three arguments to it.
 */
package com.example.taskplatform.view.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.taskplatform.databinding.FragmentHomeBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Singleton factory that BaseFragment calls with (inflater, parent, attachToParent) to build
 * FragmentHomeBinding.
 */
public final class HomeFragmentBindingInflater extends Lambda<FragmentHomeBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, FragmentHomeBinding> {
    /**
     * Holds no state, so this single instance can be shared.
     */
    public static final HomeFragmentBindingInflater INSTANCE = new HomeFragmentBindingInflater();

    public final String getName() {
        return "inflate";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(FragmentHomeBinding.class);
    }

    /**
     * JVM descriptor of inflate(LayoutInflater, ViewGroup, boolean) returning FragmentHomeBinding;
     * it must match the method that invoke calls.
     */
    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/taskplatform/databinding/FragmentHomeBinding;";
    }

    public HomeFragmentBindingInflater() {
        // Arity 3, matching the three inflate parameters.
        super(3);
    }

    @Override
    public FragmentHomeBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean attachToParent) {
        // The boxed Boolean is unboxed here, so a null flag would throw.
        return FragmentHomeBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
