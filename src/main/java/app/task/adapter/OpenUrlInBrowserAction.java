/*
 * Click action that treats the text of a TaskStepAdapter row's step field as a URL and starts a
 * VIEW intent for it from the adapter's activity; if starting fails, a short toast is shown
 * instead.
 */
package app.task.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenUrlInBrowserAction extends Lambda<Unit> implements Function0<Unit> {
    public OpenUrlInBrowserAction(TaskStepAdapter taskStepAdapter, TaskStepAdapter.StepViewHolder stepViewHolder) {
        super(0);
        adapter = taskStepAdapter;
        holder = stepViewHolder;
    }
    @Override
    public final Unit invoke() {
        Context context = adapter.activity;
        String url = holder.stepEditText.getText().toString();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        try {
            Intent intent = new Intent("android.intent.action.VIEW");

            // The BROWSABLE category limits matches to activities that declare they can be opened
            // from a link.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);

            intent.setData(Uri.parse(url));

            context.startActivity(intent);
        } catch (Exception exception) {
            Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            toast.setText("当前手机未安装浏览器");
            toast.show();
        }
        return Unit.INSTANCE;
    }
    public final TaskStepAdapter adapter;
    public final TaskStepAdapter.StepViewHolder holder;

}
