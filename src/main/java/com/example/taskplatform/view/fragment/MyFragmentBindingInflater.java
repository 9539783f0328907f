/*
 * Lets FragmentMyBinding.inflate be passed wherever a Kotlin function of (LayoutInflater,
 * ViewGroup, Boolean) is expected. Name, owner class and signature describe the wrapped method for
 * reflection, and invoke hands the arguments straight to it.
 */
package com.example.taskplatform.view.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.taskplatform.databinding.FragmentMyBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * A function reference to FragmentMyBinding.inflate. MyFragment passes it to the base class, which
 * builds the view binding with it.
 */
public final class MyFragmentBindingInflater extends Lambda<FragmentMyBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, FragmentMyBinding> {
    /**
     * Name of the wrapped method.
     */
    public final String getName() {return "inflate";};

    /**
     * The Kotlin class that declares inflate.
     */
    public final KDeclarationContainer getOwner() {return Reflection.getOrCreateKotlinClass(FragmentMyBinding.class);};

    public final String getSignature() {
        // JVM descriptor of inflate(LayoutInflater, ViewGroup, boolean). It must match the method
        // that invoke calls.
        return "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/taskplatform/databinding/FragmentMyBinding;";
    }

    @Override
    public FragmentMyBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent){
        // Unboxes the attach flag, so a null there would throw.
        return FragmentMyBinding.inflate(inflater, parent, attachToParent);
    };

    /**
     * The reference holds no state, so one instance serves every MyFragment.
     */
    public static final MyFragmentBindingInflater INSTANCE = new MyFragmentBindingInflater();

    public MyFragmentBindingInflater() {
        // 3 is the arity: inflater, parent and attach flag.
        super(3);
    }
}
