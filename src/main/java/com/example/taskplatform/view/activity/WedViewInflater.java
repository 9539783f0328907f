/*
 * Wraps ActivityWedviewBinding.inflate as a one-argument Kotlin function object so WedViewActivity
 * can pass it to its BaseActivity constructor. The single shared INSTANCE serves every activity
 * instance. invoke checks that the inflater is not null before delegating to inflate.
 */
package com.example.taskplatform.view.activity;

import android.view.LayoutInflater;

import com.example.taskplatform.databinding.ActivityWedviewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Binding factory handed to BaseActivity; invoke inflates ActivityWedviewBinding from the given
 * LayoutInflater.
 */
public final class WedViewInflater extends Lambda<ActivityWedviewBinding> implements Function1<LayoutInflater, ActivityWedviewBinding> {
    public static final WedViewInflater INSTANCE = new WedViewInflater();

    public WedViewInflater() {
        // The arity of 1 matches invoke's single LayoutInflater argument.
        super(1);
    }

    /**
     * These three accessors describe the wrapped target as ActivityWedviewBinding's static
     * inflate(LayoutInflater) method, in Kotlin reflection form.
     */
    public final String getName() {
        return "inflate";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ActivityWedviewBinding.class);
    }

    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/example/taskplatform/databinding/ActivityWedviewBinding;";
    }

    @Override
    public ActivityWedviewBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "p1");
        return ActivityWedviewBinding.inflate(layoutInflater);
    }
}
