/*
 * Wraps ActivityUserGuideBinding.inflate as a one-argument Kotlin function object so it can be
 * passed around as a value. UserGuideActivity passes the shared INSTANCE to its BaseActivity
 * constructor. invoke rejects a null inflater before delegating to inflate.
 */
package com.example.taskplatform.view.activity;

import android.view.LayoutInflater;

import com.example.taskplatform.databinding.ActivityUserGuideBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Binding factory handed to BaseActivity; invoke inflates ActivityUserGuideBinding from the given
 * LayoutInflater.
 */
public final class UserGuideInflater extends Lambda<ActivityUserGuideBinding> implements Function1<LayoutInflater, ActivityUserGuideBinding> {
    public static final UserGuideInflater INSTANCE = new UserGuideInflater();

    public UserGuideInflater() {
        // The arity of 1 matches the single LayoutInflater parameter of invoke.
        super(1);
    }

    /**
     * getName, getOwner and getSignature together describe the target as the static
     * inflate(LayoutInflater) method of ActivityUserGuideBinding, in Kotlin's reflection form.
     */
    public final String getName() {
        return "inflate";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ActivityUserGuideBinding.class);
    }

    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/example/taskplatform/databinding/ActivityUserGuideBinding;";
    }

    @Override
    public ActivityUserGuideBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "p1");
        return ActivityUserGuideBinding.inflate(layoutInflater);
    }
}
