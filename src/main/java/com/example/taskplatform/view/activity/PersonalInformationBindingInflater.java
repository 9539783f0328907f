/*
 * Supplies ActivityPersonalInformationBinding.inflate as a Kotlin one-argument function: invoke
 * forwards the LayoutInflater and returns the binding. The name, owner and signature getters let
 * Kotlin reflection describe it as the inflate method of ActivityPersonalInformationBinding.
 */
package com.example.taskplatform.view.activity;

import android.view.LayoutInflater;

import com.example.taskplatform.databinding.ActivityPersonalInformationBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

// Function reference to ActivityPersonalInformationBinding.inflate, handed to BaseActivity to create the binding
public final class PersonalInformationBindingInflater extends Lambda<ActivityPersonalInformationBinding> implements Function1<LayoutInflater, ActivityPersonalInformationBinding> {
   /**
    * One shared instance suffices because the reference holds no state.
    */
   public static final PersonalInformationBindingInflater instance = new PersonalInformationBindingInflater();

   @Override
   public ActivityPersonalInformationBinding invoke(LayoutInflater p1) {
      // The result depends only on the inflater passed in, since this instance holds no fields.
      return ActivityPersonalInformationBinding.inflate(p1);
   }

   public final String getName() {
      return "inflate";
   }

   public final KClass getOwner() {
      // getOrCreateKotlinClass maps the Java class to its KClass, which names the class that
      // declares inflate.
      return Reflection.getOrCreateKotlinClass(ActivityPersonalInformationBinding.class);
   }

   public final String getSignature() {
      // This JVM descriptor must match the signature of inflate(LayoutInflater).
      return "inflate(Landroid/view/LayoutInflater;)Lcom/example/taskplatform/databinding/ActivityPersonalInformationBinding;";
   }

   public PersonalInformationBindingInflater() {
      // Arity 1 matches the single LayoutInflater parameter of invoke.
      super(1);
   }
}
