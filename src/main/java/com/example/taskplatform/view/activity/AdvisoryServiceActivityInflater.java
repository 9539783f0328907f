/*
 * Gives AdvisoryServiceActivity its binding factory as one shared Kotlin one-argument function
 * object. BaseActivity receives INSTANCE, and each call with a LayoutInflater produces an
 * ActivityAdvisoryServiceBinding.
 */
package com.example.taskplatform.view.activity;

import android.view.LayoutInflater;

import com.example.taskplatform.databinding.ActivityAdvisoryServiceBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class AdvisoryServiceActivityInflater extends Lambda<ActivityAdvisoryServiceBinding> implements Function1<LayoutInflater, ActivityAdvisoryServiceBinding> {
    public static final AdvisoryServiceActivityInflater INSTANCE = new AdvisoryServiceActivityInflater();

    public AdvisoryServiceActivityInflater() {
        // Arity 1 matches the single LayoutInflater parameter that invoke takes.
        super(1);
    }

    /**
     * getName, getSignature and getOwner describe the wrapped inflate method by its name, its JVM
     * descriptor and its declaring binding class.
     */
    public final String getName() {
        return "inflate";
    }

    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/example/taskplatform/databinding/ActivityAdvisoryServiceBinding;";
    }

    public final KClass getOwner() {
        return Reflection.getOrCreateKotlinClass(ActivityAdvisoryServiceBinding.class);
    }

    @Override
    public final ActivityAdvisoryServiceBinding invoke(LayoutInflater layoutInflater) {
        // Each call inflates a new binding, and nothing is cached here.
        return ActivityAdvisoryServiceBinding.inflate(layoutInflater);
    }
}
