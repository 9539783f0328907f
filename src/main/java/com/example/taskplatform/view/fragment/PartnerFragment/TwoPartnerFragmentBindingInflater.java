/*
 * Adapts FragmentAllBinding.inflate into a Kotlin Function3 object, which TwoPartnerFragment gives
 * its base class to create the binding.
 */
package com.example.taskplatform.view.fragment.PartnerFragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.taskplatform.databinding.FragmentAllBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Function reference to FragmentAllBinding.inflate, handed to the base fragment to create its binding.
 */
public final class TwoPartnerFragmentBindingInflater extends Lambda<FragmentAllBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, FragmentAllBinding> {
    /**
     * Stateless singleton reused by every TwoPartnerFragment instance.
     */
    public static final TwoPartnerFragmentBindingInflater INSTANCE = new TwoPartnerFragmentBindingInflater();

    public TwoPartnerFragmentBindingInflater() {
        // Tells the Kotlin Lambda base that this function takes three arguments, the same count
        // that invoke declares.
        super(3);
    }

    @Override
    public FragmentAllBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean attachToParent) {
        // Passes the inflater, parent and attach flag straight through to the binding's inflate.
        return FragmentAllBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    /**
     * Name, owner class and JVM signature identify the wrapped inflate method to Kotlin
     * reflection.
     */
    public final String getName() {
        return "inflate";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(FragmentAllBinding.class);
    }

    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/taskplatform/databinding/FragmentAllBinding;";
    }
}
