/*
 * Wraps FragmentStoreBinding.inflate as a three-argument Kotlin function object, so
 * StoreFragment's base class can inflate the store layout from it.
 */
package com.example.taskplatform.view.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.taskplatform.databinding.FragmentStoreBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Function reference to FragmentStoreBinding.inflate, handed to the base fragment to create its binding.
 */
public final class StoreFragmentBindingInflater extends Lambda<FragmentStoreBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, FragmentStoreBinding> {
    /**
     * Assigned once in the static initializer below and shared by every StoreFragment.
     */
    public static final StoreFragmentBindingInflater INSTANCE;

    static {
        // Built in a static block rather than at the declaration; either way the instance exists
        // once the class is initialized.
        StoreFragmentBindingInflater homeFragmentBindingInflater = new StoreFragmentBindingInflater();
        INSTANCE = homeFragmentBindingInflater;
    }

    @Override
    public FragmentStoreBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean attachToParent) {
        // Hands the inflater, parent and attach flag unchanged to the store binding's inflate.
        return FragmentStoreBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    public StoreFragmentBindingInflater() {
        // Reports an arity of 3 to the Kotlin runtime, the parameter count of invoke.
        super(3);
    }

    /**
     * Along with the owner and signature below, this names the wrapped inflate method for Kotlin
     * reflection.
     */
    public final String getName() {
        return "inflate";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(FragmentStoreBinding.class);
    }

    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/taskplatform/databinding/FragmentStoreBinding;";
    }
}
