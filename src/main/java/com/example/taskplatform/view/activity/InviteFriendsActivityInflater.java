/*
 * Gives InviteFriendsActivity its binding factory as one shared Kotlin one-argument function
 * object. BaseActivity calls INSTANCE with a LayoutInflater to get an
 * ActivityInviteFriendsBinding.
 */
package com.example.taskplatform.view.activity;

import android.view.LayoutInflater;

import com.example.taskplatform.databinding.ActivityInviteFriendsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class InviteFriendsActivityInflater extends Lambda<ActivityInviteFriendsBinding> implements Function1<LayoutInflater, ActivityInviteFriendsBinding> {
    public static final InviteFriendsActivityInflater INSTANCE = new InviteFriendsActivityInflater();

    public InviteFriendsActivityInflater() {
        // Arity 1 matches the single LayoutInflater parameter of invoke.
        super(1);
    }

    /**
     * getName, getSignature and getOwner describe the wrapped inflate method by its name, its JVM
     * descriptor and its declaring binding class.
     */
    public final String getName() {
        return "inflate";
    }

    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/example/taskplatform/databinding/ActivityInviteFriendsBinding;";
    }

    public final KClass getOwner() {
        return Reflection.getOrCreateKotlinClass(ActivityInviteFriendsBinding.class);
    }

    @Override
    public final ActivityInviteFriendsBinding invoke(LayoutInflater layoutInflater) {
        // A new binding is inflated on each call, and none is kept here.
        return ActivityInviteFriendsBinding.inflate(layoutInflater);
    }
}
