/*
 * Click handler for the top-task popup. When onViewButCallback is set, it checks the top-time
 * field through AppUtils.textOrToast, passes the text and a result TextView to the callback, and
 * then shows the amount layout. Without the callback, it just shows the layout. The views are held
 * in Kotlin Ref.ObjectRef boxes, so each click uses whatever view each element holds at that
 * moment.
 */
package app.popup;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.taskplatform.view.popupwindow.TopTaskPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class TopTaskClickAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Each box is dereferenced on every invoke, not captured as a view at construction.
     */
    public final Ref.ObjectRef amountLayout;
    public final Ref.ObjectRef edit;
    public final TopTaskPW host;
    public final Ref.ObjectRef tv;

    public TopTaskClickAction(TopTaskPW topTaskPW, Ref.ObjectRef editRef, Ref.ObjectRef tvRef, Ref.ObjectRef amountLayoutRef) {
        super(0);
        this.host = topTaskPW;
        this.edit = editRef;
        this.tv = tvRef;
        this.amountLayout = amountLayoutRef;
    }

    @Override
    public Unit invoke() {
        // The callback is read per click, so an onViewButCallback set after this action is built
        // still applies.
        Function2<? super String, ? super TextView, Unit> callback = this.host.onViewButCallback;
        if (callback != null) {
            EditText editText = (EditText) this.edit.element;
            Intrinsics.checkExpressionValueIsNotNull(editText, "edit");
            Activity activity = this.host.getContext();
            Intrinsics.checkExpressionValueIsNotNull(activity, "context");
            // The empty-top-time toast is made on every click and only handed to the helper, which
            // decides whether it is used.
            Toast toast = Toast.makeText(activity, "置顶时间不能为空！", Toast.LENGTH_SHORT);
            if (toast == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // A null return means the field was rejected; the callback is skipped and the layout
            // keeps its visibility.
            String text = app.helpers.AppUtils.textOrToast(editText, toast);
            if (text != null) {
                TextView textView = (TextView) this.tv.element;
                Intrinsics.checkExpressionValueIsNotNull(textView, "tv");
                // The TextView travels with the text so the receiver can keep it. If the callback
                // throws, the layout is not revealed.
                callback.invoke(text, textView);
                LinearLayout linearLayout = (LinearLayout) this.amountLayout.element;
                Intrinsics.checkExpressionValueIsNotNull(linearLayout, "amountLayout");
                // The layout is shown only after the callback has run.
                linearLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // When no callback is set, the field is not validated and the layout is shown
            // directly.
            LinearLayout linearLayout = (LinearLayout) this.amountLayout.element;
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "amountLayout");
            linearLayout.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
