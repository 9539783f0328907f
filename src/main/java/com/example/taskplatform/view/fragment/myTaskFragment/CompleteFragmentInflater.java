/*
 * Wraps FragmentAllBinding.inflate as a three-argument Kotlin function, so the fragment's base
 * class can be handed one shared INSTANCE to create the view binding.
 */
package com.example.taskplatform.view.fragment.myTaskFragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.taskplatform.databinding.FragmentAllBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Reference to {@code FragmentAllBinding::inflate} used to create the fragment's view binding.
 */
public final class CompleteFragmentInflater extends Lambda<FragmentAllBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, FragmentAllBinding> {
    public static final CompleteFragmentInflater INSTANCE = new CompleteFragmentInflater();

    public CompleteFragmentInflater() {
        // Arity 3 passed to Lambda matches the three parameters of invoke.
        super(3);
    }

    @Override
    public FragmentAllBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean attachToRoot) {
        // Arguments are forwarded unchanged; attachToRoot is unboxed here, so a null Boolean would
        // throw.
        return FragmentAllBinding.inflate(layoutInflater, viewGroup, attachToRoot);
    }

    /**
     * getName, getOwner and getSignature describe the wrapped method by its name, its owning
     * binding class and its JVM descriptor.
     */
    public final String getName() {
        return "inflate";
    }

    public final KClass getOwner() {
        return Reflection.getOrCreateKotlinClass(FragmentAllBinding.class);
    }

    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/taskplatform/databinding/FragmentAllBinding;";
    }
}
