/*
 * Builds the consumption fragment's view binding by calling FragmentAllBinding.inflate with the
 * inflater, parent and attach flag it receives. Its single INSTANCE is passed to the
 * ConsumptionFragment constructor, and getName, getOwner and getSignature describe the inflate
 * method that it calls.
 */
package com.example.taskplatform.view.fragment.myAssersFragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.taskplatform.databinding.FragmentAllBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * 对 FragmentAllBinding.inflate 的函数引用
 */
public final class ConsumptionFragmentInflater
        extends Lambda<FragmentAllBinding> implements Function3<
        LayoutInflater, ViewGroup, Boolean, FragmentAllBinding> {
    /**
     * Holds no state, so one shared object is used.
     */
    public static final ConsumptionFragmentInflater INSTANCE = new ConsumptionFragmentInflater();

    public ConsumptionFragmentInflater() {
        // An arity of 3 matches the three parameters of invoke.
        super(3);
    }

    public final String getName() {
        return "inflate";
    }

    public final KClass getOwner() {
        return Reflection.getOrCreateKotlinClass(FragmentAllBinding.class);
    }

    public final String getSignature() {
        // JVM descriptor of inflate taking LayoutInflater, ViewGroup and boolean and returning
        // FragmentAllBinding.
        return "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/taskplatform/databinding/FragmentAllBinding;";
    }

    @Override
    public FragmentAllBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return FragmentAllBinding.inflate(inflater, parent, attachToParent);
    }
}
