/*
 * Click action for a receive-list row that calls the ReceiveListAdapter's actionListener with a
 * fixed action label, the row position and the item's user_task_receive_id as a string.
 */
package app.task.adapter;

import com.example.taskplatform.model.AllReceiveList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class NextAction extends Lambda<Unit> implements Function0<Unit> {
    @Override
    public Unit invoke() {
        Function3<? super String, ? super Integer, ? super String, Unit>
                listener = this.adapter.actionListener;
        if (listener != null) {
            // The label lets the listener tell this button from RejectAction, which calls the same
            // listener.
            listener.invoke("下一个", this.position, String.valueOf(this.list.getUser_task_receive_id()));
        }
        return Unit.INSTANCE;
    }
    public NextAction(ReceiveListAdapter receiveListAdapter,int position, AllReceiveList allReceiveList) {
        super(0);
        this.adapter = receiveListAdapter;
        this.position =position;
        this.list = allReceiveList;
    }

    public final ReceiveListAdapter adapter;
    public final int position;
    public final AllReceiveList list;
}
