/*
 * Acts as the item click handler that RechargeFragment registers on its adapter, a one-argument
 * function that takes a position and does nothing with it.
 */
package com.example.taskplatform.view.fragment.myAssersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RechargeItemClickHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final RechargeItemClickHandler INSTANCE = new RechargeItemClickHandler();

    public RechargeItemClickHandler() {
        super(1);
    }

    /**
     * Unboxes the position, so a null argument throws NullPointerException, then returns Unit as
     * Function1 requires.
     */
    public Unit invoke(Integer position) {
        this.invoke(position.intValue());
        return Unit.INSTANCE;
    }

    // item clicks have no action
    public final void invoke(int position) {
    }
}
