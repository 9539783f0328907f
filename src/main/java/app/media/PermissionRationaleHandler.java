package app.media;

import android.widget.Button;

import com.permissionx.guolindev.R;

import f.g.a.c.f_2;
import f.g.a.c.g_2;
import f.g.a.c.h_2;

import g.o.b.Intrinsics;

import java.util.List;
import java.util.Objects;

/**
 * Shared instance with no state. It shows a blocking dialog before permissions are requested
 * again.
 */
public final class PermissionRationaleHandler implements f.g.a.a.a {
    public static final PermissionRationaleHandler instance = new PermissionRationaleHandler();

    @Override
    public final void a(f.g.a.c.c_2 data, List<String> list) {
        h_2 builder = data.a;
        f.g.a.c.b chainTask = data.b;
        Objects.requireNonNull(builder);
        f.g.a.b.a dialog = new f.g.a.b.a(builder.a, list, "\u5373\u5c06\u91cd\u65b0\u7533\u8bf7\u7684\u6743\u9650\u662f\u7a0b\u5e8f\u5fc5\u987b\u4f9d\u8d56\u7684\u6743\u9650,\u53d6\u6d88\u4f1a\u5f71\u54cd\u90e8\u5206\u529f\u80fd\u4f7f\u7528\uff01", "\u786e\u5b9a", "\u53d6\u6d88", -1, -1);
        builder.g = true;
        List<String> dialogPermissions = dialog.a;
        // If the dialog keeps no permissions, the chain continues at once and the dialog is never
        // shown.
        if (dialogPermissions.isEmpty()) {
            ((f.g.a.c.a) chainTask).a();
            return;
        }
        builder.c = dialog;
        dialog.show();
        final Button button = (Button) dialog.findViewById(R.id.positiveBtn);
        Intrinsics.d(button, "positiveBtn");
        // The negative button is looked up only when dialog.d_4 is set. Otherwise there is no
        // cancel path.
        final Button button2 = dialog.d_4 != null ? (Button) dialog.findViewById(R.id.negativeBtn) : null;
        // The dialog cannot be cancelled, so the user must answer with a button.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        button.setClickable(true);
        button.setOnClickListener(new f.g.a.c.e_2(builder, dialog, true, chainTask, dialogPermissions));
        if (button2 != null) {
            button2.setClickable(true);
            button2.setOnClickListener(new f_2(builder, dialog, chainTask));
        }
        builder.c.setOnDismissListener(new g_2(builder));
    }
}
