package com.example.taskplatform.view.activity;

import android.view.LayoutInflater;

import com.example.taskplatform.databinding.ActivityDetailedBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Function1 from LayoutInflater to ActivityDetailedBinding, described as a reference to the
 * binding's static inflate method.
 */
public final class DetailedActivityInflater extends Lambda<ActivityDetailedBinding> implements Function1<LayoutInflater, ActivityDetailedBinding> {
    /**
     * Holds no state, so one shared instance serves every activity.
     */
    public static final DetailedActivityInflater INSTANCE = new DetailedActivityInflater();

    public DetailedActivityInflater() {
        // Arity 1: the single LayoutInflater argument.
        super(1);
    }

    public final String getName() {
        return "inflate";
    }

    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/example/taskplatform/databinding/ActivityDetailedBinding;";
    }

    public final KClass getOwner() {
        return Reflection.getOrCreateKotlinClass(ActivityDetailedBinding.class);
    }

    @Override
    public final ActivityDetailedBinding invoke(LayoutInflater layoutInflater) {
        return ActivityDetailedBinding.inflate(layoutInflater);
    }
}
