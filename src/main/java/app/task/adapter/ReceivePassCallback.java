/*
 * Reports a pass decision for one receive-list row by handing the label "通过", the row position and
 * the row's receive id as a string to the adapter's actionListener.
 */
package app.task.adapter;

import com.example.taskplatform.model.AllReceiveList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ReceivePassCallback extends Lambda<Unit> implements Function0<Unit> {
    public final ReceiveListAdapter adapter;
    public final int position;
    public final AllReceiveList list;

    public ReceivePassCallback(ReceiveListAdapter adapter, int position, AllReceiveList list) {
        super(0);
        this.adapter = adapter;
        this.position = position;
        this.list = list;
    }

    @Override
    public Unit invoke() {
        // The listener is read at tap time, so one set after binding is used; with none set the
        // tap does nothing.
        final Function3<? super String, ? super Integer, ? super String, Unit> f = adapter.actionListener;
        if(f != null){
            f.invoke("通过", position, String.valueOf(list.getUser_task_receive_id()));
        }
        return Unit.INSTANCE;
    }
}
