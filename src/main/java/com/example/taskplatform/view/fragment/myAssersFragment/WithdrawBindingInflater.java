/*
 * Gives WithdrawFragment's base class a three-argument function that inflates the
 * FragmentAllBinding layout, through one shared instance that also reports the referenced inflate
 * function's name, owner class and JVM signature.
 */
package com.example.taskplatform.view.fragment.myAssersFragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.taskplatform.databinding.FragmentAllBinding;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import kotlin.jvm.functions.Function3;

public final class WithdrawBindingInflater extends Lambda<FragmentAllBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, FragmentAllBinding> {
    public static final WithdrawBindingInflater INSTANCE = new WithdrawBindingInflater();

    public WithdrawBindingInflater() {
        // The arity of 3 matches the inflater, parent and attach-flag parameters of invoke.
        super(3);
    }

    // name of the referenced function
    public final String getName() {
        return "inflate";
    }

    // class that declares the referenced function
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(FragmentAllBinding.class);
    }

    // JVM signature of the referenced function
    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/taskplatform/databinding/FragmentAllBinding;";
    }

    /**
     * Forwards every argument unchanged to the generated inflate, so the caller's flag decides
     * attachment to parent.
     */
    public final FragmentAllBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return FragmentAllBinding.inflate(inflater, parent, attachToParent);
    }
}
