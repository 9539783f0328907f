package app.task.adapter;

import com.example.taskplatform.model.AllReceiveList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class RejectAction extends Lambda<Unit> implements Function0<Unit> {
    public Unit invoke() {
        Function3<? super String, ? super Integer, ? super String, Unit>
                listener = this.adapter.actionListener;
        // With no listener set, the click is ignored.
        if (listener != null) {
            listener.invoke("驳回", this.position, String.valueOf(this.list.getUser_task_receive_id()));
        }
        return Unit.INSTANCE;
    }
    public RejectAction(ReceiveListAdapter receiveListAdapter, int position, AllReceiveList allReceiveList) {
        super(0);
        this.adapter = receiveListAdapter;
        this.position =position;
        this.list = allReceiveList;
    }

    public final ReceiveListAdapter adapter;
    public final int position;
    public final AllReceiveList list;
}
