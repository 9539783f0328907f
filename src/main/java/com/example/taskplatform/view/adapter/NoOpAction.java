/*
 * A shared zero-argument callback that does nothing and returns Unit, for click slots that need an
 * action but should run none.
 */
package com.example.taskplatform.view.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
	public static final NoOpAction INSTANCE = new NoOpAction();

	@Override
	public Unit invoke() {
		return Unit.INSTANCE;
	}

	public NoOpAction() {
		super(0);
	}
}
