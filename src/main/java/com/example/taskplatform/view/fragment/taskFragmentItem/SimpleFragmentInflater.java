/*
 * Exposes FragmentAllBinding.inflate as a Kotlin Function3 that SimpleFragment passes to its base
 * class. The base class invokes it with an inflater, a parent view group and an attach flag to
 * create the binding. A single instance is built once in the static initializer and reused.
 */
package com.example.taskplatform.view.fragment.taskFragmentItem;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.taskplatform.databinding.FragmentAllBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class SimpleFragmentInflater extends Lambda<FragmentAllBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, FragmentAllBinding> {
    public static final SimpleFragmentInflater INSTANCE;

    /**
     * These three getters give Kotlin reflection the inflate method's name, owning class and JVM
     * signature.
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

    @Override
    public FragmentAllBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        // A null attachToParent throws NullPointerException on unboxing.
        return FragmentAllBinding.inflate(inflater, parent, attachToParent.booleanValue());
    }

    static {

        INSTANCE = new SimpleFragmentInflater();
    }

    public SimpleFragmentInflater() {
        // The argument is the function's arity of 3.
        super(3);
    }

}
