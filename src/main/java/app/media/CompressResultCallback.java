/*
 * Receives the result of an image compression and hands the compressed file to whichever screen's
 * view model started it. onStart and onError build thread and error text and only null-check it.
 * onSuccess checks the stored view model's concrete type and calls that class's upload method with
 * the file. The view model is fixed at construction, so one instance always routes to the same
 * screen.
 */
package app.media;

import com.example.taskplatform.base.BaseViewModel;
import com.example.taskplatform.viewmodel.ReleaseManageViewModel;
import com.example.taskplatform.viewmodel.ReleaseTaskViewModel;
import com.example.taskplatform.viewmodel.TaskDetailsViewModel;
import com.example.taskplatform.viewmodel.TurnDownViewModel;

import kotlin.jvm.internal.Intrinsics;

import top.zibin.luban.OnCompressListener;

import app.helpers.StringHelper;

import java.io.File;

public final class CompressResultCallback implements OnCompressListener {
    /**
     * Chosen by the caller; only the four view model types checked in onSuccess lead to an upload.
     */
    public final BaseViewModel viewModel;

    @Override
    public void onSuccess(File file) {
        String thread = Thread.currentThread().toString();
        Intrinsics.checkExpressionValueIsNotNull(thread, "Thread.currentThread().toString()");
        Intrinsics.checkParameterIsNotNull(thread, "message");
        StringBuilder sb = new StringBuilder();
        sb.append("=");
        sb.append(file != null ? file.getAbsolutePath() : null);
        String message = sb.toString();
        Intrinsics.checkParameterIsNotNull(message, "message");
        // Exactly one branch runs, picked by the first matching type. A null file, or a view model
        // of any other type, uploads nothing. Each branch passes the same fixed arguments around
        // the file.
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel instanceof ReleaseTaskViewModel) {
            if (file != null) {
                ((ReleaseTaskViewModel) baseViewModel).upFile("img", "img", file, true);
            }
        } else if (baseViewModel instanceof TaskDetailsViewModel) {
            if (file != null) {
                ((TaskDetailsViewModel) baseViewModel).upImage("img", "img", file, true);
            }
        } else if (baseViewModel instanceof ReleaseManageViewModel) {
            if (file != null) {
                ((ReleaseManageViewModel) baseViewModel).upImage("img", "img", file, true);
            }
        } else if ((baseViewModel instanceof TurnDownViewModel) && file != null) {
            ((TurnDownViewModel) baseViewModel).upImage("img", "img", file, true);
        }
    }

    @Override
    public void onError(Throwable th) {
        // Only a text message is built from the thread and the throwable; nothing is sent on to
        // the view model on failure.
        String thread = Thread.currentThread().toString();
        Intrinsics.checkExpressionValueIsNotNull(thread, "Thread.currentThread().toString()");
        Intrinsics.checkParameterIsNotNull(thread, "message");
        String message = "Compress \u9519\u8bef \uff1a" + th;
        Intrinsics.checkParameterIsNotNull(message, "message");
    }

    @Override
    public void onStart() {
        // Builds text from a fixed prefix and the current thread name.
        StringBuilder builder = StringHelper.newBuilderWithString("\u5f00\u59cb");
        builder.append(Thread.currentThread().toString());
        String message = builder.toString();
        Intrinsics.checkParameterIsNotNull(message, "message");
    }

    public CompressResultCallback(BaseViewModel baseViewModel) {
        this.viewModel = baseViewModel;
    }
}
