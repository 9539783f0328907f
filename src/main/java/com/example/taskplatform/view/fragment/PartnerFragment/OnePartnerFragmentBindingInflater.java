/*
 * Wraps FragmentAllBinding.inflate as a three-argument Kotlin function object, so the base
 * fragment constructor can build OnePartnerFragment's binding from it.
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
public final class OnePartnerFragmentBindingInflater extends Lambda<FragmentAllBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, FragmentAllBinding> {
    /**
     * Single shared instance that OnePartnerFragment passes to its superclass; the class holds no
     * state.
     */
    public static final OnePartnerFragmentBindingInflater INSTANCE = new OnePartnerFragmentBindingInflater();

    public OnePartnerFragmentBindingInflater() {
        // Declares an arity of 3 to the Kotlin runtime, matching the three parameters of invoke.
        super(3);
    }

    @Override
    public FragmentAllBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean attachToParent) {
        // Forwards all three arguments unchanged to the generated binding's inflate.
        return FragmentAllBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    /**
     * Together with getOwner and getSignature, this describes the referenced inflate method for
     * Kotlin reflection.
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
