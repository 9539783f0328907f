/*
 * Supplies StartActivity's binding inflater as a singleton one-argument function object. invoke
 * inflates ActivityStartBinding from a LayoutInflater, while getName, getOwner and getSignature
 * report that inflate method's name, owning class and signature string.
 */
package com.example.taskplatform.view.startActivity;

import android.view.LayoutInflater;

import app.ui.binding.ActivityStartBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class StartActivityInflater extends Lambda<ActivityStartBinding> implements Function1<LayoutInflater, ActivityStartBinding> {
	/**
	 * Shared instance that StartActivity's constructor passes to BaseActivity.
	 */
	public static final StartActivityInflater INSTANCE = new StartActivityInflater();

	public StartActivityInflater() {
		super(1);
	}

	@Override
	public final ActivityStartBinding invoke(LayoutInflater layoutInflater) {
		return ActivityStartBinding.inflate(layoutInflater);
	}

	public final String getName() {
		return "inflate";
	}

	public final KClass getOwner() {
		return Reflection.getOrCreateKotlinClass(ActivityStartBinding.class);
	}

	public final String getSignature() {
		return "inflate(Landroid/view/LayoutInflater;)Lcom/example/taskplatform/databinding/ActivityStartBinding;";
	}
}
