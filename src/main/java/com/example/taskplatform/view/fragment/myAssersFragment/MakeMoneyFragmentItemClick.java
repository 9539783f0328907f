/*
 * A stateless, shared item-click callback for this list; invoke receives a position and only
 * returns Unit.
 */
package com.example.taskplatform.view.fragment.myAssersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 列表项点击：不做处理
 */
public final class MakeMoneyFragmentItemClick extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final MakeMoneyFragmentItemClick INSTANCE = new MakeMoneyFragmentItemClick();

    public MakeMoneyFragmentItemClick() {
        super(1);
    }

    @Override
    public Unit invoke(Integer position) {
        // Unit.INSTANCE is the value a Kotlin Function1 returns when it has nothing to give back.
        return Unit.INSTANCE;
    }
}
