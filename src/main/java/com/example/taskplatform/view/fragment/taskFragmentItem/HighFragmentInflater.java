/*
 * Supplies the function BaseFragment calls to create a FragmentAllBinding from an inflater, a
 * parent and an attach flag, and invoke simply forwards all three to the generated inflate. The
 * name, owner and signature members describe that same method to Kotlin reflection, so all four
 * must keep naming one method.
 */
package com.example.taskplatform.view.fragment.taskFragmentItem;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.taskplatform.databinding.FragmentAllBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Binding factory handed to BaseFragment; it refers to FragmentAllBinding.inflate with three
 * arguments.
 */
public final class HighFragmentInflater extends Lambda<FragmentAllBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, FragmentAllBinding> {
    /**
     * Stateless, so the one shared instance serves every HighFragment.
     */
    public static final HighFragmentInflater INSTANCE = new HighFragmentInflater();
    /**
     * Must stay equal to the name of the method invoke calls.
     */
    public final String getName() {
        return "inflate";
    }

    /**
     * The declaring class of the referenced inflate, as a Kotlin class object.
     */
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(FragmentAllBinding.class);
    }

    public final String getSignature() {
        // Must match inflate(LayoutInflater, ViewGroup, boolean) returning FragmentAllBinding.
        return "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/taskplatform/databinding/FragmentAllBinding;";
    }

    public HighFragmentInflater() {
        // Arity 3 matches Function3 and the three parameters of invoke.
        super(3);
    }

    @Override
    public FragmentAllBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        // attachToParent is unboxed here, so a null flag throws NullPointerException before
        // inflate runs.
        return FragmentAllBinding.inflate(inflater, parent, attachToParent);
    }
}
