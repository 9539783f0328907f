/*
 * Click action that swaps a step with the one above it in the StepAdapter's list, then calls
 * notifyDataSetChanged so every row rebinds with its new position.
 */
package app.task.adapter;

import android.widget.Toast;

import com.example.taskplatform.model.StepDataBase;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoveUpAction extends Lambda<Unit> implements Function0<Unit> {
    @Override
    public Unit invoke() {
        StepDataBase item = adapter.steps.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "listData[p]");
        // selectedItem keeps the moving step while its slot is overwritten by the step above; it
        // then goes into position - 1.
        adapter.selectedItem = item;
        if (position > 0) {
            adapter.steps.set(position, adapter.steps.get(position - 1));
            StepDataBase stepDataBase = adapter.selectedItem;
            if (stepDataBase != null) {
                adapter.steps.set(position - 1, stepDataBase);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
        } else {
            // Position 0 cannot move up, so only a short toast is shown.
            Toast.makeText(adapter.activity, "到顶了！", Toast.LENGTH_SHORT).show();
        }
        // Runs on both branches, so the toast case also rebinds all rows. Example: position 2 of
        // [A, B, C] gives [A, B, B] after the first set and [A, C, B] after the second.
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    public MoveUpAction(StepAdapter stepAdapter,int position) {
        super(0);
        adapter = stepAdapter;
        this.position = position;
    }

    public final StepAdapter adapter;
    public final int position;
}
