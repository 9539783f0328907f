/*
 * Builds the view binding for OnAPPActivity: one shared, stateless Function1 that inflates
 * ActivityOnAppBinding from the given LayoutInflater.
 */
package com.example.taskplatform.view.activity;

import android.view.LayoutInflater;

import com.example.taskplatform.databinding.ActivityOnAppBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class OnAPPInflater extends Lambda<ActivityOnAppBinding> implements Function1<LayoutInflater, ActivityOnAppBinding> {
    public static final OnAPPInflater INSTANCE = new OnAPPInflater();

    public OnAPPInflater() {
        // Arity 1, since invoke takes one LayoutInflater.
        super(1);
    }

    /**
     * Together with getName and getOwner, reports the signature, name and owner of the inflate
     * method for Kotlin reflection.
     */
    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/example/taskplatform/databinding/ActivityOnAppBinding;";
    }

    public final String getName() {
        return "inflate";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ActivityOnAppBinding.class);
    }

    @Override
    public ActivityOnAppBinding invoke(LayoutInflater layoutInflater) {
        // Each call creates a new binding.
        return ActivityOnAppBinding.inflate(layoutInflater);
    }
}
