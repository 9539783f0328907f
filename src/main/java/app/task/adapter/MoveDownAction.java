/*
 * Click action that swaps a step with the one below it in the StepAdapter's list and then redraws
 * every row; the last step stays where it is and a short toast is shown instead.
 */
package app.task.adapter;

import android.widget.Toast;

import com.example.taskplatform.model.StepDataBase;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoveDownAction extends Lambda<Unit> implements Function0<Unit> {
    @Override
    public Unit invoke() {
        StepDataBase item = adapter.steps.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "listData[p]");
        // The moving step is parked in the shared selectedItem field, which still holds it after
        // the swap.
        adapter.selectedItem = item;
        // Example: with 4 steps, positions 0 to 2 swap with position + 1, while position 3 fails
        // this check and only shows the toast.
        if (position < adapter.steps.size() - 1) {
            adapter.steps.set(position, adapter.steps.get(position + 1));
            StepDataBase stepDataBase = adapter.selectedItem;
            if (stepDataBase != null) {
                adapter.steps.set(position + 1, stepDataBase);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
        } else {
            Toast.makeText(adapter.activity, "到底了！", Toast.LENGTH_SHORT).show();
        }
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    public MoveDownAction(StepAdapter stepAdapter,int position) {
        super(0);
        adapter = stepAdapter;
        this.position = position;
    }
    public final StepAdapter adapter;
    public final int position;
}
