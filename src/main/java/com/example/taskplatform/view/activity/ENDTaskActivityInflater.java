/*
 * Gives ENDTaskActivity its binding factory as one shared Kotlin one-argument function object.
 * Calling INSTANCE with a LayoutInflater returns an ActivityEndTaskBinding.
 */
package com.example.taskplatform.view.activity;

import android.view.LayoutInflater;

import com.example.taskplatform.databinding.ActivityEndTaskBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ENDTaskActivityInflater extends Lambda<ActivityEndTaskBinding> implements Function1<LayoutInflater, ActivityEndTaskBinding> {
    public static final ENDTaskActivityInflater INSTANCE = new ENDTaskActivityInflater();

    public ENDTaskActivityInflater() {
        // Arity 1 matches invoke's single LayoutInflater parameter.
        super(1);
    }

    /**
     * getName, getSignature and getOwner describe the wrapped inflate method by its name, its JVM
     * descriptor and its owning binding class.
     */
    public final String getName() {
        return "inflate";
    }

    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/example/taskplatform/databinding/ActivityEndTaskBinding;";
    }

    public final KClass getOwner() {
        return Reflection.getOrCreateKotlinClass(ActivityEndTaskBinding.class);
    }

    @Override
    public final ActivityEndTaskBinding invoke(LayoutInflater layoutInflater) {
        // Every call inflates a new binding, and nothing is cached.
        return ActivityEndTaskBinding.inflate(layoutInflater);
    }
}
