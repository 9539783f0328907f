/*
 * Supplies LogInActivity's binding inflater as a singleton one-argument function object. invoke
 * inflates ActivityLogInBinding from the given LayoutInflater, and getName, getOwner and
 * getSignature describe that inflate method to Kotlin reflection.
 */
package com.example.taskplatform.view.startActivity;

import android.view.LayoutInflater;

import com.example.taskplatform.databinding.ActivityLogInBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class LogInActivityInflater extends Lambda<ActivityLogInBinding> implements Function1<LayoutInflater, ActivityLogInBinding> {
	public static final LogInActivityInflater INSTANCE = new LogInActivityInflater();

	public LogInActivityInflater() {
		// Arity 1 matches the single LayoutInflater parameter.
		super(1);
	}

	@Override
	public final ActivityLogInBinding invoke(LayoutInflater layoutInflater) {
		return ActivityLogInBinding.inflate(layoutInflater);
	}

	public final String getName() {
		return "inflate";
	}

	public final KClass getOwner() {
		return Reflection.getOrCreateKotlinClass(ActivityLogInBinding.class);
	}

	public final String getSignature() {
		return "inflate(Landroid/view/LayoutInflater;)Lcom/example/taskplatform/databinding/ActivityLogInBinding;";
	}
}
