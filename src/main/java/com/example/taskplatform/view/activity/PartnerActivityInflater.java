/*
 * Acts as the Kotlin function value PartnerActivityBinding::inflate for Java code: invoke takes a
 * LayoutInflater and returns a binding. getName, getOwner and getSignature describe the referenced
 * function to Kotlin reflection.
 */
package com.example.taskplatform.view.activity;

import android.view.LayoutInflater;

import app.ui.binding.PartnerActivityBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * A single stateless instance, passed to BaseActivity so the activity can build its binding from a
 * LayoutInflater.
 */
public final class PartnerActivityInflater extends Lambda<PartnerActivityBinding> implements Function1<LayoutInflater, PartnerActivityBinding> {
    public static final PartnerActivityInflater INSTANCE = new PartnerActivityInflater();

    @Override
    public final PartnerActivityBinding invoke(LayoutInflater p1) {
        // Each call inflates a new binding; nothing is cached here.
        return PartnerActivityBinding.inflate(p1);
    }

    public PartnerActivityInflater() {
        // Arity 1 tells the Lambda base class that invoke takes one argument, the LayoutInflater.
        super(1);
    }

    public final String getName() {
        return "inflate";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PartnerActivityBinding.class);
    }

    public final String getSignature() {
        // A JVM method descriptor for one LayoutInflater parameter and a PartnerActivityBinding
        // return; it must match the inflate method it names.
        return "inflate(Landroid/view/LayoutInflater;)Lapp/ui/binding/PartnerActivityBinding;";
    }
}
