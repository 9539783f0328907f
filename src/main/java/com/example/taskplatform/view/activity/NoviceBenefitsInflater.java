/*
 * Builds the view binding for NoviceBenefitsActivity: one shared, stateless Function1 that
 * inflates ActivityNoviceBenefitsBinding from the LayoutInflater it is given.
 */
package com.example.taskplatform.view.activity;

import android.view.LayoutInflater;

import com.example.taskplatform.databinding.ActivityNoviceBenefitsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class NoviceBenefitsInflater extends Lambda<ActivityNoviceBenefitsBinding> implements Function1<LayoutInflater, ActivityNoviceBenefitsBinding> {
    public static final NoviceBenefitsInflater INSTANCE = new NoviceBenefitsInflater();

    public NoviceBenefitsInflater() {
        // Arity 1, since invoke takes one LayoutInflater.
        super(1);
    }

    /**
     * Together with getName and getOwner, reports the JVM signature, name and owner class of the
     * inflate method this function stands for, for Kotlin reflection.
     */
    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/example/taskplatform/databinding/ActivityNoviceBenefitsBinding;";
    }

    public final String getName() {
        return "inflate";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ActivityNoviceBenefitsBinding.class);
    }

    @Override
    public ActivityNoviceBenefitsBinding invoke(LayoutInflater layoutInflater) {
        // Each call creates a new binding; nothing is cached here.
        return ActivityNoviceBenefitsBinding.inflate(layoutInflater);
    }
}
